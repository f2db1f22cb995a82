package com.ca.postermaker.editingwindow.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.sticker.RulerAdapter
import app.ui.binding.RulerViewBinding

import undo.UndoManager

import listeners.DoneListener2
import helpers.RulerUtils

class RulerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var holding = false
    private var holdingBack = false
    var spacingView = false
    private val handler: Handler
    lateinit var rootLayout: RulerViewBinding
    lateinit var adapter: RulerAdapter
    lateinit var undoManager: UndoManager

    var mValue = 0
    var callBacks: DoneListener2? = null
    /**
     * Returns false so the click and long-click listeners still receive the event. Lifting or
     * cancelling the touch ends a hold started by a long click.
     */
    fun onIncreaseTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Direction is kept in RulerUtils, which is shared, so the button touched last sets the
        // direction for every later step.
        RulerUtils.setDirection(1)
        if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            if (holding) {
                holding = false
            }
        }
        return false
    }

    /**
     * Starts repeating steps. The posted runnable reschedules itself every 50 ms while holding
     * stays true. The long click is consumed, so letting go adds no click step.
     */
    fun onIncreaseLongClick(view: View): Boolean {
        RulerUtils.setDirection(1)
        holding = true
        handler.post(ScrollRunnable())
        return true
    }

    fun onIncreaseClick(view: View?) {
        RulerUtils.setDirection(1)
        val linearLayoutManager =
            rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
        val d2 = linearLayoutManager!!.findLastVisibleItemPosition()
        scrollByStep(d2, RulerUtils.getDirection())
    }

    fun onDecreaseTouch(view: View, motionEvent: MotionEvent): Boolean {
        RulerUtils.setDirection(2)
        if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
            if (holding) {
                holding = false
            }
        }
        return false
    }

    fun onDecreaseLongClick(view: View): Boolean {
        RulerUtils.setDirection(2)
        holding = true
        handler.post(ScrollRunnable())
        return true
    }

    fun onDecreaseClick(view: View?) {
        RulerUtils.setDirection(2)
        val linearLayoutManager =
            rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
        val a2 = linearLayoutManager!!.findFirstVisibleItemPosition()
        scrollByStep(a2, RulerUtils.getDirection())
    }

    /**
     * Each run posts a fresh instance. The chain stops on the first run after both flags are
     * false.
     */
    inner class ScrollRunnable() : Runnable {
        override fun run() {
            if (holding) {
                tickForward()
                handler.postDelayed(ScrollRunnable(), 50)
            } else if (holdingBack) {
                tickBackward()
                handler.postDelayed(ScrollRunnable(), 50)
            }
        }
    }

    /**
     * Direction 1 steps from d2 and direction 2 from a2. Any other direction passes 0, which
     * scrollByStep ignores, yet mValue is still incremented.
     */
    fun tickForward() {
        val linearLayoutManager =
            rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
        linearLayoutManager!!
        val a2: Int
        if (RulerUtils.getDirection() == 1) {
            a2 = linearLayoutManager.findLastVisibleItemPosition()
        } else {
            if (RulerUtils.getDirection() == 2) {
                a2 = linearLayoutManager.findFirstVisibleItemPosition()
            } else {
                a2 = 0
            }
        }
        scrollByStep(a2, RulerUtils.getDirection())
        mValue++
    }

    fun tickBackward() {
        mValue--
    }

    // Direction 1 scrolls forward, direction 2 scrolls back, five items per step
    fun scrollByStep(i: Int, i2: Int) {
        // Values of 5 or below never move, and a step only happens when the adapter has more than
        // i + 4 items. For example, i = 20 in direction 1 targets 25.
        if (i > 5) {
            val itemCount = rootLayout.rulerViewRecyclerView.adapter!!.itemCount
            if (itemCount > i + 4) {
                if (i2 == 1) {
                    rootLayout.rulerViewRecyclerView.smoothScrollToPosition(i + 5)
                } else if (i2 == 2) {
                    rootLayout.rulerViewRecyclerView.smoothScrollToPosition(i - 5)
                }
            }
        }
    }

    /**
     * Negative input throws and values above 500 are ignored. For example, i = 10 gives 50. If d2
     * = 30 and a2 = 20, then 50 exceeds 30, so 10 is added, giving 60.
     */
    fun setProgress(i: Int) {
        if (i < 0) {
            throw IllegalArgumentException("Enter value greater or equal to zero")
        }
        if (i <= 500) {
            val linearLayoutManager =
                rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
            val a2 = linearLayoutManager!!.findFirstVisibleItemPosition()
            val d2 = linearLayoutManager.findLastVisibleItemPosition()
            var i2 = 0 + (i * 5)
            if (i2 > d2) {
                i2 += d2 - a2
            }
            rootLayout.rulerViewRecyclerView.scrollToPosition(i2)
        }
    }

    init {
        adapter = RulerAdapter(context)
        undoManager = UndoManager(context)
        val systemService = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val layoutInflater = systemService as LayoutInflater

        // Inflate the layout using View Binding
        rootLayout = RulerViewBinding.inflate(LayoutInflater.from(context), this, true)

        rootLayout.rulerViewRecyclerView.setAdapter(adapter)

        // Update the size label and notify the callbacks as the ruler scrolls
        rootLayout.rulerViewRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, i: Int) {
                super.onScrollStateChanged(recyclerView, i)
            }

            // With mid fixed at 0, the percentage is just the position divided by 5 and truncated,
            // so position 62 shows 12%.
            private val mid = 0
            override fun onScrolled(recyclerView: RecyclerView, i: Int, i2: Int) {
                RulerUtils.setScrollPosition(
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                )
                val currentPos = RulerUtils.getScrollPosition()
                val percentage = -(mid - currentPos) / 5
                Log.e("percentageop", "" + percentage)
                Log.e("midop", "" + mid)
                Log.e("postionop", "" + currentPos)
                if (percentage >= 10) {
                    Log.e("Mytextsize1", "" + percentage)
                    rootLayout.sizePercentage.text = "$percentage%"
                    callBacks?.onSizeChanged(percentage)
                } else {
                    rootLayout.sizePercentage.text = "10%"
                    setProgress(10)
                    callBacks?.onSizeChanged(10)
                    rootLayout.rulerViewRecyclerView.isEnabled = false
                }
            }
        })

        rootLayout.increment.setOnTouchListener { view, motionEvent -> onIncreaseTouch(view, motionEvent) }
        rootLayout.increment.setOnLongClickListener { view -> onIncreaseLongClick(view) }
        rootLayout.increment.setOnClickListener { view -> onIncreaseClick(view) }
        rootLayout.decrement.setOnTouchListener { view, motionEvent -> onDecreaseTouch(view , motionEvent)  }
        rootLayout.decrement.setOnLongClickListener { view -> onDecreaseLongClick(view) }
        rootLayout.decrement.setOnClickListener { view -> onDecreaseClick(view)  }

        // Assigned last in init. The listeners above only use it when later events arrive.
        handler = Handler()
    }
}
