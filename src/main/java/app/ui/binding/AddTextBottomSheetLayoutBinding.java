/*
 * Binds the views of add_text_bottom_sheet_layout: five children found by id, plus the root
 * itself, which is exposed twice as rootView and as container. inflate builds the tree detached,
 * attaches it on request and passes it to bind. bind throws if any child is absent.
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

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class AddTextBottomSheetLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView closerLine;
    @NonNull
    public final ImageView cross;
    @NonNull
    public final ImageView done;
    /**
     * Refers to the same ConstraintLayout object as rootView, because bind passes the cast root
     * for both.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final TextView title;

    /**
     * Takes container last, after title, which differs from the field order; positional callers
     * must follow this parameter order.
     */
    public AddTextBottomSheetLayoutBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView closerLine, @NonNull final ImageView cross,
            @NonNull final ImageView done, @NonNull final EditText textInput,
            @NonNull final TextView title, @NonNull final ConstraintLayout container) {
        this.rootView = rootView;
        this.closerLine = closerLine;
        this.cross = cross;
        this.done = done;
        this.textInput = textInput;
        this.title = title;
        this.container = container;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddTextBottomSheetLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddTextBottomSheetLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The attach flag is false so the returned view is the layout root that bind casts;
        // attachToParent true then adds it, and that needs a non-null parent.
        final View root = inflater.inflate(R.layout.add_text_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddTextBottomSheetLayoutBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The resource ids carry an addTextBottomDialog prefix that the field names drop; for
            // example, addTextBottomDialogCross fills cross.
            id = R.id.addTextBottomDialogCloserLine;
            final ImageView closerLine = ViewBindings.findChildViewById(rootView, id);
            if (closerLine != null) {
                id = R.id.addTextBottomDialogCross;
                final ImageView cross = ViewBindings.findChildViewById(rootView, id);
                if (cross != null) {
                    id = R.id.addTextBottomDialogDone;
                    final ImageView done = ViewBindings.findChildViewById(rootView, id);
                    if (done != null) {
                        id = R.id.addTextBottomDialogTextInput;
                        final EditText textInput = ViewBindings.findChildViewById(rootView, id);
                        if (textInput != null) {
                            id = R.id.addTextBottomDialogTitle;
                            final TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The container needs no lookup since it is the root, so no null
                                // check guards it. A root of another type fails this cast with
                                // ClassCastException.
                                final ConstraintLayout container = (ConstraintLayout) rootView;
                                return new AddTextBottomSheetLayoutBinding((ConstraintLayout) rootView,
                                        closerLine, cross, done, textInput, title, container);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last attempted id, such as addTextBottomDialogTitle when only the
        // title is missing, and the thrown message names it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
