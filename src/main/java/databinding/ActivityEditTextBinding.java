/*
 * Binds the single EditText of the activity_edit_text layout. It can inflate the layout first or
 * wrap a root view the caller already has. bind throws a NullPointerException naming the id when
 * that EditText is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;

/** Binding for R.layout.activity_edit_text (EditTextActivity). */
public final class ActivityEditTextBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EditText edTxtMsg;

    /**
     * Public, unlike the other bindings' constructors, and it checks nothing. Callers who build it
     * directly must pass non-null views from the same layout.
     */
    public ActivityEditTextBinding(@NonNull final LinearLayout rootView, @NonNull final EditText edTxtMsg) {
        this.rootView = rootView;
        this.edTxtMsg = edTxtMsg;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditTextBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. Attaching is left
        // to the next step.
        final View root = inflater.inflate(R.layout.activity_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditTextBinding bind(@NonNull final View rootView) {
        final int id = R.id.edTxtMsg;
        final EditText edTxtMsg = ViewBindings.findChildViewById(rootView, id);
        if (edTxtMsg == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityEditTextBinding((LinearLayout) rootView, edTxtMsg);
    }
}
