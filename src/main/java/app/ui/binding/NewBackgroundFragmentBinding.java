/*
 * Binds the newbackground_fragment layout, a ConstraintLayout root with one RecyclerView under
 * newbackround_recycler. inflate builds the layout and attaches it if asked. bind then fetches the
 * recycler and builds the holder, or throws NullPointerException with the resource name if it is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class NewBackgroundFragmentBinding {
    public final ConstraintLayout root;

    public final RecyclerView newBackgroundRecycler;

    public NewBackgroundFragmentBinding(ConstraintLayout root,
            RecyclerView newBackgroundRecycler) {
        this.root = root;
        this.newBackgroundRecycler = newBackgroundRecycler;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static NewBackgroundFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NewBackgroundFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.newbackground_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewBackgroundFragmentBinding bind(View rootView) {
        // The id is spelled newbackround_recycler. This bind uses the id directly with an early
        // throw instead of a tracked id local; the outcome is the same.
        RecyclerView newBackgroundRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.newbackround_recycler);
        if (newBackgroundRecycler == null) {
            String missingId = rootView.getResources().getResourceName(R.id.newbackround_recycler);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the recycler is found.
        return new NewBackgroundFragmentBinding((ConstraintLayout) rootView, newBackgroundRecycler);
    }
}
