/*
 * Binds the texture_bottom_sheet_dialog layout, a ConstraintLayout root with a texture
 * RecyclerView, a closer line image, a title and an inner container. inflate creates the tree and
 * passes it to bind, which checks four child IDs in order and throws naming the first absent one.
 * rootContainer is the root itself, so rootView and rootContainer always hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.poster.maker.flyer.designer.R;

public final class TextureBottomSheetBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView, filled by a cast instead of a lookup.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final RecyclerView recyclerTexture;

    @NonNull
    public final ImageView stickerBottomSheetCloserLine;

    @NonNull
    public final TextView stickerBottomSheetTitle;

    /**
     * Found under sticker_main_container, a view below the root and so a different object from
     * rootContainer.
     */
    @NonNull
    public final ConstraintLayout stickerMainContainer;

    public TextureBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView recyclerTexture,
            @NonNull ImageView stickerBottomSheetCloserLine,
            @NonNull TextView stickerBottomSheetTitle,
            @NonNull ConstraintLayout stickerMainContainer) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.recyclerTexture = recyclerTexture;
        this.stickerBottomSheetCloserLine = stickerBottomSheetCloserLine;
        this.stickerBottomSheetTitle = stickerBottomSheetTitle;
        this.stickerMainContainer = stickerMainContainer;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params are
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextureBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root; addView then attaches it,
        // with parent required non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.texture_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextureBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any missing-view check.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            // If recyclerTexture and the title are both missing, the error names recyclerTexture
            // because it is checked first.
            id = R.id.recyclerTexture;
            RecyclerView recyclerTexture = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTexture == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetCloserLine;
            ImageView stickerBottomSheetCloserLine = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetCloserLine == null) {
                break missingId;
            }

            id = R.id.stickerBottomSheetTitle;
            TextView stickerBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (stickerBottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.sticker_main_container;
            ConstraintLayout stickerMainContainer = ViewBindings.findChildViewById(rootView, id);
            if (stickerMainContainer == null) {
                break missingId;
            }

            return new TextureBottomSheetBinding((ConstraintLayout) rootView, rootContainer,
                    recyclerTexture, stickerBottomSheetCloserLine, stickerBottomSheetTitle,
                    stickerMainContainer);
        }
        // Maps the numeric ID to a name like package:id/recyclerTexture for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
