/*
 * Binds the views of the fragment_template_home layout to typed final fields. Either inflate
 * overload inflates the layout detached, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each required child by id in field order, casts it and passes everything to
 * the constructor. The root itself is not looked up: it is cast directly and stored both as
 * rootView and as rootLayout. A missing child stops the lookups and raises a NullPointerException
 * naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class TemplateHomeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAiTools;

  /**
   * Typed as ShimmerRecyclerView from the cooltechworks shimmer library, so the view with id
   * card_recycler_view must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final ShimmerRecyclerView cardRecyclerView;

  @NonNull
  public final RecyclerView catsExtrasRecyclerView;

  @NonNull
  public final Button consumeButton;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout mainbar;

  @NonNull
  public final ImageView navBtn;

  @NonNull
  public final ImageView probtn;

  /**
   * When built by bind this is the same object as rootView, because no separate view is looked up
   * for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView searchClicked;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RecyclerView topcatRecycler;

  /**
   * Assigns each argument without checks. bind passes the same ConstraintLayout for rootView and
   * rootLayout, but a direct caller could pass two different views.
   */
  public TemplateHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAiTools, @NonNull ShimmerRecyclerView cardRecyclerView,
      @NonNull RecyclerView catsExtrasRecyclerView, @NonNull Button consumeButton,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout mainbar, @NonNull ImageView navBtn,
      @NonNull ImageView probtn, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView searchClicked, @NonNull TextView titleText,
      @NonNull RelativeLayout topBar, @NonNull RecyclerView topcatRecycler) {
    this.rootView = rootView;
    this.btnAiTools = btnAiTools;
    this.cardRecyclerView = cardRecyclerView;
    this.catsExtrasRecyclerView = catsExtrasRecyclerView;
    this.consumeButton = consumeButton;
    this.linearLayout5 = linearLayout5;
    this.mainbar = mainbar;
    this.navBtn = navBtn;
    this.probtn = probtn;
    this.rootLayout = rootLayout;
    this.searchClicked = searchClicked;
    this.titleText = titleText;
    this.topBar = topBar;
    this.topcatRecycler = topcatRecycler;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static TemplateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout root and not the parent,
    // which inflating with true would return.
    View root = inflater.inflate(R.layout.fragment_template_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view, which must be a ConstraintLayout with descendants for the 12 ids
   * looked up below.
   */
  @NonNull
  public static TemplateHomeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAiTools;
      LinearLayout btnAiTools = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAiTools == null) {
        break missingId;
      }

      // Several fields come from snake-case ids (card_recycler_view, cats_extras_recycler_view,
      // nav_btn, search_clicked, title_text, top_bar), while others use ids spelled like the
      // field. A renamed id needs the matching change here.
      id = R.id.card_recycler_view;
      ShimmerRecyclerView cardRecyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = R.id.cats_extras_recycler_view;
      RecyclerView catsExtrasRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (catsExtrasRecyclerView == null) {
        break missingId;
      }

      id = R.id.consumeButton;
      Button consumeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (consumeButton == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.mainbar;
      LinearLayout mainbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainbar == null) {
        break missingId;
      }

      id = R.id.nav_btn;
      ImageView navBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.probtn;
      ImageView probtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (probtn == null) {
        break missingId;
      }

      // rootLayout is taken by casting the root rather than by searching, since findChildViewById
      // only looks below rootView. A root of another class fails here with ClassCastException
      // before the remaining four lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.search_clicked;
      ImageView searchClicked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchClicked == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topcatRecycler;
      RecyclerView topcatRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topcatRecycler == null) {
        break missingId;
      }

      // rootLayout is passed twice: first as the root that getRoot returns, then as the rootLayout
      // field.
      return new TemplateHomeBinding(rootLayout, btnAiTools, cardRecyclerView, catsExtrasRecyclerView,
          consumeButton, linearLayout5, mainbar, navBtn, probtn, rootLayout, searchClicked, titleText,
          topBar, topcatRecycler);
    }
    // For example, if top_bar is absent, id still holds R.id.top_bar, topcatRecycler is never
    // looked up, and the message ends with id/top_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
