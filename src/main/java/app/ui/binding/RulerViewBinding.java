package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.poster.maker.flyer.designer.R;

import w1.a_2;

/**
 * Binding for R.layout.ruler_view_layout. The root must be a LinearLayout. After bind, all four
 * child fields are non-null.
 */
public final class RulerViewBinding {
    public final LinearLayout root;

    public final ImageView decrement;

    public final ImageView increment;

    public final RecyclerView rulerViewRecycler;

    public final TextView sizePercentage;

    /**
     * decrement and increment are both ImageViews. Swapping the arguments compiles but exchanges
     * the two controls.
     */
    public RulerViewBinding(LinearLayout root, ImageView decrement,
            ImageView increment, RecyclerView rulerViewRecycler,
            TextView sizePercentage) {
        this.root = root;
        this.decrement = decrement;
        this.increment = increment;
        this.rulerViewRecycler = rulerViewRecycler;
        this.sizePercentage = sizePercentage;
    }

    public static RulerViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. With attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.ruler_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is decrement, increment, rulerViewRecyclerView, sizePercentage. The first
     * absent one is named in the exception.
     */
    public static RulerViewBinding bind(View rootView) {
        int id = R.id.decrement;
        ImageView decrement = (ImageView) a_2.a(rootView, id);
        if (decrement != null) {
            id = R.id.increment;
            ImageView increment = (ImageView) a_2.a(rootView, id);
            if (increment != null) {
                id = R.id.rulerViewRecyclerView;
                RecyclerView rulerViewRecycler = (RecyclerView) a_2.a(rootView, id);
                if (rulerViewRecycler != null) {
                    id = R.id.sizePercentage;
                    TextView sizePercentage = (TextView) a_2.a(rootView, id);
                    if (sizePercentage != null) {
                        // The LinearLayout cast comes only after all four lookups succeed.
                        return new RulerViewBinding((LinearLayout) rootView, decrement, increment,
                                rulerViewRecycler, sizePercentage);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
