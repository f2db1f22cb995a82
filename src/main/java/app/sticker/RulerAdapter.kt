package app.sticker

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The ticks of the size ruler: five ticks make one step of the value (RulerView reads position / 5),
 * a longer tick marks each step and the longest every tenth. It holds the 2500 ticks of the value
 * 500 plus a screen's width of ticks after them, so that value can reach the ruler's start.
 */
class RulerAdapter(context: Context) : RecyclerView.Adapter<RulerAdapter.TickHolder>() {
    private val density = context.resources.displayMetrics.density
    private val tickWidth = (6 * density).toInt()
    private val count = 2500 + context.resources.displayMetrics.widthPixels / tickWidth + 1

    class TickHolder(itemView: FrameLayout, val tick: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickHolder {
        val item = FrameLayout(parent.context)
        item.layoutParams = ViewGroup.LayoutParams(tickWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        val tick = View(parent.context)
        tick.setBackgroundColor(Color.DKGRAY)
        item.addView(tick)
        return TickHolder(item, tick)
    }

    override fun onBindViewHolder(holder: TickHolder, position: Int) {
        val length = when {
            position % 50 == 0 -> 28
            position % 5 == 0 -> 18
            else -> 10
        }
        holder.tick.layoutParams = FrameLayout.LayoutParams(
            maxOf(1, density.toInt()), (length * density).toInt(), Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        )
    }

    override fun getItemCount() = count
}
