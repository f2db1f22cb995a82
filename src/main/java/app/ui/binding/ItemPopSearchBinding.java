/*
 * Binds the item_pop_search layout, a RelativeLayout holding an ImageView checkBox and a TextView
 * title. A caller goes through the three-argument inflate, which inflates detached, attaches if
 * asked, then calls bind. bind returns only when both children exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPopSearchBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView checkBox;
    @NonNull
    public final TextView title;

    public ItemPopSearchBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ImageView checkBox, @NonNull final TextView title) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopSearchBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated detached so the returned view is the RelativeLayout root that bind casts;
        // attachToParent true then requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_pop_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopSearchBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.checkBox;
            final ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox != null) {
                // The title id is taken from com.yalantis.ucrop.R rather than from the app's own
                // R, so the lookup succeeds only if the layout's title view carries that id
                // constant.
                id = com.yalantis.ucrop.R.id.title;
                final TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new ItemPopSearchBinding((RelativeLayout) rootView, checkBox, title);
                }
            }
        }
        // Reports whichever of checkBox or title was not found, by its full resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
