/*
 * Gives typed references to the views of the view_bottom_controls layout: a LinearLayout root and
 * twenty-five views below it, made up of eight ConstraintLayouts, one RelativeLayout, eight
 * ImageViews and eight TextViews. The single inflate method builds the tree from the layout
 * resource and hands its root to bind. bind finds the twenty-five children by id one after another
 * and passes them, with the root, to the constructor. An absent id makes bind throw a
 * NullPointerException naming that id; callers reach the root through the public rootView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding-Klasse fuer layout view_bottom_controls.xml.
 *
 * Datei: binding/ViewBottomControlsBinding.java
 * Beschreibung: Zugriff auf Layout-Container(s) view_bottom_controls.xml
 */
public final class ViewBottomControlsBinding {
  /**
   * Set from the view that bind receives, cast to LinearLayout, rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout EmojiLayout;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final ConstraintLayout bgRemLayout;

  @NonNull
  public final ImageView ivBackgroundLayout;

  @NonNull
  public final ImageView ivBgRemLayout;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivNeonLayout;

  @NonNull
  public final ImageView ivShapeLayout;

  @NonNull
  public final ImageView ivStickerLayout;

  @NonNull
  public final ImageView ivTextLayout;

  @NonNull
  public final ConstraintLayout logoLayout;

  @NonNull
  public final ConstraintLayout neonLayout;

  /**
   * The only RelativeLayout among the children; bind casts the view found under R.id.proIcon to
   * this type.
   */
  @NonNull
  public final RelativeLayout proIcon;

  @NonNull
  public final ConstraintLayout shapeView;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView tvBackgroundLayout;

  @NonNull
  public final TextView tvBgRemLayout;

  @NonNull
  public final TextView tvEmoji;

  @NonNull
  public final TextView tvNeonLayout;

  @NonNull
  public final TextView tvShapeLayout;

  @NonNull
  public final TextView tvStickerLayout;

  @NonNull
  public final TextView tvTextLayout;

  @NonNull
  public final ConstraintLayout btnImport;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final TextView tvImport;

  /**
   * Takes the root and the twenty-five children by position. Many parameters share a type, so bind
   * must keep this exact order: swapping two ImageViews or TextViews would still compile but bind
   * the wrong views. No argument is checked here.
   */
  public ViewBottomControlsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout EmojiLayout, @NonNull ConstraintLayout backgroundLayout,
      @NonNull ConstraintLayout bgRemLayout, @NonNull ImageView ivBackgroundLayout,
      @NonNull ImageView ivBgRemLayout, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivNeonLayout, @NonNull ImageView ivShapeLayout,
      @NonNull ImageView ivStickerLayout, @NonNull ImageView ivTextLayout,
      @NonNull ConstraintLayout logoLayout, @NonNull ConstraintLayout neonLayout,
      @NonNull RelativeLayout proIcon, @NonNull ConstraintLayout shapeView,
      @NonNull ConstraintLayout textLayout, @NonNull TextView tvBackgroundLayout,
      @NonNull TextView tvBgRemLayout, @NonNull TextView tvEmoji, @NonNull TextView tvNeonLayout,
      @NonNull TextView tvShapeLayout, @NonNull TextView tvStickerLayout,
      @NonNull TextView tvTextLayout, @NonNull ConstraintLayout btnImport,
      @NonNull ImageView ivImport, @NonNull TextView tvImport) {
    // Assignments follow parameter order one to one, and each field is final, so a binding's
    // references cannot be replaced after construction.
    this.rootView = rootView;
    this.EmojiLayout = EmojiLayout;
    this.backgroundLayout = backgroundLayout;
    this.bgRemLayout = bgRemLayout;
    this.ivBackgroundLayout = ivBackgroundLayout;
    this.ivBgRemLayout = ivBgRemLayout;
    this.ivEmoji = ivEmoji;
    this.ivNeonLayout = ivNeonLayout;
    this.ivShapeLayout = ivShapeLayout;
    this.ivStickerLayout = ivStickerLayout;
    this.ivTextLayout = ivTextLayout;
    this.logoLayout = logoLayout;
    this.neonLayout = neonLayout;
    this.proIcon = proIcon;
    this.shapeView = shapeView;
    this.textLayout = textLayout;
    this.tvBackgroundLayout = tvBackgroundLayout;
    this.tvBgRemLayout = tvBgRemLayout;
    this.tvEmoji = tvEmoji;
    this.tvNeonLayout = tvNeonLayout;
    this.tvShapeLayout = tvShapeLayout;
    this.tvStickerLayout = tvStickerLayout;
    this.tvTextLayout = tvTextLayout;
    this.btnImport = btnImport;
    this.ivImport = ivImport;
    this.tvImport = tvImport;
  }

  /**
   * Builds the tree and binds it in one step; parent may be null when attachToParent is false.
   */
  @NonNull
  public static ViewBottomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create layout params from it; attaching, if asked
    // for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_controls, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind throws, root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Worked order: the block checks twenty-five ids. If EmojiLayout through tv_textLayout are
    // found and btnImport is absent, twenty-two lookups succeed, and the twenty-third breaks out
    // with id set to R.id.btnImport. iv_import and tv_import are then not checked, so a layout
    // lacking several views reports only one of them per run.
    missingId: {
      id = R.id.EmojiLayout;
      ConstraintLayout EmojiLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists below the root, since
      // ViewBindings.findChildViewById searches the root's descendants.
      if (EmojiLayout == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      ConstraintLayout backgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.bgRemLayout;
      ConstraintLayout bgRemLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgRemLayout == null) {
        break missingId;
      }

      id = R.id.iv_backgroundLayout;
      ImageView ivBackgroundLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.iv_bgRemLayout;
      ImageView ivBgRemLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgRemLayout == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_neonLayout;
      ImageView ivNeonLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNeonLayout == null) {
        break missingId;
      }

      id = R.id.iv_shapeLayout;
      ImageView ivShapeLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShapeLayout == null) {
        break missingId;
      }

      id = R.id.iv_stickerLayout;
      ImageView ivStickerLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStickerLayout == null) {
        break missingId;
      }

      id = R.id.iv_textLayout;
      ImageView ivTextLayout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTextLayout == null) {
        break missingId;
      }

      id = R.id.logoLayout;
      ConstraintLayout logoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.neonLayout;
      ConstraintLayout neonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (neonLayout == null) {
        break missingId;
      }

      // Needs a RelativeLayout under this id; any other view type makes the cast throw
      // ClassCastException rather than reach the null branch.
      id = R.id.proIcon;
      RelativeLayout proIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.shapeView;
      ConstraintLayout shapeView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Looked up by the id tv_backgroudLayout, spelled as here, while the field and constructor
      // parameter are named tvBackgroundLayout.
      id = R.id.tv_backgroudLayout;
      TextView tvBackgroundLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.tv_bgRemLayout;
      TextView tvBgRemLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBgRemLayout == null) {
        break missingId;
      }

      id = R.id.tv_emoji;
      TextView tvEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_neonLayout;
      TextView tvNeonLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeonLayout == null) {
        break missingId;
      }

      id = R.id.tv_shapeLayout;
      TextView tvShapeLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShapeLayout == null) {
        break missingId;
      }

      id = R.id.tv_stickerLayout;
      TextView tvStickerLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStickerLayout == null) {
        break missingId;
      }

      id = R.id.tv_textLayout;
      TextView tvTextLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTextLayout == null) {
        break missingId;
      }

      // The btnImport, iv_import and tv_import views are looked up last, and they also sit last in
      // the constructor's parameter list, after the TextViews.
      id = R.id.btnImport;
      ConstraintLayout btnImport = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the children follow in the
      // constructor's order.
      return new ViewBottomControlsBinding((LinearLayout) rootView, EmojiLayout, backgroundLayout,
          bgRemLayout, ivBackgroundLayout, ivBgRemLayout, ivEmoji, ivNeonLayout, ivShapeLayout,
          ivStickerLayout, ivTextLayout, logoLayout, neonLayout, proIcon, shapeView, textLayout,
          tvBackgroundLayout, tvBgRemLayout, tvEmoji, tvNeonLayout, tvShapeLayout, tvStickerLayout,
          tvTextLayout, btnImport, ivImport, tvImport);
    }
    // getResourceName turns the recorded id into package:type/entry form for the message; this
    // runs only after a lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
