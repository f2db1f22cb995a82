/*
 * Binds the item_neons_fonts layout, a RelativeLayout holding two ImageViews found by the ids
 * layer_ts and pro_icon. Unlike the dialog bindings, this class offers only the three-argument
 * inflate, so callers always state a parent and whether to attach. The root is inflated detached
 * and added only on request. bind throws, naming the id, if either image is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class ItemNeonsFontsBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView layerTs;
    @NonNull
    public final ImageView proIcon;

    public ItemNeonsFontsBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ImageView layerTs, @NonNull final ImageView proIcon) {
        this.rootView = rootView;
        this.layerTs = layerTs;
        this.proIcon = proIcon;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNeonsFontsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached so bind receives the layout root rather than the parent; attaching
        // afterwards needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_neons_fonts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If layer_ts is absent, id still equals R.id.layer_ts, pro_icon is never searched, and the
     * thrown message names layer_ts.
     */
    @NonNull
    public static ItemNeonsFontsBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.layer_ts;
            final ImageView layerTs = ViewBindings.findChildViewById(rootView, id);
            if (layerTs != null) {
                id = R.id.pro_icon;
                final ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
                if (proIcon != null) {
                    return new ItemNeonsFontsBinding((RelativeLayout) rootView, layerTs, proIcon);
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
