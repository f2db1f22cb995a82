/*
 * Binds the template_cat_detail layout: a RelativeLayout root with an ads container, an
 * AppBarLayout, a back image, a cat_name text, a card RecyclerView and a top bar. inflate builds
 * the tree and hands it to bind. bind checks six child IDs in order and either returns the
 * populated binding or throws a NullPointerException naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.poster.maker.flyer.designer.R;

public final class TemplateCatDetailBinding {
    /**
     * Layout root, cast from the view passed to bind and returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adsLayout;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Bound from the ID back, not from a backButton ID.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView cardRecyclerView;

    @NonNull
    public final TextView catName;

    @NonNull
    public final RelativeLayout topBar;

    public TemplateCatDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adsLayout, @NonNull AppBarLayout appBar,
            @NonNull ImageView backButton, @NonNull RecyclerView cardRecyclerView,
            @NonNull TextView catName, @NonNull RelativeLayout topBar) {
        this.rootView = rootView;
        this.adsLayout = adsLayout;
        this.appBar = appBar;
        this.backButton = backButton;
        this.cardRecyclerView = cardRecyclerView;
        this.catName = catName;
        this.topBar = topBar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateCatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateCatDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching happens after inflation and requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.template_cat_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCatDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The order ads_layout, appbar, back, card_recycler_view, cat_name, top_bar decides
            // which ID is reported when several are missing.
            id = R.id.ads_layout;
            RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsLayout == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.card_recycler_view;
            RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cardRecyclerView == null) {
                break missingId;
            }

            id = R.id.cat_name;
            TextView catName = ViewBindings.findChildViewById(rootView, id);
            if (catName == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The root cast is the last step, so a root that is not a RelativeLayout fails with
            // ClassCastException only after all six children were found.
            return new TemplateCatDetailBinding((RelativeLayout) rootView, adsLayout, appBar,
                    backButton, cardRecyclerView, catName, topBar);
        }
        // Resolves the integer ID to its name so the exception states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
