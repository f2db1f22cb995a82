/*
 * Binds the sticker_bottom_sheet_dialog layout, whose ConstraintLayout root holds ad containers, a
 * crossAd_sticker image, a closer line, an import button, a title, a TabLayout and a ViewPager2.
 * The inflate overloads create the tree and route it through bind, which resolves nine children by
 * ID in a fixed order. The first child that is not found aborts with a NullPointerException
 * carrying its resource name. rootContainer is the root itself, cast rather than looked up, so it
 * and rootView are one object. All fields are final and set only by the constructor.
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

public final class StickerBottomSheetBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under adLayoutSticker; adsLayoutSticker below is a separate RelativeLayout found under
     * ads_layoutsticker.
     */
    @NonNull
    public final LinearLayout adLayoutSticker;

    @NonNull
    public final RelativeLayout adsLayoutSticker;

    /**
     * Alias of rootView: bind assigns it from the root cast, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ImageView crossAdSticker;

    @NonNull
    public final ImageView stickerBottomSheetCloserLine;

    @NonNull
    public final TextView stickerBottomSheetImportButton;

    @NonNull
    public final TabLayout stickerBottomSheetTabLayout;

    @NonNull
    public final TextView stickerBottomSheetTitle;

    @NonNull
    public final ViewPager2 stickerBottomSheetViewPager;

    @NonNull
    public final ConstraintLayout stickerMainContainer;

    /**
     * Assigns fields without checks; only bind guarantees each view was found.
     */
    public StickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout adLayoutSticker, @NonNull RelativeLayout adsLayoutSticker,
            @NonNull ConstraintLayout rootContainer, @NonNull ImageView crossAdSticker,
            @NonNull ImageView stickerBottomSheetCloserLine,
            @NonNull TextView stickerBottomSheetImportButton,
            @NonNull TabLayout stickerBottomSheetTabLayout,
            @NonNull TextView stickerBottomSheetTitle,
            @NonNull ViewPager2 stickerBottomSheetViewPager,
            @NonNull ConstraintLayout stickerMainContainer) {
        this.rootView = rootView;
        this.adLayoutSticker = adLayoutSticker;
        this.adsLayoutSticker = adsLayoutSticker;
        this.rootContainer = rootContainer;
        this.crossAdSticker = crossAdSticker;
        this.stickerBottomSheetCloserLine = stickerBottomSheetCloserLine;
        this.stickerBottomSheetImportButton = stickerBottomSheetImportButton;
        this.stickerBottomSheetTabLayout = stickerBottomSheetTabLayout;
        this.stickerBottomSheetTitle = stickerBottomSheetTitle;
        this.stickerBottomSheetViewPager = stickerBottomSheetViewPager;
        this.stickerMainContainer = stickerMainContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root itself rather than
        // parent, which bind needs; addView then attaches it and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.sticker_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StickerBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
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

            // The cast comes after the two ad lookups, so a root of the wrong type is caught only
            // once both ad containers exist, and then by ClassCastException.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.crossAd_sticker;
            ImageView crossAdSticker = ViewBindings.findChildViewById(rootView, id);
            if (crossAdSticker == null) {
                break missingId;
            }

            // From here the sheet-specific views are checked; if, say, the title and the
            // ViewPager2 are both absent, the message names stickerBottomSheetTitle because it is
            // checked first.
            id = R.id.stickerBottomSheetCloserLine;
            ImageView stickerBottomSheetCloserLine = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetCloserLine == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetImportButton;
            TextView stickerBottomSheetImportButton = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetImportButton == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetTabLayout;
            TabLayout stickerBottomSheetTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetTabLayout == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetTitle;
            TextView stickerBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetViewPager;
            ViewPager2 stickerBottomSheetViewPager = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetViewPager == null) {
                break missingId;
            }

            id = R.id.sticker_main_container;
            ConstraintLayout stickerMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickerMainContainer == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new StickerBottomSheetBinding((ConstraintLayout) rootView, adLayoutSticker,
                    adsLayoutSticker, rootContainer, crossAdSticker, stickerBottomSheetCloserLine,
                    stickerBottomSheetImportButton, stickerBottomSheetTabLayout,
                    stickerBottomSheetTitle, stickerBottomSheetViewPager, stickerMainContainer);
        }
        // Builds a message such as Missing required view with ID:
        // package:id/sticker_main_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
