/*
 * Finds the twenty-one child views of logo_controls once and exposes them as final fields,
 * together with getRoot. Only the three-argument inflate exists, so a caller must always pass a
 * parent argument and say whether to attach. inflate creates the layout and hands its root to
 * bind. bind looks the ids up in declaration order and throws a NullPointerException naming the
 * first missing one. The binding is built only when every view is found and is of the declared
 * class, so a layout change that drops or retypes a view fails at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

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

/**
 * Holds the views of logo_controls, the panel of a selected logo, sticker or image: the tab
 * slider, the nudge, size, colour, opacity and rotation tabs, the custom palette and dropper, and
 * the buttons. colorsView is the rotation tab's circular ruler.
 */
public final class LogoControlsBinding {
  /**
   * Private. Callers get it through getRoot, which returns the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView controlsRecyclerView;

  @NonNull
  public final FrameLayout controlsLayout;

  @NonNull
  public final FrameLayout sizeLayout;

  @NonNull
  public final FrameLayout colorLayout;

  @NonNull
  public final FrameLayout opacityLayout;

  @NonNull
  public final FrameLayout rotationLayout;

  /**
   * Its class is the non-circular ruler, and colorsView holds the circular one, so the two must
   * not be swapped in the layout.
   */
  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final CustomPaletteView colorPickerView;

  @NonNull
  public final CustomColorDropperView colorDropperView;

  @NonNull
  public final CircularRulerView colorsView;

  @NonNull
  public final RecyclerView solidColorsRecyclerView;

  /**
   * A platform SeekBar, not the start-point bar, so its progress starts from the SeekBar minimum
   * rather than from a middle value.
   */
  @NonNull
  public final SeekBar opacitySeekBar;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final TextView duplicateButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView replacePhotoButton;

  /**
   * The four arrow views are separate fields, one per direction, and each is looked up and checked
   * on its own.
   */
  @NonNull
  public final ImageView arrowControlUp;

  @NonNull
  public final ImageView arrowControlLeft;

  @NonNull
  public final ImageView arrowControlDown;

  @NonNull
  public final ImageView arrowControlRight;

  /**
   * Private, so instances come only from bind, after all twenty-one lookups succeed.
   */
  private LogoControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView controlsRecyclerView,
      @NonNull FrameLayout controlsLayout,
      @NonNull FrameLayout sizeLayout,
      @NonNull FrameLayout colorLayout,
      @NonNull FrameLayout opacityLayout,
      @NonNull FrameLayout rotationLayout,
      @NonNull RulerView rulerView,
      @NonNull CustomPaletteView colorPickerView,
      @NonNull CustomColorDropperView colorDropperView,
      @NonNull CircularRulerView colorsView,
      @NonNull RecyclerView solidColorsRecyclerView,
      @NonNull SeekBar opacitySeekBar,
      @NonNull TextView primaryButton,
      @NonNull TextView secondaryButton,
      @NonNull TextView duplicateButton,
      @NonNull TextView deleteButton,
      @NonNull TextView replacePhotoButton,
      @NonNull ImageView arrowControlUp,
      @NonNull ImageView arrowControlLeft,
      @NonNull ImageView arrowControlDown,
      @NonNull ImageView arrowControlRight) {
    this.rootView = rootView;
    this.controlsRecyclerView = controlsRecyclerView;
    this.controlsLayout = controlsLayout;
    this.sizeLayout = sizeLayout;
    this.colorLayout = colorLayout;
    this.opacityLayout = opacityLayout;
    this.rotationLayout = rotationLayout;
    this.rulerView = rulerView;
    this.colorPickerView = colorPickerView;
    this.colorDropperView = colorDropperView;
    this.colorsView = colorsView;
    this.solidColorsRecyclerView = solidColorsRecyclerView;
    this.opacitySeekBar = opacitySeekBar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.duplicateButton = duplicateButton;
    this.deleteButton = deleteButton;
    this.replacePhotoButton = replacePhotoButton;
    this.arrowControlUp = arrowControlUp;
    this.arrowControlLeft = arrowControlLeft;
    this.arrowControlDown = arrowControlDown;
    this.arrowControlRight = arrowControlRight;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root. The attach, if asked
    // for, is done just below.
    View root = inflater.inflate(R.layout.logo_controls, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoControlsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which the exception names.
    int id;
    // Only the return at the end of this block skips the throw after it. Every failed lookup
    // breaks straight to that throw.
    missingId: {
      id = R.id.controlsRecyclerView;
      // Searches only the descendants of rootView, so the root's own id is never matched here.
      RecyclerView controlsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (controlsRecyclerView == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      FrameLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.sizeLayout;
      FrameLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      FrameLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.opacityLayout;
      FrameLayout opacityLayout = ViewBindings.findChildViewById(rootView, id);
      if (opacityLayout == null) {
        break missingId;
      }

      id = R.id.rotationLayout;
      FrameLayout rotationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.rulerView;
      // The assignment checks the found view's class. A plain View or a different custom view
      // under this id throws ClassCastException, not the missing-view error.
      RulerView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      // Looked up and cast to the palette and dropper view classes, so the layout must use exactly
      // these classes or subclasses of them.
      CustomPaletteView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorDropperView;
      CustomColorDropperView colorDropperView = ViewBindings.findChildViewById(rootView, id);
      if (colorDropperView == null) {
        break missingId;
      }

      id = R.id.colorsView;
      CircularRulerView colorsView = ViewBindings.findChildViewById(rootView, id);
      if (colorsView == null) {
        break missingId;
      }

      id = R.id.solidColorsRecyclerView;
      RecyclerView solidColorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (solidColorsRecyclerView == null) {
        break missingId;
      }

      id = R.id.opacitySeekBar;
      // Must be a SeekBar or one of its subclasses.
      SeekBar opacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekBar == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.duplicateButton;
      TextView duplicateButton = ViewBindings.findChildViewById(rootView, id);
      if (duplicateButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.replacePhotoButton;
      TextView replacePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (replacePhotoButton == null) {
        break missingId;
      }

      // The arrows are checked last, so if an arrow and an earlier view are both missing, the
      // error names the earlier one.
      id = R.id.arrowControlUp;
      ImageView arrowControlUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUp == null) {
        break missingId;
      }

      id = R.id.arrowControlLeft;
      ImageView arrowControlLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlLeft == null) {
        break missingId;
      }

      id = R.id.arrowControlDown;
      ImageView arrowControlDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlDown == null) {
        break missingId;
      }

      id = R.id.arrowControlRight;
      ImageView arrowControlRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowControlRight == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view of its declared class. The cast then
      // requires a ConstraintLayout root.
      return new LogoControlsBinding((ConstraintLayout) rootView,
          controlsRecyclerView, controlsLayout, sizeLayout, colorLayout, opacityLayout, rotationLayout,
          rulerView, colorPickerView, colorDropperView, colorsView, solidColorsRecyclerView,
          opacitySeekBar, primaryButton, secondaryButton, duplicateButton, deleteButton, replacePhotoButton,
          arrowControlUp, arrowControlLeft, arrowControlDown, arrowControlRight);
    }
    // The full resource name has the form package:id/entry, which names the view that stopped the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException carrying that name, so callers see which view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
