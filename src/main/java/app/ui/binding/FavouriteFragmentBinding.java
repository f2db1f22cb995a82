/*
 * Holds typed references to the views of the fragment_favourite layout, built either by inflating
 * that layout or by binding an existing tree. bind looks up six required children by id, casts
 * each to its widget type and hands them, with the root, to the constructor. The first id that is
 * not found aborts with a NullPointerException naming it. Several fields have names that differ
 * from their layout ids, so bind is where the id for each field is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class FavouriteFragmentBinding {
    public final ConstraintLayout rootView;

    public final RelativeLayout appbar;

    public final RelativeLayout emptyFavContainer;

    public final ImageView navButton;

    public final RecyclerView favouriteRecycler;

    public final TextView titleText;

    public final View separator;

    public FavouriteFragmentBinding(@NonNull final ConstraintLayout rootView,
                                    @NonNull final RelativeLayout appbar,
                                    @NonNull final RelativeLayout emptyFavContainer,
                                    @NonNull final ImageView navButton,
                                    @NonNull final RecyclerView favouriteRecycler,
                                    @NonNull final TextView titleText,
                                    @NonNull final View separator) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.emptyFavContainer = emptyFavContainer;
        this.navButton = navButton;
        this.favouriteRecycler = favouriteRecycler;
        this.titleText = titleText;
        this.separator = separator;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavouriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated with attach false so layout params come from parent while the addView below is
        // the only place the root is attached; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavouriteFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // below; lookups run from appbar first to the view id last, and id is set before each one.
        missingId:
        {
            id = R.id.appbar;
            RelativeLayout appbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // emptyFavContainer is found under the id img_emptyfav and cast to RelativeLayout, so
            // the layout element carrying that id must be a RelativeLayout.
            id = R.id.img_emptyfav;
            RelativeLayout emptyFavContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyFavContainer == null) {
                break missingId;
            }

            id = R.id.nav_btn;
            ImageView navButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navButton == null) {
                break missingId;
            }

            id = R.id.recycler_favourite;
            RecyclerView favouriteRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (favouriteRecycler == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // separator is looked up by the id view and kept as a plain View, so no cast is made
            // and a widget of any type with that id is accepted.
            id = R.id.view;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all six lookups, so a root of
            // another type fails with ClassCastException instead of the missing-view error.
            return new FavouriteFragmentBinding((ConstraintLayout) rootView, appbar,
                                                emptyFavContainer, navButton, favouriteRecycler,
                                                titleText, separator);
        }
        // Example: a layout without nav_btn passes the appbar and img_emptyfav checks and breaks
        // with id equal to R.id.nav_btn, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
