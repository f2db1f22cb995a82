/*
 * Binds seventeen child views of background_dialog_layout into final non-null fields. The layout's
 * root is a LinearLayout, and the children include a TabLayout and a ViewPager2. Either inflate
 * overload creates the tree detached, adds it to a parent on request and hands it to bind. bind
 * fetches the children by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws with the name of the first absent id. No code here connects tabs with
 * viewPagerBg.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class BackgroundDialogLayoutBinding {
    /**
     * Root of the tree. bind casts its argument to LinearLayout only after every child lookup has
     * succeeded.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout adMainLayoutBg;
    @NonNull
    public final RelativeLayout adsLayoutBg;
    @NonNull
    public final ImageView backDown;
    @NonNull
    public final ConstraintLayout browseBtn;
    @NonNull
    public final ImageView cameraBtn;
    @NonNull
    public final ImageView crossAdBg;
    @NonNull
    public final ConstraintLayout galleryBtn;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView22;
    /**
     * A TabLayout from the Material Components library, stored as found; no tab or listener is set
     * up by this class.
     */
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ConstraintLayout textureBtn;
    @NonNull
    public final ConstraintLayout topbarBackground;
    @NonNull
    public final ConstraintLayout transparentBtn;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final ViewPager2 viewPagerBg;

    /**
     * Stores the references without checks. Only bind guarantees they come from one tree and are
     * non-null.
     */
    public BackgroundDialogLayoutBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout adMainLayoutBg, @NonNull final RelativeLayout adsLayoutBg,
            @NonNull final ImageView backDown, @NonNull final ConstraintLayout browseBtn,
            @NonNull final ImageView cameraBtn, @NonNull final ImageView crossAdBg,
            @NonNull final ConstraintLayout galleryBtn, @NonNull final ImageView imageView,
            @NonNull final ImageView imageView2, @NonNull final ImageView imageView22,
            @NonNull final TabLayout tabs, @NonNull final TextView textView1,
            @NonNull final ConstraintLayout textureBtn,
            @NonNull final ConstraintLayout topbarBackground,
            @NonNull final ConstraintLayout transparentBtn, @NonNull final TextView tvText,
            @NonNull final ViewPager2 viewPagerBg) {
        this.rootView = rootView;
        this.adMainLayoutBg = adMainLayoutBg;
        this.adsLayoutBg = adsLayoutBg;
        this.backDown = backDown;
        this.browseBtn = browseBtn;
        this.cameraBtn = cameraBtn;
        this.crossAdBg = crossAdBg;
        this.galleryBtn = galleryBtn;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView22 = imageView22;
        this.tabs = tabs;
        this.textView1 = textView1;
        this.textureBtn = textureBtn;
        this.topbarBackground = topbarBackground;
        this.transparentBtn = transparentBtn;
        this.tvText = tvText;
        this.viewPagerBg = viewPagerBg;
    }

    /**
     * Returns the same LinearLayout root on every call; all seventeen child fields sit inside it.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: there is no parent, so the root gets no layout params from one and
     * stays detached.
     */
    @NonNull
    public static BackgroundDialogLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attach flag is forced to false in the inflate call so that LayoutInflater returns the
     * layout root. If it returned the parent, bind would search and cast the parent instead.
     * attachToParent true then adds the root, which needs a non-null parent.
     */
    @NonNull
    public static BackgroundDialogLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.background_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the seventeen lookups in declaration order, each nested inside the previous check, and
     * builds the binding only at the innermost level. Example: if the first ten children exist but
     * tabs does not, id is R.id.tabs when the block ends and the message ends in id/tabs.
     */
    @NonNull
    public static BackgroundDialogLayoutBinding bind(@NonNull final View rootView) {
        // Declared before the labelled block so its value is still readable after the block falls
        // through.
        int id;
        missingId: {
            // The resource id is spelled admainLayoutBg, with a lower-case m, while the field is
            // adMainLayoutBg.
            id = R.id.admainLayoutBg;
            final LinearLayout adMainLayoutBg = ViewBindings.findChildViewById(rootView, id);
            if (adMainLayoutBg != null) {
                id = R.id.adsLayoutBg;
                final RelativeLayout adsLayoutBg = ViewBindings.findChildViewById(rootView, id);
                if (adsLayoutBg != null) {
                    id = R.id.backDown;
                    final ImageView backDown = ViewBindings.findChildViewById(rootView, id);
                    if (backDown != null) {
                        id = R.id.browseBtn;
                        final ConstraintLayout browseBtn = ViewBindings.findChildViewById(rootView, id);
                        if (browseBtn != null) {
                            id = R.id.cameraBtn;
                            final ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
                            if (cameraBtn != null) {
                                id = R.id.crossAdBg;
                                final ImageView crossAdBg = ViewBindings.findChildViewById(rootView, id);
                                if (crossAdBg != null) {
                                    id = R.id.galleryBtn;
                                    final ConstraintLayout galleryBtn = ViewBindings.findChildViewById(rootView, id);
                                    if (galleryBtn != null) {
                                        id = R.id.imageView;
                                        final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                        if (imageView != null) {
                                            id = R.id.imageView2;
                                            final ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                                            if (imageView2 != null) {
                                                id = R.id.imageView22;
                                                final ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
                                                if (imageView22 != null) {
                                                    id = R.id.tabs;
                                                    // The lookup returns whatever view holds this id,
                                                    // and the assignment casts it to TabLayout, so a
                                                    // view of another class fails here with
                                                    // ClassCastException.
                                                    final TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                                                    if (tabs != null) {
                                                        id = R.id.textView1;
                                                        final TextView textView1 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView1 != null) {
                                                            id = R.id.textureBtn;
                                                            final ConstraintLayout textureBtn = ViewBindings
                                                                    .findChildViewById(rootView, id);
                                                            if (textureBtn != null) {
                                                                // The ids topbar_background and view_pager_bg are
                                                                // snake case, while the fields they fill are camel
                                                                // case.
                                                                id = R.id.topbar_background;
                                                                final ConstraintLayout topbarBackground = ViewBindings
                                                                        .findChildViewById(rootView, id);
                                                                if (topbarBackground != null) {
                                                                    id = R.id.transparentBtn;
                                                                    final ConstraintLayout transparentBtn = ViewBindings
                                                                            .findChildViewById(rootView, id);
                                                                    if (transparentBtn != null) {
                                                                        id = R.id.tvText;
                                                                        final TextView tvText = ViewBindings
                                                                                .findChildViewById(rootView, id);
                                                                        if (tvText != null) {
                                                                            id = R.id.view_pager_bg;
                                                                            // ViewPager2 is matched by id alone; no adapter is
                                                                            // attached here.
                                                                            final ViewPager2 viewPagerBg = ViewBindings
                                                                                    .findChildViewById(rootView, id);
                                                                            if (viewPagerBg != null) {
                                                                                // Reached only when all seventeen lookups returned
                                                                                // non-null, so every constructor argument is
                                                                                // present.
                                                                                return new BackgroundDialogLayoutBinding(
                                                                                        (LinearLayout) rootView,
                                                                                        adMainLayoutBg,
                                                                                        adsLayoutBg,
                                                                                        backDown,
                                                                                        browseBtn,
                                                                                        cameraBtn,
                                                                                        crossAdBg,
                                                                                        galleryBtn,
                                                                                        imageView,
                                                                                        imageView2,
                                                                                        imageView22,
                                                                                        tabs,
                                                                                        textView1,
                                                                                        textureBtn,
                                                                                        topbarBackground,
                                                                                        transparentBtn,
                                                                                        tvText,
                                                                                        viewPagerBg);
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
        // Runs only on the fall-through path. getResourceName gives package:type/entry, which
        // names the view that was missing.
        final String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise of bind and of every
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
