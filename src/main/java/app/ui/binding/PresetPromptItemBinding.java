/*
 * Binds the preset_propmts_item layout, a LinearLayout root with one TextView under tvPromptTitle
 * that is exposed as promptTitle. inflate builds the layout and bind checks the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class PresetPromptItemBinding {
    public final LinearLayout root;

    public final TextView promptTitle;

    public PresetPromptItemBinding(LinearLayout root, TextView promptTitle) {
        this.root = root;
        this.promptTitle = promptTitle;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * There is no parent-less overload here. A caller that passes attachToParent false still
     * supplies a parent, which lets the inflater set the root's layout params from it.
     */
    public static PresetPromptItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preset_propmts_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PresetPromptItemBinding bind(View rootView) {
        int id = R.id.tvPromptTitle;
        TextView promptTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (promptTitle != null) {
            return new PresetPromptItemBinding((LinearLayout) rootView, promptTitle);
        }
        // Reached only when tvPromptTitle is absent. The root type is not checked until the
        // TextView has been found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
