/*
 * Holds typed references to the 63 child views of the view_text_controls layout and to its
 * ConstraintLayout root, so callers reach each view through a final field instead of repeated
 * lookups. inflate builds the layout, optionally attaches it to a parent, and passes the root to
 * bind. bind looks up each child by resource id and casts it to its declared type, and only then
 * calls the constructor, which just stores the references. If a lookup fails, bind stops before
 * any object is made and throws a NullPointerException naming the id, so a binding returned by
 * bind never has a null field. After creation the object keeps no other state and needs no call
 * order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.postermaker.editingwindow.view.CircularRulerView;
import com.ca.postermaker.editingwindow.view.CustomColorDropperView;
import com.ca.postermaker.editingwindow.view.CustomPaletteView;
import com.ca.postermaker.editingwindow.view.RulerView;
import com.ca.postermaker.views.StartPointSeekBar;
import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class TextControlsBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout rather than copied, so changes made
   * through this field affect the inflated tree itself.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five capitalized fields keep the capitalized resource ids ShadowAngle, ShadowBlur,
   * ShadowColor, ShadowOff and ShadowOpacity exactly as spelled, and each is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ShadowAngle;

  @NonNull
  public final RelativeLayout ShadowBlur;

  @NonNull
  public final RelativeLayout ShadowColor;

  @NonNull
  public final RelativeLayout ShadowOff;

  @NonNull
  public final RelativeLayout ShadowOpacity;

  /**
   * One of eleven FrameLayout fields, with color, font, nudge, opacity, rotationLayout, shadow,
   * size, spacing, style and threeD. Each uses an id of the same spelling, except threeD, which is
   * found under three_d.
   */
  @NonNull
  public final FrameLayout align;

  /**
   * The down, left and right arrow fields are ImageViews. Each cast in bind must match the view
   * class in the layout, or bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView arrowControlDown;

  @NonNull
  public final ImageView arrowControlLeft;

  @NonNull
  public final ImageView arrowControlRight;

  /**
   * Typed LinearLayout, unlike the three other arrow fields, so code that handles all four arrows
   * alike can rely only on the View supertype.
   */
  @NonNull
  public final LinearLayout arrowControlUp;

  /**
   * Found under R.id.bold, not an id named after the field, so a search for boldButton in the
   * layout finds nothing.
   */
  @NonNull
  public final ImageView boldButton;

  /**
   * One of seven RecyclerView fields. The binding only stores them, so adapters and layout
   * managers must be set by the caller after bind returns.
   */
  @NonNull
  public final RecyclerView bottomControlsText;

  @NonNull
  public final ImageView centerAlignBtn;

  @NonNull
  public final FrameLayout color;

  @NonNull
  public final RecyclerView colorsRecycler;

  @NonNull
  public final CustomColorDropperView colorDropperView;

  /**
   * Found under R.id.customPaletteViewText and typed CustomPaletteView. The field name matches
   * neither the id nor the type name.
   */
  @NonNull
  public final CustomPaletteView colorPickerView;

  @NonNull
  public final ImageView delete;

  /**
   * The lowercase r matches the id documentrecycler exactly, unlike the camel-cased ids of the
   * other recyclers.
   */
  @NonNull
  public final RecyclerView documentrecycler;

  @NonNull
  public final ImageView duplicate;

  /**
   * Declared as a LinearLayout, not an EditText. Its name comes from the id editText, so
   * text-field methods are not available on it.
   */
  @NonNull
  public final LinearLayout editText;

  @NonNull
  public final ImageView flip;

  @NonNull
  public final ImageView flipV;

  @NonNull
  public final FrameLayout font;

  /**
   * Found under font_effects_opacity and typed RelativeLayout, while the two fields after it,
   * found under font_effects_rotation and font_effects_spacing, are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout fontEffectsOpacity;

  @NonNull
  public final LinearLayout fontEffectsRotation;

  @NonNull
  public final LinearLayout fontEffectsSpacing;

  @NonNull
  public final RecyclerView fontsRecycler;

  @NonNull
  public final ImageView italic;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ImageView leftAlignBtn;

  @NonNull
  public final RecyclerView localizeRecycler;

  /**
   * Found under R.id.lowerCase. Like upperCaseButton and boldButton, the field carries a Button
   * suffix that the id lacks.
   */
  @NonNull
  public final ImageView lowerCaseButton;

  @NonNull
  public final FrameLayout nudge;

  @NonNull
  public final FrameLayout opacity;

  /**
   * TextView found under opacity_perc. textOpacity is a separate TextView found under
   * text_opacity, so the two must not be swapped when wiring.
   */
  @NonNull
  public final TextView opacityPerc;

  @NonNull
  public final RecyclerView recyclerColorShadow;

  @NonNull
  public final RecyclerView recyclerViewShadow;

  @NonNull
  public final ImageView rightAlignBtn;

  @NonNull
  public final FrameLayout rotationLayout;

  /**
   * Five plain SeekBar fields use two spellings taken from their ids: seekBarShadowBlurText and
   * seekBarShadowOpacityText with a capital B, and seekbarOpacityText, seekbarXShadowText and
   * seekbarYShadowText with a lowercase b.
   */
  @NonNull
  public final SeekBar seekBarShadowBlurText;

  @NonNull
  public final SeekBar seekBarShadowOpacityText;

  @NonNull
  public final SeekBar seekbarOpacityText;

  /**
   * Typed as the app's StartPointSeekBar, as are seekbarRotationTextVertical and
   * seekbarSpacingText. bind casts to exactly this class, so the layout must declare this class or
   * a subclass under seekbar_rotation_text.
   */
  @NonNull
  public final StartPointSeekBar seekbarRotationText;

  @NonNull
  public final StartPointSeekBar seekbarRotationTextVertical;

  @NonNull
  public final StartPointSeekBar seekbarSpacingText;

  @NonNull
  public final SeekBar seekbarXShadowText;

  @NonNull
  public final SeekBar seekbarYShadowText;

  @NonNull
  public final FrameLayout shadow;

  @NonNull
  public final FrameLayout size;

  @NonNull
  public final FrameLayout spacing;

  @NonNull
  public final FrameLayout style;

  /**
   * CircularRulerView found under textCircularRulerView. textRulerView below is a separate
   * RulerView, and each cast requires its own class in the layout.
   */
  @NonNull
  public final CircularRulerView textCircularRulerView;

  @NonNull
  public final TextView textOpacity;

  @NonNull
  public final RulerView textRulerView;

  @NonNull
  public final LinearLayout threeBtns;

  @NonNull
  public final FrameLayout threeD;

  @NonNull
  public final LinearLayout translateText;

  /**
   * Three TextView fields come from the ids tvDocumentFonts, tvNoFontFound and tvPopularFonts,
   * spelled like the fields.
   */
  @NonNull
  public final TextView tvDocumentFonts;

  @NonNull
  public final TextView tvNoFontFound;

  @NonNull
  public final TextView tvPopularFonts;

  @NonNull
  public final ImageView underline;

  /**
   * Found under R.id.upperCase and, like underline above it, typed as an ImageView.
   */
  @NonNull
  public final ImageView upperCaseButton;

  /**
   * Takes 64 positional parameters, many of the same type: fifteen ImageViews, eleven FrameLayouts
   * and seven RecyclerViews, among others. Swapping two of the same type still compiles and
   * silently stores the wrong view in a field. The call at the end of bind must keep this exact
   * order.
   */
  public TextControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ShadowAngle, @NonNull RelativeLayout ShadowBlur,
      @NonNull RelativeLayout ShadowColor, @NonNull RelativeLayout ShadowOff,
      @NonNull RelativeLayout ShadowOpacity, @NonNull FrameLayout align,
      @NonNull ImageView arrowControlDown, @NonNull ImageView arrowControlLeft,
      @NonNull ImageView arrowControlRight, @NonNull LinearLayout arrowControlUp,
      @NonNull ImageView boldButton, @NonNull RecyclerView bottomControlsText,
      @NonNull ImageView centerAlignBtn, @NonNull FrameLayout color,
      @NonNull RecyclerView colorsRecycler, @NonNull CustomColorDropperView colorDropperView,
      @NonNull CustomPaletteView colorPickerView, @NonNull ImageView delete,
      @NonNull RecyclerView documentrecycler, @NonNull ImageView duplicate,
      @NonNull LinearLayout editText, @NonNull ImageView flip, @NonNull ImageView flipV,
      @NonNull FrameLayout font, @NonNull RelativeLayout fontEffectsOpacity,
      @NonNull LinearLayout fontEffectsRotation, @NonNull LinearLayout fontEffectsSpacing,
      @NonNull RecyclerView fontsRecycler, @NonNull ImageView italic, @NonNull LinearLayout l1,
      @NonNull ImageView leftAlignBtn, @NonNull RecyclerView localizeRecycler,
      @NonNull ImageView lowerCaseButton, @NonNull FrameLayout nudge, @NonNull FrameLayout opacity,
      @NonNull TextView opacityPerc, @NonNull RecyclerView recyclerColorShadow,
      @NonNull RecyclerView recyclerViewShadow, @NonNull ImageView rightAlignBtn,
      @NonNull FrameLayout rotationLayout, @NonNull SeekBar seekBarShadowBlurText,
      @NonNull SeekBar seekBarShadowOpacityText, @NonNull SeekBar seekbarOpacityText,
      @NonNull StartPointSeekBar seekbarRotationText,
      @NonNull StartPointSeekBar seekbarRotationTextVertical,
      @NonNull StartPointSeekBar seekbarSpacingText, @NonNull SeekBar seekbarXShadowText,
      @NonNull SeekBar seekbarYShadowText, @NonNull FrameLayout shadow, @NonNull FrameLayout size,
      @NonNull FrameLayout spacing, @NonNull FrameLayout style,
      @NonNull CircularRulerView textCircularRulerView, @NonNull TextView textOpacity,
      @NonNull RulerView textRulerView, @NonNull LinearLayout threeBtns,
      @NonNull FrameLayout threeD, @NonNull LinearLayout translateText,
      @NonNull TextView tvDocumentFonts, @NonNull TextView tvNoFontFound,
      @NonNull TextView tvPopularFonts, @NonNull ImageView underline,
      @NonNull ImageView upperCaseButton) {
    // Plain assignments with no null checks, listeners or defaults, so a caller that passes null
    // here gets a binding whose @NonNull field is null.
    this.rootView = rootView;
    this.ShadowAngle = ShadowAngle;
    this.ShadowBlur = ShadowBlur;
    this.ShadowColor = ShadowColor;
    this.ShadowOff = ShadowOff;
    this.ShadowOpacity = ShadowOpacity;
    this.align = align;
    this.arrowControlDown = arrowControlDown;
    this.arrowControlLeft = arrowControlLeft;
    this.arrowControlRight = arrowControlRight;
    this.arrowControlUp = arrowControlUp;
    this.boldButton = boldButton;
    this.bottomControlsText = bottomControlsText;
    this.centerAlignBtn = centerAlignBtn;
    this.color = color;
    this.colorsRecycler = colorsRecycler;
    this.colorDropperView = colorDropperView;
    this.colorPickerView = colorPickerView;
    this.delete = delete;
    this.documentrecycler = documentrecycler;
    this.duplicate = duplicate;
    this.editText = editText;
    this.flip = flip;
    this.flipV = flipV;
    this.font = font;
    this.fontEffectsOpacity = fontEffectsOpacity;
    this.fontEffectsRotation = fontEffectsRotation;
    this.fontEffectsSpacing = fontEffectsSpacing;
    this.fontsRecycler = fontsRecycler;
    this.italic = italic;
    this.l1 = l1;
    this.leftAlignBtn = leftAlignBtn;
    this.localizeRecycler = localizeRecycler;
    this.lowerCaseButton = lowerCaseButton;
    this.nudge = nudge;
    this.opacity = opacity;
    this.opacityPerc = opacityPerc;
    this.recyclerColorShadow = recyclerColorShadow;
    this.recyclerViewShadow = recyclerViewShadow;
    this.rightAlignBtn = rightAlignBtn;
    this.rotationLayout = rotationLayout;
    this.seekBarShadowBlurText = seekBarShadowBlurText;
    this.seekBarShadowOpacityText = seekBarShadowOpacityText;
    this.seekbarOpacityText = seekbarOpacityText;
    this.seekbarRotationText = seekbarRotationText;
    this.seekbarRotationTextVertical = seekbarRotationTextVertical;
    this.seekbarSpacingText = seekbarSpacingText;
    this.seekbarXShadowText = seekbarXShadowText;
    this.seekbarYShadowText = seekbarYShadowText;
    this.shadow = shadow;
    this.size = size;
    this.spacing = spacing;
    this.style = style;
    this.textCircularRulerView = textCircularRulerView;
    this.textOpacity = textOpacity;
    this.textRulerView = textRulerView;
    this.threeBtns = threeBtns;
    this.threeD = threeD;
    this.translateText = translateText;
    this.tvDocumentFonts = tvDocumentFonts;
    this.tvNoFontFound = tvNoFontFound;
    this.tvPopularFonts = tvPopularFonts;
    this.underline = underline;
    this.upperCaseButton = upperCaseButton;
  }

  /**
   * Passing parent while inflating with attach false still lets LayoutInflater build the root's
   * layout params from parent. parent may be null only when attachToParent is false; if it is true
   * and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static TextControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. Attaching happens separately below, so the inflater returns the
    // new root itself instead of parent.
    View root = inflater.inflate(R.layout.view_text_controls, parent, false);
    // The root is attached before bind runs, so if a required child is missing, the exception
    // comes after the view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both inflate and callers that already hold an inflated tree, so
    // the missing-view check runs in either case.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, whoever inflated it. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException, and that cast
   * runs only after all 63 lookups succeed.
   */
  @NonNull
  public static TextControlsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block gives one exit for every miss. Each failed lookup breaks out with id still
    // holding the id just tried, which skips the return, so the lines after the block run only
    // when a view is absent.
    missingId: {
      // id is assigned before each lookup, never after, which keeps it pointing at the failing id.
      // If an assignment moved below its lookup, a miss would report the previous view's name
      // instead.
      id = R.id.ShadowAngle;
      // findChildViewById searches the views under rootView by id. Casting null is legal, so the
      // cast fails only when a view is present but of another class, and then it throws
      // ClassCastException rather than breaking out.
      RelativeLayout ShadowAngle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ShadowAngle == null) {
        break missingId;
      }

      id = R.id.ShadowBlur;
      RelativeLayout ShadowBlur = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ShadowBlur == null) {
        break missingId;
      }

      id = R.id.ShadowColor;
      RelativeLayout ShadowColor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ShadowColor == null) {
        break missingId;
      }

      id = R.id.ShadowOff;
      RelativeLayout ShadowOff = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ShadowOff == null) {
        break missingId;
      }

      id = R.id.ShadowOpacity;
      RelativeLayout ShadowOpacity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ShadowOpacity == null) {
        break missingId;
      }

      // Lookup order only decides which id is named when several are missing, because the first
      // miss ends the search. If ShadowAngle through ShadowOpacity are found but align is absent,
      // id equals R.id.align at the break.
      id = R.id.align;
      FrameLayout align = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (align == null) {
        break missingId;
      }

      id = R.id.arrow_control_down;
      ImageView arrowControlDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowControlDown == null) {
        break missingId;
      }

      id = R.id.arrow_control_left;
      ImageView arrowControlLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowControlLeft == null) {
        break missingId;
      }

      id = R.id.arrow_control_right;
      ImageView arrowControlRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowControlRight == null) {
        break missingId;
      }

      id = R.id.arrow_control_up;
      LinearLayout arrowControlUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (arrowControlUp == null) {
        break missingId;
      }

      // The id here is bold while the local and the field are boldButton, so a rename in the
      // layout must change this line, not the variable.
      id = R.id.bold;
      ImageView boldButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.bottomControlsText;
      RecyclerView bottomControlsText = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsText == null) {
        break missingId;
      }

      id = R.id.center_align_btn;
      ImageView centerAlignBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerAlignBtn == null) {
        break missingId;
      }

      id = R.id.color;
      FrameLayout color = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colors_recycler;
      RecyclerView colorsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (colorsRecycler == null) {
        break missingId;
      }

      // The resource id is spelled customDroperViewText while the field is colorDropperView.
      // Searches of the layout XML must use the id's spelling.
      id = R.id.customDroperViewText;
      CustomColorDropperView colorDropperView = (CustomColorDropperView) ViewBindings.findChildViewById(rootView, id);
      if (colorDropperView == null) {
        break missingId;
      }

      // Local name and field come from neither the id nor the type, which matters when matching a
      // layout change to this line.
      id = R.id.customPaletteViewText;
      CustomPaletteView colorPickerView = (CustomPaletteView) ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.documentrecycler;
      RecyclerView documentrecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (documentrecycler == null) {
        break missingId;
      }

      id = R.id.duplicate;
      ImageView duplicate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.editText;
      LinearLayout editText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageView flip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.flipV;
      ImageView flipV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (flipV == null) {
        break missingId;
      }

      id = R.id.font;
      FrameLayout font = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (font == null) {
        break missingId;
      }

      id = R.id.font_effects_opacity;
      RelativeLayout fontEffectsOpacity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsOpacity == null) {
        break missingId;
      }

      id = R.id.font_effects_rotation;
      LinearLayout fontEffectsRotation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsRotation == null) {
        break missingId;
      }

      id = R.id.font_effects_spacing;
      LinearLayout fontEffectsSpacing = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fontEffectsSpacing == null) {
        break missingId;
      }

      id = R.id.fonts_recycler;
      RecyclerView fontsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fontsRecycler == null) {
        break missingId;
      }

      id = R.id.italic;
      ImageView italic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (italic == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.left_align_btn;
      ImageView leftAlignBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftAlignBtn == null) {
        break missingId;
      }

      id = R.id.localize_recycler;
      RecyclerView localizeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (localizeRecycler == null) {
        break missingId;
      }

      // Found under lowerCase but stored as lowerCaseButton. The same pattern repeats for
      // upperCase at the end of the chain.
      id = R.id.lowerCase;
      ImageView lowerCaseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lowerCaseButton == null) {
        break missingId;
      }

      id = R.id.nudge;
      FrameLayout nudge = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.opacity;
      FrameLayout opacity = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (opacity == null) {
        break missingId;
      }

      id = R.id.opacity_perc;
      TextView opacityPerc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opacityPerc == null) {
        break missingId;
      }

      id = R.id.recycler_color_shadow;
      RecyclerView recyclerColorShadow = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerColorShadow == null) {
        break missingId;
      }

      id = R.id.recyclerViewShadow;
      RecyclerView recyclerViewShadow = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShadow == null) {
        break missingId;
      }

      id = R.id.right_align_btn;
      ImageView rightAlignBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightAlignBtn == null) {
        break missingId;
      }

      id = R.id.rotationLayout;
      FrameLayout rotationLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rotationLayout == null) {
        break missingId;
      }

      id = R.id.seekBarShadowBlurText;
      SeekBar seekBarShadowBlurText = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarShadowBlurText == null) {
        break missingId;
      }

      id = R.id.seekBarShadowOpacityText;
      SeekBar seekBarShadowOpacityText = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarShadowOpacityText == null) {
        break missingId;
      }

      id = R.id.seekbar_opacity_text;
      SeekBar seekbarOpacityText = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarOpacityText == null) {
        break missingId;
      }

      // The cast target is StartPointSeekBar here and for the next two lookups. Changing the view
      // class in the layout means changing these casts and the matching field and parameter types
      // together.
      id = R.id.seekbar_rotation_text;
      StartPointSeekBar seekbarRotationText = (StartPointSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotationText == null) {
        break missingId;
      }

      id = R.id.seekbar_rotation_text_vertical;
      StartPointSeekBar seekbarRotationTextVertical = (StartPointSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarRotationTextVertical == null) {
        break missingId;
      }

      id = R.id.seekbar_spacing_text;
      StartPointSeekBar seekbarSpacingText = (StartPointSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpacingText == null) {
        break missingId;
      }

      id = R.id.seekbar_x_shadow_text;
      SeekBar seekbarXShadowText = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarXShadowText == null) {
        break missingId;
      }

      id = R.id.seekbar_y_shadow_text;
      SeekBar seekbarYShadowText = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarYShadowText == null) {
        break missingId;
      }

      id = R.id.shadow;
      FrameLayout shadow = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.size;
      FrameLayout size = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.spacing;
      FrameLayout spacing = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (spacing == null) {
        break missingId;
      }

      id = R.id.style;
      FrameLayout style = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.textCircularRulerView;
      CircularRulerView textCircularRulerView = (CircularRulerView) ViewBindings.findChildViewById(rootView, id);
      if (textCircularRulerView == null) {
        break missingId;
      }

      id = R.id.text_opacity;
      TextView textOpacity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOpacity == null) {
        break missingId;
      }

      id = R.id.textRulerView;
      RulerView textRulerView = (RulerView) ViewBindings.findChildViewById(rootView, id);
      if (textRulerView == null) {
        break missingId;
      }

      id = R.id.threeBtns;
      LinearLayout threeBtns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (threeBtns == null) {
        break missingId;
      }

      // The underscore id three_d maps to the camel-case local threeD. This is one of several
      // places where id and field spelling differ.
      id = R.id.three_d;
      FrameLayout threeD = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (threeD == null) {
        break missingId;
      }

      id = R.id.translateText;
      LinearLayout translateText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (translateText == null) {
        break missingId;
      }

      id = R.id.tvDocumentFonts;
      TextView tvDocumentFonts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentFonts == null) {
        break missingId;
      }

      id = R.id.tvNoFontFound;
      TextView tvNoFontFound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoFontFound == null) {
        break missingId;
      }

      id = R.id.tvPopularFonts;
      TextView tvPopularFonts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopularFonts == null) {
        break missingId;
      }

      id = R.id.underline;
      ImageView underline = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // This is the last lookup. When it succeeds, control falls through to the return with every
      // local set, and id is no longer read.
      id = R.id.upperCase;
      ImageView upperCaseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (upperCaseButton == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so every argument is non-null. The
      // arguments must follow the constructor's parameter order exactly, because same-typed
      // neighbors would compile even if swapped.
      return new TextControlsBinding((ConstraintLayout) rootView, ShadowAngle, ShadowBlur,
          ShadowColor, ShadowOff, ShadowOpacity, align, arrowControlDown, arrowControlLeft,
          arrowControlRight, arrowControlUp, boldButton, bottomControlsText, centerAlignBtn, color,
          colorsRecycler, colorDropperView, colorPickerView, delete, documentrecycler,
          duplicate, editText, flip, flipV, font, fontEffectsOpacity, fontEffectsRotation,
          fontEffectsSpacing, fontsRecycler, italic, l1, leftAlignBtn, localizeRecycler, lowerCaseButton,
          nudge, opacity, opacityPerc, recyclerColorShadow, recyclerViewShadow, rightAlignBtn,
          rotationLayout, seekBarShadowBlurText, seekBarShadowOpacityText, seekbarOpacityText,
          seekbarRotationText, seekbarRotationTextVertical, seekbarSpacingText, seekbarXShadowText,
          seekbarYShadowText, shadow, size, spacing, style, textCircularRulerView, textOpacity,
          textRulerView, threeBtns, threeD, translateText, tvDocumentFonts, tvNoFontFound,
          tvPopularFonts, underline, upperCaseButton);
    }
    // Runs only after a break. getResourceName turns the first missing id into its full name in
    // the form package:type/entry, and it throws Resources.NotFoundException if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a custom type, so callers that guard against a
    // bad layout must catch that class. The message is the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
