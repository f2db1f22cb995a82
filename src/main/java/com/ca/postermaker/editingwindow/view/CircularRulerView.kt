/*
 * Shows a horizontal, looping, center-snapping CircleRecyclerView of RotationPointAdapter items as
 * a rotation ruler and reports an angle from the first visible position. initView picks a
 * RulerViewMode by screen width, scrolls to a start offset and adds a scroll listener that writes
 * the angle into sizeDegree and calls DoneListener.onRotationChanged. setProgress maps a value to
 * a position with the same offset formula, so any scroll it causes also passes through that
 * listener.
 */
package com.ca.postermaker.editingwindow.view

import ads2.PosterHelper.getScreenWidth
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sticker.RotationPointAdapter
import app.ui.binding.CircularRulerBinding
import com.poster.maker.flyer.designer.R
import listeners.DoneListener
import me.khrystal.library.widget.CircleRecyclerView
import viewmode.RulerViewMode
import me.khrystal.library.widget.ItemViewMode
import kotlin.math.abs

class CircularRulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var viewMode: ItemViewMode? = null
    private var rulerRecyclerView: CircleRecyclerView? = null
    private lateinit var binding: CircularRulerBinding
    /**
     * Built from getContext() before the init block runs, so initView can already read its
     * itemCount.
     */
    val adapter = RotationPointAdapter(getContext())
    init {
        initView(context)
    }
    private lateinit var layoutManager: LinearLayoutManager
    var callBacks: DoneListener?=null
    private fun initView(context: Context) {
        binding = CircularRulerBinding.inflate(LayoutInflater.from(context), this, true)
        rulerRecyclerView = findViewById<CircleRecyclerView>(R.id.circle_rv)
        // Every branch passes a seventh of the screen width first; only the third argument's
        // divisor grows with width, e.g. a 1080-wide screen gives 154f, false and 1080 / 3.5 =
        // 308.
        viewMode = when {
            getScreenWidth(context) <= 720 -> RulerViewMode(
                (getScreenWidth(context) / 7).toFloat(),
                false,
                (getScreenWidth(context) / 1.5).toInt(),
            )

            getScreenWidth(context) < 1000 -> RulerViewMode(
                (getScreenWidth(context) / 7).toFloat(),
                false,
                (getScreenWidth(context) / 3),
            )

            getScreenWidth(context) < 1400 -> RulerViewMode(
                (getScreenWidth(context) / 7).toFloat(),
                false,
                (getScreenWidth(context) / 3.5).toInt(),
            )

            else -> RulerViewMode(
                (getScreenWidth(context) / 7).toFloat(),
                false,
                (getScreenWidth(context) / 5),
            )
        }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rulerRecyclerView?.setLayoutManager(layoutManager)
        rulerRecyclerView?.setViewMode(viewMode)
        rulerRecyclerView?.setNeedCenterForce(true)
        rulerRecyclerView?.setNeedLoop(true)

        // Widths of 1400 or more start 15 items before the middle; both other branches use 14.
        // setProgress repeats this base, so the two must change together.
        val offsetValue =
            if (getScreenWidth(context) >= 1400) adapter.itemCount / 2 - 15 else if (getScreenWidth(
                    context
                ) <= 720
            ) adapter.itemCount / 2 - 14 else adapter.itemCount / 2 - 14
        rulerRecyclerView?.setAdapter(adapter)
        rulerRecyclerView?.scrollToPosition(offsetValue)
        rulerRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Screens of 720 or less count only fully visible items; wider ones count partly
                // visible items too.
                val first =
                    if (getScreenWidth(context) > 720) layoutManager.findFirstVisibleItemPosition() else layoutManager.findFirstCompletelyVisibleItemPosition()
                // Equals first minus 360: position 400 gives 40° and position 300 gives -60°.
                val angle = -(360 - first)
                binding.sizeDegree.text = "$angle°"
                callBacks?.onRotationChanged(angle)
            }
        })
    }

    fun setProgress(value: Int) {
        Log.e("ruler", "before=$value")
        // Kotlin's remainder keeps the sign of the dividend, so 370 becomes 10 and -370 becomes
        // -10.
        val finalValue = value % 360
        Log.e("ruler", "after=$finalValue")
        if (abs(finalValue) > 360) {
            return
        }

        if (finalValue < -360 || finalValue > 360) {
            throw IllegalArgumentException("Enter value greater or equal to zero")
        }
        // Obtain the first and last visible item positions
        val rulerLayoutManager = rulerRecyclerView?.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition =
            if (getScreenWidth(context) > 720) rulerLayoutManager.findFirstVisibleItemPosition() else rulerLayoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition =
            if (getScreenWidth(context) > 720) rulerLayoutManager.findLastVisibleItemPosition() else rulerLayoutManager.findLastCompletelyVisibleItemPosition()
        val visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition
        // Offsets the same start position initView uses by the value, e.g. with 1000 items on a
        // 1080-wide screen, 30 gives 500 - 14 + 30 = 516.
        val loopedValue =
            if (getScreenWidth(context) >= 1400) adapter.itemCount / 2 - 15 + finalValue else if (getScreenWidth(
                    context
                ) <= 720
            ) adapter.itemCount / 2 - 14 + finalValue else adapter.itemCount / 2 - 14 + finalValue
        // A target past the last visible item is pushed on by the visible span, so with items 480
        // to 486 visible, 516 becomes 522.
        val targetPosition =
            if ((loopedValue > lastVisibleItemPosition)) loopedValue + visibleItemCount else (loopedValue)
        rulerRecyclerView?.scrollToPosition(targetPosition)
    }
}
