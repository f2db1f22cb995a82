// Stand-in for com.cooltechworks:shimmerrecyclerview, which no registry here serves: the list that
// the home layout declares. The real one can show a shimmering placeholder list while loading; the
// app shows its list at once, so this is the plain RecyclerView.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
