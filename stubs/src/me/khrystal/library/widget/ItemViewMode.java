// Stand-in for the item mode of me.khrystal's CircleRecyclerView library, which no registry here
// serves: the per-item look that the list applies to each child as it scrolls.
package me.khrystal.library.widget;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemViewMode {
    /** Sets the child's transform (scale, translation, rotation) from where it stands in the parent. */
    void applyToView(View v, RecyclerView parent);
}
