/*
 * Gives typed references to the views of the fragment_backgrounds layout: a RelativeLayout root
 * and thirteen child views found below it by id, among them an AppBarLayout, a RecyclerView,
 * ConstraintLayouts, ImageViews and TextViews. inflate builds the tree from the layout resource
 * and delegates to bind. bind checks the thirteen ids in sequence and only then calls the
 * constructor. getRoot returns the root that bind was given, and an absent id makes bind throw a
 * NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding-Klasse fuer layout fragment_backgrounds.xml.
 *
 * Datei: binding/FragmentBackgroundsBinding.java
 * Beschreibung: Zugriff auf Layout-Container(s) fragment_backgrounds.xml
 */
public final class FragmentBackgroundsBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView bgRecyclerView;

  @NonNull
  public final ConstraintLayout browseBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout galleryBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ConstraintLayout textureBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toggBtn1;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Stores each argument as given, with no null or type check; the values are checked only when
   * this is called from bind.
   */
  public FragmentBackgroundsBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView bgRecyclerView, @NonNull ConstraintLayout browseBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout galleryBtn,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView22,
      @NonNull TextView textView1, @NonNull ConstraintLayout textureBtn,
      @NonNull TextView titleText, @NonNull RelativeLayout toggBtn1, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bgRecyclerView = bgRecyclerView;
    this.browseBtn = browseBtn;
    this.constraintLayout = constraintLayout;
    this.galleryBtn = galleryBtn;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.textView1 = textView1;
    this.textureBtn = textureBtn;
    this.titleText = titleText;
    this.toggBtn1 = toggBtn1;
    this.topBar = topBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackgroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to addView below;
    // attachToParent true needs a non-null parent for that call.
    View root = inflater.inflate(R.layout.fragment_backgrounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackgroundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example of the order: if appbar through textView1 are found and textureBtn is absent, nine
    // lookups succeed. The tenth breaks out with id set to R.id.textureBtn, and title_text,
    // togg_btn1 and top_bar are never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bg_recycler_view;
      RecyclerView bgRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bgRecyclerView == null) {
        break missingId;
      }

      id = R.id.browseBtn;
      ConstraintLayout browseBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (browseBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.galleryBtn;
      ConstraintLayout galleryBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textureBtn;
      ConstraintLayout textureBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textureBtn == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.togg_btn1;
      // Cast to RelativeLayout, as is top_bar below; the layout must give both views that type, or
      // the cast throws ClassCastException.
      RelativeLayout toggBtn1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toggBtn1 == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The thirteen children are passed in
      // constructor order, which matters because several share a type and a swap would still
      // compile.
      return new FragmentBackgroundsBinding((RelativeLayout) rootView, appbar, bgRecyclerView,
          browseBtn, constraintLayout, galleryBtn, imageView, imageView2, imageView22, textView1,
          textureBtn, titleText, toggBtn1, topBar);
    }
    // getResourceName gives the id in package:type/entry form, and that text goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
