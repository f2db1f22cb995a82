/*
 * Binds the editing screen's inflated layout to typed fields, so callers reach each of its views
 * without their own lookups. inflate builds the view tree from the activity_editing layout and
 * hands it to bind. bind finds each required child by id, casts it to its declared type and, once
 * all are found, passes them to the constructor in one call. The included saving screen is wrapped
 * in its own SaveScreenBinding rather than kept as a plain view. All fields are final and set
 * once, and a missing child stops binding with an exception naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.postermaker.editingwindow.view.BottomControlsView;
import com.ca.postermaker.editingwindow.view.LogoControlsView;
import com.ca.postermaker.editingwindow.view.NeonControlsView;
import com.ca.postermaker.editingwindow.view.NewbackgroundControlView;
import com.ca.postermaker.editingwindow.view.TextControlsView;
import com.poster.maker.flyer.designer.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityEditingBinding {
    /**
     * Top of the bound tree, returned by getRoot; bind fills it with the same ConstraintLayout
     * object it stores in neon.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final CardView animCard;
    @NonNull
    public final RecyclerView animRec;
    @NonNull
    public final ImageView backButtonTopBar;
    /**
     * Found under the id bgimg, while bgImageSave comes from bgimgSave, so these field names
     * differ from their ids.
     */
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView bgImageSave;
    @NonNull
    public final BottomControlsView bottomControlsView;
    @NonNull
    public final ImageView btnGif;
    /**
     * Found under the id btn_layers.
     */
    @NonNull
    public final ImageView btnLayers;
    @NonNull
    public final View centerHorizontalLine;
    @NonNull
    public final View centerVerticalLine;
    @NonNull
    public final ImageView closeAnim;
    @NonNull
    public final ImageView doneEditingTick;
    @NonNull
    public final TextView doneText;
    @NonNull
    public final RelativeLayout editingWindow;
    @NonNull
    public final ConstraintLayout frameLayout2;
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final TextView importButtonTopBar;
    /**
     * Holds the FrameLayout found under the id layers_recyclerView; the RecyclerView found under
     * recyclerViewLayers is the separate field recyclerViewLayers.
     */
    @NonNull
    public final FrameLayout layersRecyclerView;
    @NonNull
    public final RelativeLayout layoutToHideWhenSaving;
    @NonNull
    public final RelativeLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LogoControlsView logoControlsView;
    @NonNull
    public final FrameLayout mainEditingView;
    /**
     * Not looked up by id: bind casts the root view itself to ConstraintLayout and stores that one
     * object here as well as in rootView.
     */
    @NonNull
    public final ConstraintLayout neon;
    @NonNull
    public final NeonControlsView neonControlsView;
    /**
     * Found under the id newbackgroundControlsView, which differs in case from the field name.
     */
    @NonNull
    public final NewbackgroundControlView newBackgroundControlsView;
    @NonNull
    public final RecyclerView recyclerViewLayers;
    @NonNull
    public final ImageView redoButton;
    @NonNull
    public final ImageView redoButtonTickCross;
    @NonNull
    public final ImageView resetButtonTopBar;
    /**
     * A nested binding for the view found under save_layout, so the saving screen's own children
     * are reached through this object rather than through a plain View.
     */
    @NonNull
    public final SaveScreenBinding saveLayout;
    @NonNull
    public final RelativeLayout savingWindow;
    @NonNull
    public final TextControlsView textControlsView;
    /**
     * Found under the id TickCrossLayout; it is the constructor's second parameter even though it
     * is assigned later than most fields.
     */
    @NonNull
    public final RelativeLayout tickCrossLayout;
    @NonNull
    public final RelativeLayout translateTextAll;
    @NonNull
    public final ImageView undoButton;
    @NonNull
    public final ImageView undoButtonTickCross;
    @NonNull
    public final View verticalLine;
    @NonNull
    public final View view3;
    /**
     * Found under the id water_mark_gif.
     */
    @NonNull
    public final ImageView waterMarkGif;

    /**
     * Stores the views exactly as given and checks none for null. Parameter order does not follow
     * field order (tickCrossLayout comes right after rootView), so any caller must match the
     * signature position by position, as bind does.
     */
    public ActivityEditingBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout tickCrossLayout,
            @NonNull CardView animCard,
            @NonNull RecyclerView animRec, @NonNull ImageView backButtonTopBar, @NonNull ImageView bgImage,
            @NonNull ImageView bgImageSave, @NonNull BottomControlsView bottomControlsView, @NonNull ImageView btnGif,
            @NonNull ImageView btnLayers, @NonNull View centerHorizontalLine, @NonNull View centerVerticalLine,
            @NonNull ImageView closeAnim, @NonNull ImageView doneEditingTick, @NonNull TextView doneText,
            @NonNull RelativeLayout editingWindow, @NonNull ConstraintLayout frameLayout2,
            @NonNull View horizontalLine, @NonNull TextView importButtonTopBar,
            @NonNull FrameLayout layersRecyclerView, @NonNull RelativeLayout layoutToHideWhenSaving,
            @NonNull RelativeLayout linearLayout2, @NonNull LinearLayout linearLayout6,
            @NonNull LogoControlsView logoControlsView, @NonNull FrameLayout mainEditingView,
            @NonNull ConstraintLayout neon, @NonNull NeonControlsView neonControlsView,
            @NonNull NewbackgroundControlView newBackgroundControlsView,
            @NonNull RecyclerView recyclerViewLayers, @NonNull ImageView redoButton,
            @NonNull ImageView redoButtonTickCross, @NonNull ImageView resetButtonTopBar,
            @NonNull SaveScreenBinding saveLayout, @NonNull RelativeLayout savingWindow,
            @NonNull TextControlsView textControlsView,
            @NonNull RelativeLayout translateTextAll, @NonNull ImageView undoButton,
            @NonNull ImageView undoButtonTickCross, @NonNull View verticalLine, @NonNull View view3,
            @NonNull ImageView waterMarkGif) {
        this.rootView = rootView;
        this.animCard = animCard;
        this.animRec = animRec;
        this.backButtonTopBar = backButtonTopBar;
        this.bgImage = bgImage;
        this.bgImageSave = bgImageSave;
        this.bottomControlsView = bottomControlsView;
        this.btnGif = btnGif;
        this.btnLayers = btnLayers;
        this.centerHorizontalLine = centerHorizontalLine;
        this.centerVerticalLine = centerVerticalLine;
        this.closeAnim = closeAnim;
        this.doneEditingTick = doneEditingTick;
        this.doneText = doneText;
        this.editingWindow = editingWindow;
        this.frameLayout2 = frameLayout2;
        this.horizontalLine = horizontalLine;
        this.importButtonTopBar = importButtonTopBar;
        this.layersRecyclerView = layersRecyclerView;
        this.layoutToHideWhenSaving = layoutToHideWhenSaving;
        this.linearLayout2 = linearLayout2;
        this.linearLayout6 = linearLayout6;
        this.logoControlsView = logoControlsView;
        this.mainEditingView = mainEditingView;
        this.neon = neon;
        this.neonControlsView = neonControlsView;
        this.newBackgroundControlsView = newBackgroundControlsView;
        this.recyclerViewLayers = recyclerViewLayers;
        this.redoButton = redoButton;
        this.redoButtonTickCross = redoButtonTickCross;
        this.resetButtonTopBar = resetButtonTopBar;
        this.saveLayout = saveLayout;
        this.savingWindow = savingWindow;
        this.textControlsView = textControlsView;
        this.tickCrossLayout = tickCrossLayout;
        this.translateTextAll = translateTextAll;
        this.undoButton = undoButton;
        this.undoButtonTickCross = undoButtonTickCross;
        this.verticalLine = verticalLine;
        this.view3 = view3;
        this.waterMarkGif = waterMarkGif;
    }

    /**
     * Returns the view that was passed to bind, which is the same object held in neon.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the tree is built detached and is left for the caller to place.
     */
    @NonNull
    public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false still lets a non-null parent supply matching layout parameters, while
        // attachment is left to the explicit addView below, so root is always the inflated view
        // and never the parent.
        View root = inflater.inflate(R.layout.activity_editing, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order and casts each found view to its field type, so a
     * view of the wrong class raises ClassCastException rather than the missing-view error. The
     * root itself must be a ConstraintLayout for the cast that fills neon to succeed.
     */
    @NonNull
    public static ActivityEditingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this block to the code after it; the block's only
        // normal exit is the return, so reaching the code after the block means id holds the first
        // missing view.
        missingId: {
            // Lookups run in the order written, so if several views are absent the exception names
            // only the first of them in this sequence, here TickCrossLayout.
            id = R.id.TickCrossLayout;
            RelativeLayout tickCrossLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tickCrossLayout == null) {
                break missingId;
            }

            id = R.id.animCard;
            CardView animCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (animCard == null) {
                break missingId;
            }

            id = R.id.animRec;
            RecyclerView animRec = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (animRec == null) {
                break missingId;
            }

            id = R.id.backButtonTopBar;
            ImageView backButtonTopBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButtonTopBar == null) {
                break missingId;
            }

            id = R.id.bgimg;
            ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.bgimgSave;
            ImageView bgImageSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bgImageSave == null) {
                break missingId;
            }

            id = R.id.bottomControlsView;
            BottomControlsView bottomControlsView = (BottomControlsView) ViewBindings.findChildViewById(rootView, id);
            if (bottomControlsView == null) {
                break missingId;
            }

            id = R.id.btnGif;
            ImageView btnGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnGif == null) {
                break missingId;
            }

            id = R.id.btn_layers;
            ImageView btnLayers = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnLayers == null) {
                break missingId;
            }

            id = R.id.centerHorizontalLine;
            // Kept as a plain View with no cast, so any widget type under this id is accepted.
            View centerHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (centerHorizontalLine == null) {
                break missingId;
            }

            id = R.id.centerVerticalLine;
            View centerVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (centerVerticalLine == null) {
                break missingId;
            }

            id = R.id.closeAnim;
            ImageView closeAnim = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeAnim == null) {
                break missingId;
            }

            id = R.id.doneEditingTick;
            ImageView doneEditingTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (doneEditingTick == null) {
                break missingId;
            }

            id = R.id.doneText;
            TextView doneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (doneText == null) {
                break missingId;
            }

            id = R.id.editingWindow;
            RelativeLayout editingWindow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (editingWindow == null) {
                break missingId;
            }

            id = R.id.frameLayout2;
            ConstraintLayout frameLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout2 == null) {
                break missingId;
            }

            id = R.id.horizontalLine;
            View horizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (horizontalLine == null) {
                break missingId;
            }

            id = R.id.importButtonTopBar;
            TextView importButtonTopBar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (importButtonTopBar == null) {
                break missingId;
            }

            // The view under layers_recyclerView must be a FrameLayout or a subclass of it; a view
            // of any other class fails this cast.
            id = R.id.layers_recyclerView;
            FrameLayout layersRecyclerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (layersRecyclerView == null) {
                break missingId;
            }

            id = R.id.layoutToHideWhenSaving;
            RelativeLayout layoutToHideWhenSaving = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutToHideWhenSaving == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            RelativeLayout linearLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.logoControlsView;
            LogoControlsView logoControlsView = (LogoControlsView) ViewBindings.findChildViewById(rootView, id);
            if (logoControlsView == null) {
                break missingId;
            }

            id = R.id.mainEditingView;
            FrameLayout mainEditingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainEditingView == null) {
                break missingId;
            }

            // The root is taken by a cast instead of a lookup, because findChildViewById searches
            // beneath the given view rather than the view itself.
            ConstraintLayout neon = (ConstraintLayout) rootView;

            id = R.id.neonControlsView;
            NeonControlsView neonControlsView = (NeonControlsView) ViewBindings.findChildViewById(rootView, id);
            if (neonControlsView == null) {
                break missingId;
            }

            id = R.id.newbackgroundControlsView;
            NewbackgroundControlView newBackgroundControlsView = (NewbackgroundControlView) ViewBindings.findChildViewById(rootView, id);
            if (newBackgroundControlsView == null) {
                break missingId;
            }

            id = R.id.recyclerViewLayers;
            RecyclerView recyclerViewLayers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewLayers == null) {
                break missingId;
            }

            id = R.id.redoButton;
            ImageView redoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (redoButton == null) {
                break missingId;
            }

            id = R.id.redoButtonTickCross;
            ImageView redoButtonTickCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (redoButtonTickCross == null) {
                break missingId;
            }

            id = R.id.resetButtonTopBar;
            ImageView resetButtonTopBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (resetButtonTopBar == null) {
                break missingId;
            }

            id = R.id.save_layout;
            // Looked up as a plain View and then wrapped, since the included layout has its own
            // binding class.
            View saveLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveLayout == null) {
                break missingId;
            }
            // The wrapping runs before the remaining lookups, so anything SaveScreenBinding.bind
            // throws surfaces before savingWindow and the views after it are checked.
            SaveScreenBinding binding_saveLayout = SaveScreenBinding.bind(saveLayout);

            id = R.id.savingWindow;
            RelativeLayout savingWindow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (savingWindow == null) {
                break missingId;
            }

            id = R.id.textControlsView;
            TextControlsView textControlsView = (TextControlsView) ViewBindings.findChildViewById(rootView, id);
            if (textControlsView == null) {
                break missingId;
            }

            id = R.id.translateTextAll;
            RelativeLayout translateTextAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (translateTextAll == null) {
                break missingId;
            }

            id = R.id.undoButton;
            ImageView undoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (undoButton == null) {
                break missingId;
            }

            id = R.id.undoButtonTickCross;
            ImageView undoButtonTickCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (undoButtonTickCross == null) {
                break missingId;
            }

            id = R.id.verticalLine;
            View verticalLine = ViewBindings.findChildViewById(rootView, id);
            if (verticalLine == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.water_mark_gif;
            ImageView waterMarkGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (waterMarkGif == null) {
                break missingId;
            }

            // neon is passed twice, first as the root and again as the neon field, so both fields
            // hold one object; binding_saveLayout fills the SaveScreenBinding parameter.
            return new ActivityEditingBinding(neon, tickCrossLayout, animCard, animRec, backButtonTopBar,
                    bgImage, bgImageSave, bottomControlsView, btnGif, btnLayers, centerHorizontalLine,
                    centerVerticalLine, closeAnim, doneEditingTick, doneText, editingWindow, frameLayout2,
                    horizontalLine, importButtonTopBar, layersRecyclerView, layoutToHideWhenSaving, linearLayout2,
                    linearLayout6, logoControlsView, mainEditingView, neon, neonControlsView, newBackgroundControlsView,
                    recyclerViewLayers, redoButton, redoButtonTickCross, resetButtonTopBar, binding_saveLayout,
                    savingWindow, textControlsView, translateTextAll, undoButton, undoButtonTickCross,
                    verticalLine, view3, waterMarkGif);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/entry, so if animCard were absent the message would end in id/animCard.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is the same whichever view is missing, so the message is the only
        // part that says which id failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
