package app.sticker

import android.content.Context
import android.view.Gravity

/**
 * The ticks of the size ruler: five ticks make one step of the value (RulerView reads position / 5),
 * a longer tick marks each step and the longest every tenth. It holds the 2500 ticks of the value
 * 500 plus a screen's width of ticks after them, so that value can reach the ruler's start.
 */
class RulerAdapter(context: Context) :
    TickAdapter(context, (6 * context.resources.displayMetrics.density).toInt(), Gravity.BOTTOM) {
    private val count = 2500 + context.resources.displayMetrics.widthPixels / tickWidth + 1

    override fun tickLength(position: Int) = when {
        position % 50 == 0 -> 28
        position % 5 == 0 -> 18
        else -> 10
    }

    override fun getItemCount() = count
}
