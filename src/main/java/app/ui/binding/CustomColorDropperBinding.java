/*
 * Binds the custom_colordropper_view layout: a LinearLayout root, a TextView under colorPicked,
 * and a ColorPickerView from the skydoves colorpickerview library under customColorPickerView.
 * inflate builds the layout and attaches it if asked. bind then checks both ids in order and
 * builds the holder only if both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.poster.maker.flyer.designer.R;
import com.skydoves.colorpickerview.ColorPickerView;

import androidx.viewbinding.ViewBindings;

public final class CustomColorDropperBinding {
    public final LinearLayout root;

    public final TextView colorPicked;

    public final ColorPickerView customColorPickerView;

    public CustomColorDropperBinding(LinearLayout root, TextView colorPicked,
            ColorPickerView customColorPickerView) {
        this.root = root;
        this.colorPicked = colorPicked;
        this.customColorPickerView = customColorPickerView;
    }

    public static CustomColorDropperBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_colordropper_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If colorPicked is missing, checking stops at once, so the message names colorPicked even
     * when customColorPickerView is also absent. A root that is not a LinearLayout throws
     * ClassCastException only after both lookups succeed.
     */
    public static CustomColorDropperBinding bind(View rootView) {
        int id = R.id.colorPicked;
        TextView colorPicked = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (colorPicked != null) {
            id = R.id.customColorPickerView;
            ColorPickerView customColorPickerView = (ColorPickerView) ViewBindings.findChildViewById(rootView, id);
            if (customColorPickerView != null) {
                return new CustomColorDropperBinding((LinearLayout) rootView, colorPicked,
                        customColorPickerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
