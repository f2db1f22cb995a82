/*
 * Binds the unsplash_layout layout: a ConstraintLayout root with a search EditText, a clear image,
 * a back image, a done text, two RecyclerViews and two inner ConstraintLayouts. inflate builds the
 * tree detached and always ends in bind. bind looks up eight children by ID in order and either
 * constructs the binding or throws a NullPointerException naming the first ID it could not find. A
 * returned binding therefore has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;

public final class UnsplashLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView clearSearch;

    /**
     * Inner ConstraintLayout found under the ID constraints; a view below the root, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout constraints;

    @NonNull
    public final TextView doneUnsplashButton;

    /**
     * Two separate RecyclerViews: this one under recyclerSearchUnsplash, recyclerUnsplash under
     * its own ID.
     */
    @NonNull
    public final RecyclerView recyclerSearchUnsplash;

    @NonNull
    public final RecyclerView recyclerUnsplash;

    @NonNull
    public final EditText searchBar;

    /**
     * Found under topbar, not top_bar or topBar.
     */
    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ImageView unsplashBackButton;

    public UnsplashLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView clearSearch, @NonNull ConstraintLayout constraints,
            @NonNull TextView doneUnsplashButton, @NonNull RecyclerView recyclerSearchUnsplash,
            @NonNull RecyclerView recyclerUnsplash, @NonNull EditText searchBar,
            @NonNull ConstraintLayout topBar, @NonNull ImageView unsplashBackButton) {
        this.rootView = rootView;
        this.clearSearch = clearSearch;
        this.constraints = constraints;
        this.doneUnsplashButton = doneUnsplashButton;
        this.recyclerSearchUnsplash = recyclerSearchUnsplash;
        this.recyclerUnsplash = recyclerUnsplash;
        this.searchBar = searchBar;
        this.topBar = topBar;
        this.unsplashBackButton = unsplashBackButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnsplashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnsplashLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; addView then attaches
        // it, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.unsplash_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnsplashLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // findChildViewById searches below rootView, never the root itself, and yields null
            // when no view has the ID, which sends control to the error path.
            id = R.id.clearSearch;
            ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
            if (clearSearch == null) {
                break missingId;
            }

            id = R.id.constraints;
            ConstraintLayout constraints = ViewBindings.findChildViewById(rootView, id);
            if (constraints == null) {
                break missingId;
            }

            // Several IDs here differ from the field names (doneUnsplashbtn, topbar,
            // unsplashBackbtn), so the layout must keep these spellings for the lookups to
            // succeed.
            id = R.id.doneUnsplashbtn;
            TextView doneUnsplashButton = ViewBindings.findChildViewById(rootView, id);
            if (doneUnsplashButton == null) {
                break missingId;
            }

            id = R.id.recyclerSearchUnsplash;
            RecyclerView recyclerSearchUnsplash = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSearchUnsplash == null) {
                break missingId;
            }

            id = R.id.recyclerUnsplash;
            RecyclerView recyclerUnsplash = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUnsplash == null) {
                break missingId;
            }

            id = R.id.searchBar;
            EditText searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.topbar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.unsplashBackbtn;
            ImageView unsplashBackButton = ViewBindings.findChildViewById(rootView, id);
            if (unsplashBackButton == null) {
                break missingId;
            }

            // Root is cast last, so a root of another type fails with ClassCastException only
            // after all eight children were found.
            return new UnsplashLayoutBinding((ConstraintLayout) rootView, clearSearch, constraints,
                    doneUnsplashButton, recyclerSearchUnsplash, recyclerUnsplash, searchBar, topBar,
                    unsplashBackButton);
        }
        // The resource name, such as package:id/searchBar, is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
