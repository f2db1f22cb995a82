/*
 * Binds the resize_bottom_sheet_layout layout: a ConstraintLayout root with a TextView under
 * addTextBottomDialogTitle, a RecyclerView under renlaRiaRecycler, and an ImageView under
 * stickerBottomSheetCloserLine. inflate builds the layout and passes it to bind, which checks the
 * three ids in order. The root is stored in both root and contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class ResizeBottomSheetBinding {
    public final ConstraintLayout root;

    public final TextView addTextDialogTitle;

    public final ConstraintLayout contentLayout;

    public final RecyclerView renlaRiaRecycler;

    public final ImageView stickerCloserLine;

    /**
     * bind passes the same view as both root and contentLayout, so the two fields always refer to
     * one object when built that way.
     */
    public ResizeBottomSheetBinding(ConstraintLayout root,
            TextView addTextDialogTitle, ConstraintLayout contentLayout,
            RecyclerView renlaRiaRecycler, ImageView stickerCloserLine) {
        this.root = root;
        this.addTextDialogTitle = addTextDialogTitle;
        this.contentLayout = contentLayout;
        this.renlaRiaRecycler = renlaRiaRecycler;
        this.stickerCloserLine = stickerCloserLine;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so addView is never reached and no parent layout params are
     * applied.
     */
    public static ResizeBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ResizeBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.resize_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResizeBottomSheetBinding bind(View rootView) {
        // Uses the same ids addTextBottomDialogTitle and renlaRiaRecycler as
        // CreateBottomSheetBinding, but each bind searches only within the rootView it receives.
        int id = R.id.addTextBottomDialogTitle;
        TextView addTextDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (addTextDialogTitle != null) {
            // The root cast happens after the title check but before the remaining lookups. A
            // wrong root type therefore throws ClassCastException before a missing
            // renlaRiaRecycler or closer line is reported.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.renlaRiaRecycler;
            RecyclerView renlaRiaRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (renlaRiaRecycler != null) {
                id = R.id.stickerBottomSheetCloserLine;
                ImageView stickerCloserLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (stickerCloserLine != null) {
                    return new ResizeBottomSheetBinding(contentLayout, addTextDialogTitle,
                            contentLayout, renlaRiaRecycler, stickerCloserLine);
                }
            }
        }
        // For example, if the title is found and renlaRiaRecycler is missing, id is
        // R.id.renlaRiaRecycler and stickerBottomSheetCloserLine is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
