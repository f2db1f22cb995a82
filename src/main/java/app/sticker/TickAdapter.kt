package app.sticker

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A ruler's ticks: each item is a cell tickWidth pixels wide holding one thin dark tick, as long
 * (in dp) as tickLength says for its position, at the top or bottom of the cell (gravity).
 */
abstract class TickAdapter(context: Context, protected val tickWidth: Int, private val gravity: Int) :
    RecyclerView.Adapter<TickAdapter.TickHolder>() {
    private val density = context.resources.displayMetrics.density

    class TickHolder(itemView: FrameLayout, val tick: View) : RecyclerView.ViewHolder(itemView)

    abstract fun tickLength(position: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TickHolder {
        val item = FrameLayout(parent.context)
        item.layoutParams = ViewGroup.LayoutParams(tickWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        val tick = View(parent.context)
        tick.setBackgroundColor(Color.DKGRAY)
        item.addView(tick)
        return TickHolder(item, tick)
    }

    override fun onBindViewHolder(holder: TickHolder, position: Int) {
        holder.tick.layoutParams = FrameLayout.LayoutParams(
            maxOf(1, density.toInt()), (tickLength(position) * density).toInt(), Gravity.CENTER_HORIZONTAL or gravity
        )
    }
}
