package com.ca.postermaker.editingwindow

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * The horizontal tab strip of the panels: the item nearest the middle snaps to it, and once the
 * strip comes to rest the listener hears that item's position. The hosts pad the strip by half a
 * screen less half an item so the first and last items can reach the middle; smoothScrollToPosition
 * brings an item to the middle rather than just into view.
 */
class SliderLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    private var listener: SliderListener? = null
    private var recyclerView: RecyclerView? = null

    interface SliderListener {
        fun onItemSelected(position: Int)
    }

    fun setOnItemSelectedListener(listener: SliderListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        if (view.onFlingListener == null) LinearSnapHelper().attachToRecyclerView(view)
    }

    override fun smoothScrollToPosition(view: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(view.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snap: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val view = recyclerView ?: return
        if (state != RecyclerView.SCROLL_STATE_IDLE || view.childCount == 0) return
        val middle = view.width / 2
        val nearest = (0 until view.childCount).map { view.getChildAt(it) }
            .minByOrNull { abs((getDecoratedLeft(it) + getDecoratedRight(it)) / 2 - middle) } ?: return
        listener?.onItemSelected(view.getChildLayoutPosition(nearest))
    }
}
