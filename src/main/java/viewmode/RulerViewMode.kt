package viewmode

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.khrystal.library.widget.ItemViewMode
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.sqrt

/**
 * Lays the ruler's ticks on an arc of the given radius: a tick sinks and leans the farther it is
 * from the centre, and fades over a span of seven items of itemSize. Vertical lists bend sideways.
 */
class RulerViewMode(private val itemSize: Float, private val vertical: Boolean, private val radius: Int) : ItemViewMode {

    override fun applyToView(v: View, parent: RecyclerView) {
        val centre = if (vertical) parent.height / 2f else parent.width / 2f
        val middle = if (vertical) v.top + v.height / 2f else v.left + v.width / 2f
        val r = maxOf(1, radius).toFloat()
        val distance = (middle - centre).coerceIn(-r, r)
        val sink = r - sqrt(r * r - distance * distance)
        val lean = Math.toDegrees(asin((distance / r).toDouble())).toFloat()
        if (vertical) {
            v.translationX = sink
            v.rotation = -lean
        } else {
            v.translationY = sink
            v.rotation = lean
        }
        v.alpha = (1f - abs(middle - centre) / (7 * itemSize)).coerceIn(0.3f, 1f)
    }
}
