/*
 * Binds the 26 required child views of the view_neon_controls layout to typed fields under a
 * ConstraintLayout root. The children include RecyclerViews, a SeekBar, image buttons, layout
 * containers and the custom RulerView, CircularRulerView, CustomColorDropperView and
 * CustomPaletteView widgets. inflate builds the tree from that layout and passes its root to bind.
 * bind finds each child by id in a fixed order, stops at the first absent one with a
 * NullPointerException naming it, and otherwise passes all views to the constructor. Three fields
 * carry names that differ from their ids, and the constructor's assignments are where the renaming
 * happens.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.ca.postermaker.editingwindow.view.CircularRulerView;
import com.ca.postermaker.editingwindow.view.CustomColorDropperView;
import com.ca.postermaker.editingwindow.view.CustomPaletteView;
import com.ca.postermaker.editingwindow.view.RulerView;
import com.poster.maker.flyer.designer.R;

public final class NeonControlsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id NeonSize, through the constructor parameter of the same name.
   */
  @NonNull
  public final RulerView neonSizeRuler;

  @NonNull
  public final ImageView arrowControlDownNeon;

  @NonNull
  public final ImageView arrowControlLeftNeon;

  @NonNull
  public final ImageView arrowControlRightNeon;

  /**
   * Unlike the other three arrow controls, which are ImageViews, the up control is typed
   * LinearLayout, so the view carrying that id must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout arrowControlUpNeon;

  @NonNull
  public final RecyclerView colorsRecyclerNeon;

  /**
   * Filled from the id customDropperViewNeon; the field drops the View part of that name.
   */
  @NonNull
  public final CustomColorDropperView customDropperNeon;

  /**
   * Filled from the id customPaletteViewNeon, renamed the same way as the dropper field.
   */
  @NonNull
  public final CustomPaletteView customPaletteNeon;

  @NonNull
  public final ImageView deleteNeon;

  @NonNull
  public final ImageView duplicateNeon;

  @NonNull
  public final LinearLayout editTextNeon;

  @NonNull
  public final ImageView flipNeon;

  @NonNull
  public final ImageView flipVNeon;

  @NonNull
  public final RelativeLayout itemColorText;

  @NonNull
  public final RelativeLayout neonSizeArea;

  @NonNull
  public final RelativeLayout neonsArea;

  @NonNull
  public final RecyclerView neonsRecycler;

  @NonNull
  public final LinearLayout nudgeNeon;

  @NonNull
  public final RelativeLayout opacityAreaNeon;

  @NonNull
  public final RelativeLayout rotationArea;

  @NonNull
  public final CircularRulerView rotationCircleNeon;

  /**
   * Filled from the id seekbar_text_opacity_neon, through the parameter seekbarTextOpacityNeon.
   */
  @NonNull
  public final SeekBar seekbarOpacityNeon;

  /**
   * The fully qualified type is the same androidx RecyclerView class as the import, just written
   * out in full.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stylesNeon;

  @NonNull
  public final LinearLayout threeBtns;

  @NonNull
  public final LinearLayout translateNeonText;

  /**
   * Typed as plain View, so a view of any class with the id viewneon satisfies the lookup and the
   * field assignment.
   */
  @NonNull
  public final View viewneon;

  /**
   * Parameters follow the resource ids; the body maps NeonSize, customDropperViewNeon,
   * customPaletteViewNeon and seekbarTextOpacityNeon onto differently named fields. The values are
   * stored unchecked.
   */
  public NeonControlsBinding(@NonNull ConstraintLayout rootView, @NonNull RulerView NeonSize,
      @NonNull ImageView arrowControlDownNeon, @NonNull ImageView arrowControlLeftNeon,
      @NonNull ImageView arrowControlRightNeon, @NonNull LinearLayout arrowControlUpNeon,
      @NonNull RecyclerView colorsRecyclerNeon,
      @NonNull CustomColorDropperView customDropperViewNeon,
      @NonNull CustomPaletteView customPaletteViewNeon, @NonNull ImageView deleteNeon,
      @NonNull ImageView duplicateNeon, @NonNull LinearLayout editTextNeon,
      @NonNull ImageView flipNeon, @NonNull ImageView flipVNeon,
      @NonNull RelativeLayout itemColorText, @NonNull RelativeLayout neonSizeArea,
      @NonNull RelativeLayout neonsArea, @NonNull RecyclerView neonsRecycler,
      @NonNull LinearLayout nudgeNeon, @NonNull RelativeLayout opacityAreaNeon,
      @NonNull RelativeLayout rotationArea, @NonNull CircularRulerView rotationCircleNeon,
      @NonNull SeekBar seekbarTextOpacityNeon, @NonNull androidx.recyclerview.widget.RecyclerView stylesNeon,
      @NonNull LinearLayout threeBtns, @NonNull LinearLayout translateNeonText,
      @NonNull View viewneon) {
    this.rootView = rootView;
    this.neonSizeRuler = NeonSize;
    this.arrowControlDownNeon = arrowControlDownNeon;
    this.arrowControlLeftNeon = arrowControlLeftNeon;
    this.arrowControlRightNeon = arrowControlRightNeon;
    this.arrowControlUpNeon = arrowControlUpNeon;
    this.colorsRecyclerNeon = colorsRecyclerNeon;
    this.customDropperNeon = customDropperViewNeon;
    this.customPaletteNeon = customPaletteViewNeon;
    this.deleteNeon = deleteNeon;
    this.duplicateNeon = duplicateNeon;
    this.editTextNeon = editTextNeon;
    this.flipNeon = flipNeon;
    this.flipVNeon = flipVNeon;
    this.itemColorText = itemColorText;
    this.neonSizeArea = neonSizeArea;
    this.neonsArea = neonsArea;
    this.neonsRecycler = neonsRecycler;
    this.nudgeNeon = nudgeNeon;
    this.opacityAreaNeon = opacityAreaNeon;
    this.rotationArea = rotationArea;
    this.rotationCircleNeon = rotationCircleNeon;
    this.seekbarOpacityNeon = seekbarTextOpacityNeon;
    this.stylesNeon = stylesNeon;
    this.threeBtns = threeBtns;
    this.translateNeonText = translateNeonText;
    this.viewneon = viewneon;
  }

  /**
   * Only this three-argument form is declared, so callers always pass parent and the flag; parent
   * may be null only when attachToParent is false.
   */
  @NonNull
  public static NeonControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind casts to
    // ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_neon_controls, parent, false);
    if (attachToParent) {
      // Dereferences parent, which is why attachToParent must not be true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeonControlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each missing child breaks out of this labeled block, skipping the constructor call and
    // leaving id set to the id that failed. Only the first missing view of the 26 is ever
    // reported.
    missingId: {
      id = R.id.NeonSize;
      // The generic result is cast to RulerView at this assignment, so a view that has the id but
      // the wrong class throws ClassCastException here rather than taking the break.
      RulerView NeonSize = ViewBindings.findChildViewById(rootView, id);
      if (NeonSize == null) {
        break missingId;
      }

      id = R.id.arrow_control_down_neon;
      ImageView arrowControlDownNeon = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlDownNeon == null) {
        break missingId;
      }

      id = R.id.arrow_control_left_neon;
      ImageView arrowControlLeftNeon = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlLeftNeon == null) {
        break missingId;
      }

      id = R.id.arrow_control_right_neon;
      ImageView arrowControlRightNeon = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlRightNeon == null) {
        break missingId;
      }

      id = R.id.arrow_control_up_neon;
      LinearLayout arrowControlUpNeon = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUpNeon == null) {
        break missingId;
      }

      id = R.id.colors_recycler_neon;
      RecyclerView colorsRecyclerNeon = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecyclerNeon == null) {
        break missingId;
      }

      id = R.id.customDropperViewNeon;
      CustomColorDropperView customDropperViewNeon = ViewBindings.findChildViewById(rootView, id);
      if (customDropperViewNeon == null) {
        break missingId;
      }

      id = R.id.customPaletteViewNeon;
      CustomPaletteView customPaletteViewNeon = ViewBindings.findChildViewById(rootView, id);
      if (customPaletteViewNeon == null) {
        break missingId;
      }

      id = R.id.deleteNeon;
      ImageView deleteNeon = ViewBindings.findChildViewById(rootView, id);
      if (deleteNeon == null) {
        break missingId;
      }

      id = R.id.duplicateNeon;
      ImageView duplicateNeon = ViewBindings.findChildViewById(rootView, id);
      if (duplicateNeon == null) {
        break missingId;
      }

      id = R.id.editTextNeon;
      LinearLayout editTextNeon = ViewBindings.findChildViewById(rootView, id);
      if (editTextNeon == null) {
        break missingId;
      }

      id = R.id.flipNeon;
      ImageView flipNeon = ViewBindings.findChildViewById(rootView, id);
      if (flipNeon == null) {
        break missingId;
      }

      id = R.id.flipVNeon;
      ImageView flipVNeon = ViewBindings.findChildViewById(rootView, id);
      if (flipVNeon == null) {
        break missingId;
      }

      id = R.id.item_color_text;
      RelativeLayout itemColorText = ViewBindings.findChildViewById(rootView, id);
      if (itemColorText == null) {
        break missingId;
      }

      id = R.id.neon_size_area;
      RelativeLayout neonSizeArea = ViewBindings.findChildViewById(rootView, id);
      if (neonSizeArea == null) {
        break missingId;
      }

      id = R.id.neons_area;
      RelativeLayout neonsArea = ViewBindings.findChildViewById(rootView, id);
      if (neonsArea == null) {
        break missingId;
      }

      id = R.id.neons_recycler;
      RecyclerView neonsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (neonsRecycler == null) {
        break missingId;
      }

      id = R.id.nudgeNeon;
      LinearLayout nudgeNeon = ViewBindings.findChildViewById(rootView, id);
      if (nudgeNeon == null) {
        break missingId;
      }

      id = R.id.opacity_area_neon;
      RelativeLayout opacityAreaNeon = ViewBindings.findChildViewById(rootView, id);
      if (opacityAreaNeon == null) {
        break missingId;
      }

      id = R.id.rotation_area;
      RelativeLayout rotationArea = ViewBindings.findChildViewById(rootView, id);
      if (rotationArea == null) {
        break missingId;
      }

      id = R.id.rotation_circle_neon;
      CircularRulerView rotationCircleNeon = ViewBindings.findChildViewById(rootView, id);
      if (rotationCircleNeon == null) {
        break missingId;
      }

      id = R.id.seekbar_text_opacity_neon;
      SeekBar seekbarTextOpacityNeon = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTextOpacityNeon == null) {
        break missingId;
      }

      id = R.id.styles_neon;
      // Same lookup pattern; the long type name resolves to the imported RecyclerView class.
      androidx.recyclerview.widget.RecyclerView stylesNeon = ViewBindings.findChildViewById(rootView, id);
      if (stylesNeon == null) {
        break missingId;
      }

      id = R.id.threeBtns;
      LinearLayout threeBtns = ViewBindings.findChildViewById(rootView, id);
      if (threeBtns == null) {
        break missingId;
      }

      id = R.id.translateNeonText;
      LinearLayout translateNeonText = ViewBindings.findChildViewById(rootView, id);
      if (translateNeonText == null) {
        break missingId;
      }

      id = R.id.viewneon;
      // With the plain View type this check only proves that some view with that id exists.
      View viewneon = ViewBindings.findChildViewById(rootView, id);
      if (viewneon == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout top-level view and throws ClassCastException
      // otherwise, even after all 26 children were found.
      return new NeonControlsBinding((ConstraintLayout) rootView, NeonSize, arrowControlDownNeon,
          arrowControlLeftNeon, arrowControlRightNeon, arrowControlUpNeon, colorsRecyclerNeon,
          customDropperViewNeon, customPaletteViewNeon, deleteNeon, duplicateNeon, editTextNeon,
          flipNeon, flipVNeon, itemColorText, neonSizeArea, neonsArea, neonsRecycler, nudgeNeon,
          opacityAreaNeon, rotationArea, rotationCircleNeon, seekbarTextOpacityNeon, stylesNeon,
          threeBtns, translateNeonText, viewneon);
    }
    // The failed id becomes its package:type/entry name. For example, if everything before
    // flipVNeon is found and flipVNeon is not, the message ends in id/flipVNeon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
