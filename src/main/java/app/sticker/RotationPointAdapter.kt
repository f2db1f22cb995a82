package app.sticker

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The ticks of the circular rotation ruler, one a degree: position 360 is 0° (CircularRulerView
 * shows position − 360 and opens at itemCount / 2 − 14), so the ruler runs from −360° to 387°. A
 * longer tick marks every 15°.
 */
class RotationPointAdapter(context: Context) : RecyclerView.Adapter<RotationPointAdapter.TickHolder>() {
    private val density = context.resources.displayMetrics.density
    private val tickWidth = maxOf(1, context.resources.displayMetrics.widthPixels / 28)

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
        val length = if ((position - 360) % 15 == 0) 26 else 12
        holder.tick.layoutParams = FrameLayout.LayoutParams(
            maxOf(1, density.toInt()), (length * density).toInt(), Gravity.CENTER_HORIZONTAL or Gravity.TOP
        )
    }

    override fun getItemCount() = 748
}
