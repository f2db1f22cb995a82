/*
 * Binds the emojis_bottom_sheet_dialog layout, whose ConstraintLayout root holds ad containers, a
 * crossAd_sticker image, a done text, a TabLayout and a ViewPager2. inflate creates the tree
 * detached and always passes it to bind. bind resolves seven children by ID in a fixed order and
 * either builds the binding or throws naming the first ID not found. rootContainer is not looked
 * up: it is the root itself under a second name, so rootView and rootContainer always refer to the
 * same object.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.poster.maker.flyer.designer.R;

public final class EmojisBottomSheetBinding {
    /**
     * Returned by getRoot and identical to rootContainer.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout adLayoutSticker;

    @NonNull
    public final RelativeLayout adsLayoutSticker;

    /**
     * Same instance as rootView; bind fills it by casting the root rather than by an ID lookup, so
     * it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView crossAdSticker;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final TabLayout emojisBottomSheetTabLayout;

    @NonNull
    public final ViewPager2 emojisBottomSheetViewPager;

    @NonNull
    public final ConstraintLayout stickerMainContainer;

    public EmojisBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adLayoutSticker, @NonNull RelativeLayout adsLayoutSticker,
            @NonNull ConstraintLayout rootContainer, @NonNull ImageView crossAdSticker,
            @NonNull TextView doneButton, @NonNull TabLayout emojisBottomSheetTabLayout,
            @NonNull ViewPager2 emojisBottomSheetViewPager,
            @NonNull ConstraintLayout stickerMainContainer) {
        this.rootView = rootView;
        this.adLayoutSticker = adLayoutSticker;
        this.adsLayoutSticker = adsLayoutSticker;
        this.rootContainer = rootContainer;
        this.crossAdSticker = crossAdSticker;
        this.doneButton = doneButton;
        this.emojisBottomSheetTabLayout = emojisBottomSheetTabLayout;
        this.emojisBottomSheetViewPager = emojisBottomSheetViewPager;
        this.stickerMainContainer = stickerMainContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojisBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is created with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojisBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only uses parent to build layout params; adding to
        // parent happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.emojis_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojisBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.adLayoutSticker;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when none has the ID.
            LinearLayout adLayoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (adLayoutSticker == null) {
                break missingId;
            }

            id = R.id.ads_layoutsticker;
            RelativeLayout adsLayoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (adsLayoutSticker == null) {
                break missingId;
            }

            // Cast before the remaining lookups: a root that is not a ConstraintLayout throws
            // ClassCastException here, after the two ad containers were already found.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.crossAd_sticker;
            ImageView crossAdSticker = ViewBindings.findChildViewById(rootView, id);
            if (crossAdSticker == null) {
                break missingId;
            }

            id = R.id.doneButton;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.emojisBottomSheetTabLayout;
            TabLayout emojisBottomSheetTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (emojisBottomSheetTabLayout == null) {
                break missingId;
            }

            id = R.id.emojisBottomSheetViewPager;
            ViewPager2 emojisBottomSheetViewPager = ViewBindings.findChildViewById(rootView, id);
            if (emojisBottomSheetViewPager == null) {
                break missingId;
            }

            id = R.id.sticker_main_container;
            ConstraintLayout stickerMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickerMainContainer == null) {
                break missingId;
            }

            return new EmojisBottomSheetBinding((ConstraintLayout) rootView, adLayoutSticker,
                    adsLayoutSticker, rootContainer, crossAdSticker, doneButton,
                    emojisBottomSheetTabLayout, emojisBottomSheetViewPager, stickerMainContainer);
        }
        // Turns the numeric ID into its resource name, of the form package:id/doneButton, so the
        // message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
