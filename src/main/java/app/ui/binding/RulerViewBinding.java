/*
 * Binds the ruler_view_layout layout: a LinearLayout root with ImageViews under decrement and
 * increment, a RecyclerView under rulerViewRecyclerView, and a TextView under sizePercentage.
 * inflate builds the layout and attaches it if asked. bind then checks the four ids in order and
 * builds the holder only when every one is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.poster.maker.flyer.designer.R;

import androidx.viewbinding.ViewBindings;

public final class RulerViewBinding {
    public final LinearLayout root;

    public final ImageView decrement;

    public final ImageView increment;

    public final RecyclerView rulerViewRecyclerView;

    public final TextView sizePercentage;

    /**
     * decrement and increment are both ImageViews and positional, so swapping them compiles but
     * binds each field to the other view.
     */
    public RulerViewBinding(LinearLayout root, ImageView decrement,
            ImageView increment, RecyclerView rulerViewRecyclerView,
            TextView sizePercentage) {
        this.root = root;
        this.decrement = decrement;
        this.increment = increment;
        this.rulerViewRecyclerView = rulerViewRecyclerView;
        this.sizePercentage = sizePercentage;
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView, and there is
     * no null-parent overload here.
     */
    public static RulerViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ruler_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order decrement, increment, rulerViewRecyclerView, sizePercentage decides which id a
     * failure reports. The LinearLayout cast comes only after all four are found.
     */
    public static RulerViewBinding bind(View rootView) {
        int id = R.id.decrement;
        ImageView decrement = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (decrement != null) {
            id = R.id.increment;
            ImageView increment = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (increment != null) {
                id = R.id.rulerViewRecyclerView;
                RecyclerView rulerViewRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rulerViewRecyclerView != null) {
                    id = R.id.sizePercentage;
                    TextView sizePercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (sizePercentage != null) {
                        return new RulerViewBinding((LinearLayout) rootView, decrement, increment,
                                rulerViewRecyclerView, sizePercentage);
                    }
                }
            }
        }
        // id holds the id of the lookup that returned null, and getResourceName turns it into the
        // readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
