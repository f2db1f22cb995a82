package app.sticker

import android.content.Context
import android.view.Gravity

/**
 * The ticks of the circular rotation ruler, one a degree: position 360 is 0° (CircularRulerView
 * shows position − 360 and opens at itemCount / 2 − 14), so the ruler runs from −360° to 387°. A
 * longer tick marks every 15°.
 */
class RotationPointAdapter(context: Context) :
    TickAdapter(context, maxOf(1, context.resources.displayMetrics.widthPixels / 28), Gravity.TOP) {

    override fun tickLength(position: Int) = if ((position - 360) % 15 == 0) 26 else 12

    override fun getItemCount() = 748
}
