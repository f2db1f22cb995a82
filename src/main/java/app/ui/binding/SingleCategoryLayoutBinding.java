/*
 * Binds a layout made of an AppBarLayout, a top bar, a back image, a name text view, an ads
 * container and a RecyclerView to typed fields under a RelativeLayout root. Either inflate
 * overload produces the root and passes it to bind. bind finds the six views by id in the order
 * declared and throws naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class SingleCategoryLayoutBinding {
  /**
   * The layout's root, cast to RelativeLayout in bind, so the root element must be that type.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView catName;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Assigns the views with no checks; only bind makes sure that each is non-null.
   */
  public SingleCategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull AppBarLayout appbar, @NonNull ImageView back,
      @NonNull TextView catName, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.appbar = appbar;
    this.back = back;
    this.catName = catName;
    this.recyclerview = recyclerview;
    this.topBar = topBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches the root, for example with setContentView.
   */
  @NonNull
  public static SingleCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below so that the returned view is always the layout's root; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.single_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCategoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    missingId: {
      // ads_layout is checked first, so if it and later views are both missing, the exception
      // names the ads_layout id.
      id = R.id.ads_layout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.catName;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // bind sets no adapter or layout manager on the RecyclerView; the caller has to add both
      // before it shows items.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new SingleCategoryLayoutBinding((RelativeLayout) rootView, adsLayout, appbar, back,
          catName, recyclerview, topBar);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
