/*
 * Binds the custom_dialog_for_drafts layout: a RelativeLayout root holding a LinearLayout under
 * btns, an ImageView under crossForDialogDraft, and three Buttons under delete_item,
 * duplicate_item and edit_item. inflate builds the layout, attaches it only on request, and passes
 * it to bind. bind checks the five ids in that order and throws NullPointerException naming the
 * first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class CustomDraftDialogBinding {
    public final RelativeLayout root;

    public final LinearLayout btns;

    public final ImageView crossForDialogDraft;

    public final Button deleteItem;

    public final Button duplicateItem;

    public final Button editItem;

    /**
     * The three Button parameters share a type, so swapping deleteItem, duplicateItem or editItem
     * still compiles and wires the wrong button to a field.
     */
    public CustomDraftDialogBinding(RelativeLayout root, LinearLayout btns,
            ImageView crossForDialogDraft, Button deleteItem,
            Button duplicateItem, Button editItem) {
        this.root = root;
        this.btns = btns;
        this.crossForDialogDraft = crossForDialogDraft;
        this.deleteItem = deleteItem;
        this.duplicateItem = duplicateItem;
        this.editItem = editItem;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so addView is never reached.
     */
    public static CustomDraftDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomDraftDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog_for_drafts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomDraftDialogBinding bind(View rootView) {
        // When several ids are missing, lookup order decides which one is reported. For example,
        // with both delete_item and edit_item absent, the message names delete_item.
        int id = R.id.btns;
        LinearLayout btns = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btns != null) {
            id = R.id.crossForDialogDraft;
            ImageView crossForDialogDraft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (crossForDialogDraft != null) {
                id = R.id.delete_item;
                Button deleteItem = (Button) ViewBindings.findChildViewById(rootView, id);
                if (deleteItem != null) {
                    id = R.id.duplicate_item;
                    Button duplicateItem = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (duplicateItem != null) {
                        id = R.id.edit_item;
                        Button editItem = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (editItem != null) {
                            // The RelativeLayout cast comes last, after all five children are
                            // found.
                            return new CustomDraftDialogBinding((RelativeLayout) rootView, btns,
                                    crossForDialogDraft, deleteItem, duplicateItem, editItem);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
