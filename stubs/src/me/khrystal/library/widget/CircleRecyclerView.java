// Stand-in for me.khrystal's CircleRecyclerView library, which no registry here serves: a
// RecyclerView that gives each child the look of its item mode as it scrolls, can snap the child
// nearest its centre to the centre, and in loop mode starts from the middle of its list.
package me.khrystal.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CircleRecyclerView extends RecyclerView {
    private ItemViewMode viewMode;
    private LinearSnapHelper centerSnap;
    private boolean needLoop;
    private boolean positionAsked;

    public CircleRecyclerView(Context context) {
        this(context, null);
    }

    public CircleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewMode(ItemViewMode mode) {
        viewMode = mode;
        requestLayout();
    }

    /** When on, a scroll that comes to rest centres the child nearest the centre. */
    public void setNeedCenterForce(boolean need) {
        if (need && centerSnap == null) {
            centerSnap = new LinearSnapHelper();
            centerSnap.attachToRecyclerView(this);
        } else if (!need && centerSnap != null) {
            centerSnap.attachToRecyclerView(null);
            centerSnap = null;
        }
    }

    /** When on, the list opens at its middle item (unless a position was asked for) so it turns both ways. */
    public void setNeedLoop(boolean need) {
        needLoop = need;
    }

    @Override
    public void scrollToPosition(int position) {
        positionAsked = true;
        super.scrollToPosition(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (needLoop && !positionAsked && getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() / 2);
        }
        super.onLayout(changed, l, t, r, b);
        applyViewMode();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyViewMode();
    }

    private void applyViewMode() {
        if (viewMode == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            viewMode.applyToView(getChildAt(i), this);
        }
    }
}
