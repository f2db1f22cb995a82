/*
 * Holds typed references to the twenty-four child views of the new_backgrounds_controls_view
 * layout and to its ConstraintLayout root, so callers reach them through fields instead of
 * repeated id lookups. inflate builds the layout and passes it to bind. bind is the only method
 * that checks the views: it looks each id up in a fixed order and builds the holder only if every
 * one is found. The first missing view stops the lookups and ends in a NullPointerException naming
 * that id, so an instance made by bind never has a null field. The fields are final and set once,
 * and the class keeps no other state.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.postermaker.editingwindow.view.CustomColorDropperView;
import com.ca.postermaker.editingwindow.view.CustomPaletteView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class BackgroundsControlsBinding {
    /**
     * The inflated root, cast from the view given to bind. This class has no getRoot accessor, so
     * callers read this field directly.
     */
    public final ConstraintLayout root;
    public final TextView angleText;
    /**
     * Holds the FrameLayout found under R.id.backgroundColor. Several field names here differ from
     * the layout ids they hold, so the constructor assignments are the mapping to check whenever
     * an id or field is renamed.
     */
    public final FrameLayout colorLayout;
    public final FrameLayout gradientLayout;
    public final RelativeLayout backgroundGradientAngle;
    public final LinearLayout backgroundGradientColor;
    /**
     * Holds the RelativeLayout with id backgroundGradientLayout. Compare gradientListLayout, which
     * holds maingradient_layout.
     */
    public final RelativeLayout customGradientLayout;
    public final FrameLayout imageLayout;
    public final RecyclerView colorRecycler;
    public final RecyclerView bottomControlsRecycler;
    /**
     * Holds the LinearLayout with id btnImportBg.
     */
    public final LinearLayout doneButton;
    /**
     * Holds the LinearLayout with id btnNone.
     */
    public final LinearLayout removeButton;
    /**
     * Found under R.id.customDropperViewBg and passed in through the customDropperView parameter.
     */
    public final CustomColorDropperView colorDropperView;
    public final CustomPaletteView colorPickerView;
    public final RoundedImageView endColorView;
    /**
     * Holds the ImageView with id gradient_arrows.
     */
    public final ImageView swapColorsButton;
    /**
     * Holds the TextView with id gradientBgDone. imageBackButton and colorBackButton hold
     * imageBgDone and solidColorBgDone in the same way.
     */
    public final TextView gradientBackButton;
    /**
     * Holds the SeekBar with id gradient_direction_seekBar.
     */
    public final SeekBar angleSeekBar;
    /**
     * Holds gradientcolor_recycler, which is a different view from colorRecycler
     * (bgColor_recycler) and bottomControlsRecycler (bottomControlsBg).
     */
    public final RecyclerView gradientRecycler;
    public final TextView imageBackButton;
    public final ImageView imageView22;
    public final RelativeLayout gradientListLayout;
    public final TextView colorBackButton;
    public final RoundedImageView startColorView;
    /**
     * Holds the view with id view4. It is typed only as View, so a caller that needs a more
     * specific type must cast it.
     */
    public final View contentView;

    /**
     * Stores each argument without any check, so a direct call can leave fields null; bind is the
     * path that guarantees non-null views. The parameters are positional and many share a type:
     * three FrameLayouts, three RelativeLayouts, three LinearLayouts, three RecyclerViews, four
     * TextViews, two ImageViews and two RoundedImageViews. Swapping two arguments of the same type
     * still compiles and quietly binds the wrong view.
     */
    public BackgroundsControlsBinding(ConstraintLayout root, TextView angleText,
            FrameLayout backgroundColor, FrameLayout backgroundGradient,
            RelativeLayout backgroundGradientAngle, LinearLayout backgroundGradientColor,
            RelativeLayout backgroundGradientLayout, FrameLayout backgroundImage,
            RecyclerView bgColorRecycler, RecyclerView bottomControlsBg, LinearLayout btnImportBg,
            LinearLayout btnNone, CustomColorDropperView customDropperView,
            CustomPaletteView customPaletteView, RoundedImageView endColor, ImageView gradientArrows,
            TextView gradientBgDone, SeekBar gradientDirectionSeekBar,
            RecyclerView gradientColorRecycler, TextView imageBgDone, ImageView imageView22,
            RelativeLayout mainGradientLayout, TextView solidColorBgDone, RoundedImageView startColor,
            View contentView) {
        this.root = root;
        this.angleText = angleText;
        this.colorLayout = backgroundColor;
        this.gradientLayout = backgroundGradient;
        this.backgroundGradientAngle = backgroundGradientAngle;
        this.backgroundGradientColor = backgroundGradientColor;
        this.customGradientLayout = backgroundGradientLayout;
        this.imageLayout = backgroundImage;
        this.colorRecycler = bgColorRecycler;
        this.bottomControlsRecycler = bottomControlsBg;
        this.doneButton = btnImportBg;
        this.removeButton = btnNone;
        this.colorDropperView = customDropperView;
        this.colorPickerView = customPaletteView;
        this.endColorView = endColor;
        this.swapColorsButton = gradientArrows;
        this.gradientBackButton = gradientBgDone;
        this.angleSeekBar = gradientDirectionSeekBar;
        this.gradientRecycler = gradientColorRecycler;
        this.imageBackButton = imageBgDone;
        this.imageView22 = imageView22;
        this.gradientListLayout = mainGradientLayout;
        this.colorBackButton = solidColorBgDone;
        this.startColorView = startColor;
        this.contentView = contentView;
    }

    /**
     * Always inflates without attaching, then attaches by hand if asked. Passing parent with
     * attachToRoot false still lets the inflater build the root's layout params from parent. If
     * attachToParent is true and parent is null, addView throws NullPointerException. There is no
     * single-argument overload, so callers always pass both parent and flag.
     */
    public static BackgroundsControlsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_backgrounds_controls_view, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root as the view handed to bind. Inflating with
            // attachToRoot true would return parent instead, and bind would then search from the
            // parent.
            parent.addView(root);
        }
        // bind runs whether or not the view was attached. If an id is missing, the exception comes
        // after root has already been added to parent.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the one before, so the result is all-or-nothing.
     * The local id always holds the id most recently looked up, and that is what lets the single
     * throw at the end name the view that failed.
     */
    public static BackgroundsControlsBinding bind(View rootView) {
        // Sets the first value for the failure message. If angleText is missing, the chain ends at
        // once and the message names R.id.angleText.
        int id = R.id.angleText;
        // A view that exists under an id but has another class fails this cast with
        // ClassCastException, not with the NullPointerException at the end; the same holds for
        // every cast in the chain.
        TextView angleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (angleText != null) {
            // Each step reassigns id before the lookup. If the order were reversed, a failure here
            // would report the previous view, which was present.
            id = R.id.backgroundColor;
            FrameLayout backgroundColor = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (backgroundColor != null) {
                id = R.id.backgroundGradient;
                FrameLayout backgroundGradient = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (backgroundGradient != null) {
                    id = R.id.backgroundGradientAngle;
                    RelativeLayout backgroundGradientAngle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (backgroundGradientAngle != null) {
                        id = R.id.backgroundGradientColor;
                        LinearLayout backgroundGradientColor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (backgroundGradientColor != null) {
                            id = R.id.backgroundGradientLayout;
                            RelativeLayout backgroundGradientLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (backgroundGradientLayout != null) {
                                id = R.id.backgroundImage;
                                FrameLayout backgroundImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (backgroundImage != null) {
                                    // Some ids are not camel case, such as bgColor_recycler,
                                    // gradient_arrows, gradientcolor_recycler and
                                    // maingradient_layout. The locals and fields are spelled
                                    // differently, so match the layout XML by id, not by field
                                    // name.
                                    id = R.id.bgColor_recycler;
                                    RecyclerView bgColorRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (bgColorRecycler != null) {
                                        id = R.id.bottomControlsBg;
                                        RecyclerView bottomControlsBg = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (bottomControlsBg != null) {
                                            id = R.id.btnImportBg;
                                            LinearLayout btnImportBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (btnImportBg != null) {
                                                id = R.id.btnNone;
                                                LinearLayout btnNone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (btnNone != null) {
                                                    id = R.id.customDropperViewBg;
                                                    CustomColorDropperView customDropperView = (CustomColorDropperView) ViewBindings.findChildViewById(rootView, id);
                                                    if (customDropperView != null) {
                                                        id = R.id.customPaletteView;
                                                        CustomPaletteView customPaletteView = (CustomPaletteView) ViewBindings.findChildViewById(rootView, id);
                                                        if (customPaletteView != null) {
                                                            id = R.id.endColor;
                                                            RoundedImageView endColor = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (endColor != null) {
                                                                id = R.id.gradient_arrows;
                                                                ImageView gradientArrows = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (gradientArrows != null) {
                                                                    id = R.id.gradientBgDone;
                                                                    TextView gradientBgDone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (gradientBgDone != null) {
                                                                        id = R.id.gradient_direction_seekBar;
                                                                        SeekBar gradientDirectionSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                                        if (gradientDirectionSeekBar != null) {
                                                                            id = R.id.gradientcolor_recycler;
                                                                            RecyclerView gradientColorRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (gradientColorRecycler != null) {
                                                                                id = R.id.imageBgDone;
                                                                                TextView imageBgDone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (imageBgDone != null) {
                                                                                    id = R.id.imageView22;
                                                                                    ImageView imageView22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (imageView22 != null) {
                                                                                        id = R.id.maingradient_layout;
                                                                                        RelativeLayout mainGradientLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (mainGradientLayout != null) {
                                                                                            id = R.id.solidColorBgDone;
                                                                                            TextView solidColorBgDone = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (solidColorBgDone != null) {
                                                                                                id = R.id.startColor;
                                                                                                RoundedImageView startColor = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (startColor != null) {
                                                                                                    id = R.id.view4;
                                                                                                    // view4 is the only lookup without a cast, so a view
                                                                                                    // of any type under that id passes.
                                                                                                    View view4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (view4 != null) {
                                                                                                        // The root is cast only after all twenty-four
                                                                                                        // children are found, so a missing child is reported
                                                                                                        // before a root that is not a ConstraintLayout can
                                                                                                        // raise ClassCastException. The arguments follow the
                                                                                                        // constructor order exactly, and view4 ends up in
                                                                                                        // contentView.
                                                                                                        return new BackgroundsControlsBinding((ConstraintLayout) rootView,
                                                                                                                angleText, backgroundColor, backgroundGradient,
                                                                                                                backgroundGradientAngle, backgroundGradientColor,
                                                                                                                backgroundGradientLayout, backgroundImage,
                                                                                                                bgColorRecycler, bottomControlsBg, btnImportBg,
                                                                                                                btnNone, customDropperView, customPaletteView,
                                                                                                                endColor, gradientArrows, gradientBgDone,
                                                                                                                gradientDirectionSeekBar, gradientColorRecycler,
                                                                                                                imageBgDone, imageView22, mainGradientLayout,
                                                                                                                solidColorBgDone, startColor, view4);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that lookup's id. For
        // example, if angleText through backgroundGradientColor are found and
        // backgroundGradientLayout is missing, id equals R.id.backgroundGradientLayout, and
        // getResourceName returns its full name in the form package:id/backgroundGradientLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never gets a partly filled binding. The
        // message is the fixed prefix followed by the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
