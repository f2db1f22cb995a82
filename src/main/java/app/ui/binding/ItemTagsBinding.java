/*
 * Binds the item_tags layout, a ConstraintLayout holding an ImageView cancel_tags and a TextView
 * text_tags, to typed fields. Only the three-argument inflate exists. It inflates without
 * attaching, so bind receives the layout root, then attaches when asked. bind checks cancel_tags
 * before text_tags and throws, naming the first one absent.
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

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTagsBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView cancelTags;
    @NonNull
    public final TextView textTags;

    public ItemTagsBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView cancelTags,
            @NonNull final TextView textTags) {
        this.rootView = rootView;
        this.cancelTags = cancelTags;
        this.textTags = textTags;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The attach flag is passed as false so the returned view is this layout's root, which
        // bind casts to ConstraintLayout; passing true would yield the parent instead.
        final View root = inflater.inflate(R.layout.item_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagsBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_tags;
            final ImageView cancelTags = ViewBindings.findChildViewById(rootView, id);
            if (cancelTags != null) {
                id = R.id.text_tags;
                final TextView textTags = ViewBindings.findChildViewById(rootView, id);
                if (textTags != null) {
                    // Runs only when both lookups are non-null; the cast of the root happens last.
                    return new ItemTagsBinding((ConstraintLayout) rootView, cancelTags, textTags);
                }
            }
        }
        // id holds cancel_tags or text_tags, whichever lookup failed first, and the message names
        // it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
