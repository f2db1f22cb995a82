/*
 * Shows a size ruler as a RecyclerView of RulerAdapter items, with increment and decrement
 * buttons. A tap steps the ruler five items. A long press starts a runnable on the handler that
 * ticks every 50 ms until the button is released. The step direction lives in RulerUtils: the
 * button handlers write it, and tickForward and scrollByStep read it. The scroll listener turns
 * the first fully visible position into a percentage, shows it and reports it to callBacks, and it
 * clamps values below 10 to 10.
 */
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
    /**
     * Set by either long click and cleared by an up or cancel touch on either button.
     * ScrollRunnable keeps rescheduling only while a hold flag is true.
     */
    private var holding = false
    private var holdingBack = false
    var spacingView = false
    private val handler: Handler
    lateinit var rootLayout: RulerViewBinding
    lateinit var adapter: RulerAdapter
    lateinit var undoManager: UndoManager

    /**
     * Tick counter: tickForward adds one and tickBackward subtracts one. Nothing here reads it to
     * position the ruler.
     */
    var mValue = 0
    /**
     * Receives onSizeChanged with the shown percentage after each scroll, never below 10.
     */
    var callBacks: DoneListener2? = null
    /**
     * Returning false lets the button still fire its click or long click. Up or cancel ends a
     * hold, so the repeat chain stops at its next run.
     */
    fun onIncreaseTouch(view: View, motionEvent: MotionEvent): Boolean {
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

    /**
     * Steps from the last visible item. For example, last visible 12 with 40 items smooth scrolls
     * to 17. The RecyclerView must use a LinearLayoutManager, or the cast or !! throws.
     */
    fun onIncreaseClick(view: View?) {
        RulerUtils.setDirection(1)
        val linearLayoutManager =
            rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
        val lastVisible = linearLayoutManager!!.findLastVisibleItemPosition()
        scrollByStep(lastVisible, RulerUtils.getDirection())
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

    /**
     * Steps back from the first visible item, so first visible 12 targets 7. A first visible
     * position of 5 or less leaves the ruler where it is.
     */
    fun onDecreaseClick(view: View?) {
        RulerUtils.setDirection(2)
        val linearLayoutManager =
            rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
        val firstVisible = linearLayoutManager!!.findFirstVisibleItemPosition()
        scrollByStep(firstVisible, RulerUtils.getDirection())
    }

    /**
     * Each run posts a new instance 50 ms later, so the chain ends at the first run that finds
     * neither flag set.
     */
    inner class ScrollRunnable() : Runnable {
        override fun run() {
            // A decrement long press also lands here because it sets holding. tickForward then
            // steps back, since RulerUtils holds direction 2.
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
     * Direction 1 steps from the last visible item and direction 2 from the first. Any other
     * direction passes 0, which scrollByStep ignores, yet mValue is still incremented.
     */
    fun tickForward() {
        val linearLayoutManager =
            rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
        linearLayoutManager!!
        val position: Int
        if (RulerUtils.getDirection() == 1) {
            position = linearLayoutManager.findLastVisibleItemPosition()
        } else {
            if (RulerUtils.getDirection() == 2) {
                position = linearLayoutManager.findFirstVisibleItemPosition()
            } else {
                position = 0
            }
        }
        scrollByStep(position, RulerUtils.getDirection())
        mValue++
    }

    /**
     * Changes only the counter and scrolls nothing.
     */
    fun tickBackward() {
        mValue--
    }

    // Direction 1 scrolls forward, direction 2 scrolls back, five items per step
    fun scrollByStep(position: Int, direction: Int) {
        // Values of 5 or below never move, and a step only happens when the adapter has more than
        // position + 4 items. For example, position 20 in direction 1 targets 25.
        if (position > 5) {
            val itemCount = rootLayout.rulerViewRecyclerView.adapter!!.itemCount
            if (itemCount > position + 4) {
                if (direction == 1) {
                    rootLayout.rulerViewRecyclerView.smoothScrollToPosition(position + 5)
                } else if (direction == 2) {
                    rootLayout.rulerViewRecyclerView.smoothScrollToPosition(position - 5)
                }
            }
        }
    }

    /**
     * Negative input throws and values above 500 are ignored. For example, percent 10 gives 50. If
     * the last visible item is 30 and the first 20, then 50 exceeds 30, so 10 is added, giving 60.
     */
    fun setProgress(percent: Int) {
        if (percent < 0) {
            throw IllegalArgumentException("Enter value greater or equal to zero")
        }
        if (percent <= 500) {
            val linearLayoutManager =
                rootLayout.rulerViewRecyclerView.layoutManager as LinearLayoutManager?
            val firstVisible = linearLayoutManager!!.findFirstVisibleItemPosition()
            val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
            // Inverse of the scroll listener, which divides the position by 5, so percent 10 maps
            // to position 50.
            var position = 0 + (percent * 5)
            if (position > lastVisible) {
                position += lastVisible - firstVisible
            }
            // Jumps without animation, unlike the buttons' smoothScrollToPosition.
            rootLayout.rulerViewRecyclerView.scrollToPosition(position)
        }
    }

    /**
     * Creates the adapter and undo manager, inflates the binding into this layout and wires the
     * listeners. handler is assigned last, which works because the listeners only use it once an
     * event fires after construction. Handler() binds to the constructing thread's Looper, so the
     * repeat runnable runs on that thread.
     */
    init {
        adapter = RulerAdapter(context)
        undoManager = UndoManager(context)
        // Inflate the layout using View Binding
        rootLayout = RulerViewBinding.inflate(LayoutInflater.from(context), this, true)

        rootLayout.rulerViewRecyclerView.setAdapter(adapter)

        // Update the size label and notify the callbacks as the ruler scrolls
        rootLayout.rulerViewRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Always 0, so percentage is just the position divided by 5.
            private val mid = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                RulerUtils.setScrollPosition(
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                )
                val currentPos = RulerUtils.getScrollPosition()
                // Integer division: position 62 gives 12, and position 47 gives 9, which is
                // clamped below. With no fully visible item the position is -1, and -1/5 is 0,
                // also clamped.
                val percentage = -(mid - currentPos) / 5
                Log.e("percentageop", "" + percentage)
                Log.e("midop", "" + mid)
                Log.e("postionop", "" + currentPos)
                if (percentage >= 10) {
                    Log.e("Mytextsize1", "" + percentage)
                    rootLayout.sizePercentage.text = "$percentage%"
                    callBacks?.onSizeChanged(percentage)
                } else {
                    // Below 10 the label shows 10%, setProgress jumps the ruler to position 50,
                    // callBacks gets 10, and the RecyclerView is marked disabled.
                    rootLayout.sizePercentage.text = "10%"
                    setProgress(10)
                    callBacks?.onSizeChanged(10)
                    rootLayout.rulerViewRecyclerView.isEnabled = false
                }
            }
        })

        // The touch handlers only set direction and end holds, and they return false so the view's
        // own click and long-click detection still runs.
        rootLayout.increment.setOnTouchListener { view, motionEvent -> onIncreaseTouch(view, motionEvent) }
        rootLayout.increment.setOnLongClickListener { view -> onIncreaseLongClick(view) }
        rootLayout.increment.setOnClickListener { view -> onIncreaseClick(view) }
        rootLayout.decrement.setOnTouchListener { view, motionEvent -> onDecreaseTouch(view , motionEvent)  }
        rootLayout.decrement.setOnLongClickListener { view -> onDecreaseLongClick(view) }
        rootLayout.decrement.setOnClickListener { view -> onDecreaseClick(view)  }

        handler = Handler()
    }
}
