/*
 * Binds the template_cats_extras_adapter layout, a ConstraintLayout root with an image, its
 * RelativeLayout background and a text. Only the three-argument inflate exists, so callers always
 * supply a parent and the attach flag. bind then checks the three children and throws naming the
 * first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.R;

public final class TemplateCatsExtrasAdapterBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout imageBackground;

    @NonNull
    public final TextView text;

    public TemplateCatsExtrasAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView image, @NonNull RelativeLayout imageBackground,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.imageBackground = imageBackground;
        this.text = text;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateCatsExtrasAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from the app's R class; parent provides layout params only, and addView
        // below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.poster.maker.flyer.designer.R.layout.template_cats_extras_adapter, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateCatsExtrasAdapterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // image and text use IDs from the imported com.yalantis.ucrop.R, while image_bg uses
            // the app's own R, so these lookups succeed only if the layout's views carry the IDs
            // those classes define.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = com.poster.maker.flyer.designer.R.id.image_bg;
            RelativeLayout imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Root is cast only after all three children were found.
            return new TemplateCatsExtrasAdapterBinding((ConstraintLayout) rootView, image, imageBackground, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
