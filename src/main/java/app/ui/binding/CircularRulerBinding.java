/*
 * Binds the circular_ruler_view_layout layout. inflate creates the LinearLayout root and passes it
 * to bind, which finds a CircleRecyclerView under circle_rv and a TextView under sizeDegree and
 * builds the holder only if both exist. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.poster.maker.flyer.designer.R;

import me.khrystal.library.widget.CircleRecyclerView;
import androidx.viewbinding.ViewBindings;

public final class CircularRulerBinding {
    public final LinearLayout root;

    public final CircleRecyclerView circleRecycler;

    public final TextView sizeDegree;

    public CircularRulerBinding(LinearLayout root, CircleRecyclerView circleRecycler,
            TextView sizeDegree) {
        this.root = root;
        this.circleRecycler = circleRecycler;
        this.sizeDegree = sizeDegree;
    }

    public static CircularRulerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.circular_ruler_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If circle_rv is missing, sizeDegree is never looked up and the message names circle_rv. The
     * root is cast to LinearLayout only after both children are found.
     */
    public static CircularRulerBinding bind(View rootView) {
        int id = R.id.circle_rv;
        CircleRecyclerView circleRecycler = (CircleRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (circleRecycler != null) {
            id = R.id.sizeDegree;
            TextView sizeDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sizeDegree != null) {
                return new CircularRulerBinding((LinearLayout) rootView, circleRecycler, sizeDegree);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
