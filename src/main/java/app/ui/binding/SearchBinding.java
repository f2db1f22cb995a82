/*
 * Binds the 23 required child views of the fragment_search layout, under a RelativeLayout root, to
 * typed fields. They include an AppBarLayout, an EditText, a ScrollView, seven RecyclerViews and
 * several TextViews and ImageViews. inflate builds the tree and hands its root to bind, which
 * resolves each child by id in a fixed order and constructs the object only if every lookup
 * succeeds; otherwise it throws a NullPointerException naming the first missing id. getRoot
 * returns the root layout. Two of the ids are read from the ucrop library's R class rather than
 * the app's.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.poster.maker.flyer.designer.R;

public final class SearchBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The Material AppBarLayout found under id appbar, not the root itself.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView catName;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final RelativeLayout nestedSearchArea;

  /**
   * One of seven RecyclerView fields; each comes from a distinct id, so recyclerSearch
   * (recycler_search) and recyclerviewSearch (recyclerView_search) are different views.
   */
  @NonNull
  public final RecyclerView newSearchRecycler;

  @NonNull
  public final ImageView nothingFound;

  @NonNull
  public final TextView recent;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView recyclerTagsSearched;

  @NonNull
  public final RecyclerView recyclerviewRecent;

  @NonNull
  public final RecyclerView recyclerviewSearch;

  @NonNull
  public final RecyclerView recyclerviewTrending;

  /**
   * Resolved through com.yalantis.ucrop.R.id.scrollView, so the matching view must carry the id
   * value that class holds.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Also resolved through the ucrop R class, via its search_bar id, and typed EditText, so the
   * view under that id must be an EditText.
   */
  @NonNull
  public final EditText searchBar;

  @NonNull
  public final ImageView searchNothingFound;

  @NonNull
  public final RelativeLayout searchingSuggestionLinks;

  @NonNull
  public final TextView suggestion;

  @NonNull
  public final RecyclerView tagsRecyclerData;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView trending;

  public SearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView back, @NonNull TextView cancel, @NonNull TextView catName,
      @NonNull TextView clearAll, @NonNull TextView doneBtn,
      @NonNull RelativeLayout nestedSearchArea, @NonNull RecyclerView newSearchRecycler,
      @NonNull ImageView nothingFound, @NonNull TextView recent,
      @NonNull RecyclerView recyclerSearch, @NonNull RecyclerView recyclerTagsSearched,
      @NonNull RecyclerView recyclerviewRecent, @NonNull RecyclerView recyclerviewSearch,
      @NonNull RecyclerView recyclerviewTrending, @NonNull ScrollView scrollView,
      @NonNull EditText searchBar, @NonNull ImageView searchNothingFound,
      @NonNull RelativeLayout searchingSuggestionLinks, @NonNull TextView suggestion,
      @NonNull RecyclerView tagsRecyclerData, @NonNull RelativeLayout topBar,
      @NonNull TextView trending) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.back = back;
    this.cancel = cancel;
    this.catName = catName;
    this.clearAll = clearAll;
    this.doneBtn = doneBtn;
    this.nestedSearchArea = nestedSearchArea;
    this.newSearchRecycler = newSearchRecycler;
    this.nothingFound = nothingFound;
    this.recent = recent;
    this.recyclerSearch = recyclerSearch;
    this.recyclerTagsSearched = recyclerTagsSearched;
    this.recyclerviewRecent = recyclerviewRecent;
    this.recyclerviewSearch = recyclerviewSearch;
    this.recyclerviewTrending = recyclerviewTrending;
    this.scrollView = scrollView;
    this.searchBar = searchBar;
    this.searchNothingFound = searchNothingFound;
    this.searchingSuggestionLinks = searchingSuggestionLinks;
    this.suggestion = suggestion;
    this.tagsRecyclerData = tagsRecyclerData;
    this.topBar = topBar;
    this.trending = trending;
  }

  /**
   * Returns the RelativeLayout cast from the inflated root in bind.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root even when parent is given;
    // passing true would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaches only on request; parent must then be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the error path below with id set to the id just tried, so later
    // children are never searched.
    missingId: {
      id = R.id.appbar;
      // The result is cast to AppBarLayout at this assignment; a view with the id but another
      // class throws ClassCastException instead of breaking.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.done_btn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.nested_search_area;
      RelativeLayout nestedSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (nestedSearchArea == null) {
        break missingId;
      }

      id = R.id.new_search_recycler;
      RecyclerView newSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newSearchRecycler == null) {
        break missingId;
      }

      id = R.id.nothingFound;
      ImageView nothingFound = ViewBindings.findChildViewById(rootView, id);
      if (nothingFound == null) {
        break missingId;
      }

      id = R.id.recent;
      TextView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.recycler_tags_searched;
      RecyclerView recyclerTagsSearched = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTagsSearched == null) {
        break missingId;
      }

      // The id recyclerView_recent is stored in the field recyclerviewRecent; the three
      // recyclerView_ ids follow this naming.
      id = R.id.recyclerView_recent;
      RecyclerView recyclerviewRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecent == null) {
        break missingId;
      }

      id = R.id.recyclerView_search;
      RecyclerView recyclerviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView_trending;
      RecyclerView recyclerviewTrending = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTrending == null) {
        break missingId;
      }

      // This id constant comes from the ucrop library's R class, so renaming it in the app's
      // resources does not change what is searched for here.
      id = com.yalantis.ucrop.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Same as above: the search_bar id is taken from the ucrop R class.
      id = com.yalantis.ucrop.R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchNothingFound;
      ImageView searchNothingFound = ViewBindings.findChildViewById(rootView, id);
      if (searchNothingFound == null) {
        break missingId;
      }

      id = R.id.searching_suggestion_links;
      RelativeLayout searchingSuggestionLinks = ViewBindings.findChildViewById(rootView, id);
      if (searchingSuggestionLinks == null) {
        break missingId;
      }

      id = R.id.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = R.id.tags_recycler_data;
      RecyclerView tagsRecyclerData = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerData == null) {
        break missingId;
      }

      // Uses the same R.id.top_bar constant as the MyWorkBinding lookup, so each layout finds its
      // own view with that id.
      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.trending;
      TextView trending = ViewBindings.findChildViewById(rootView, id);
      if (trending == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout top-level view and throws ClassCastException
      // otherwise, even after all 23 children were found.
      return new SearchBinding((RelativeLayout) rootView, appbar, back, cancel, catName, clearAll,
          doneBtn, nestedSearchArea, newSearchRecycler, nothingFound, recent, recyclerSearch,
          recyclerTagsSearched, recyclerviewRecent, recyclerviewSearch, recyclerviewTrending,
          scrollView, searchBar, searchNothingFound, searchingSuggestionLinks, suggestion,
          tagsRecyclerData, topBar, trending);
    }
    // Turns the failed id into a package:type/entry name. For example, if every lookup up to
    // cancel succeeds and cat_name fails, the message ends in id/cat_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
