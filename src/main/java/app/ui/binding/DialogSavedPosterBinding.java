/*
 * Wraps the views of the dialog_saved_poster layout: a RelativeLayout root holding three buttons.
 * inflate builds the view tree and always hands it to bind. bind finds each button below the root
 * and fails fast with the missing resource name if one is absent. Otherwise it returns an object
 * whose final fields hold those views for callers to wire up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;

public final class DialogSavedPosterBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the given view to RelativeLayout, so a
     * root of another type fails with ClassCastException after the buttons are found.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button exitBtn;

    @NonNull
    public final Button keepEditing;

    public DialogSavedPosterBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button exitBtn, @NonNull Button keepEditing) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.exitBtn = exitBtn;
        this.keepEditing = keepEditing;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSavedPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSavedPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done separately below, and when attachToParent is true the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_saved_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSavedPosterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookup order fixes which ID is reported: if both exitBtn and keepEditing are
            // missing, the message names exitBtn.
            id = R.id.cancelBtn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.exitBtn;
            Button exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            id = R.id.keepEditing;
            Button keepEditing = ViewBindings.findChildViewById(rootView, id);
            if (keepEditing == null) {
                break missingId;
            }

            return new DialogSavedPosterBinding((RelativeLayout) rootView, cancelBtn, exitBtn, keepEditing);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
