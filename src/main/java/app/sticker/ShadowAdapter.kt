package app.sticker

import android.content.Context
import android.view.View
import com.ca.postermaker.editingwindow.ModelViewControl
import com.ca.postermaker.editingwindow.adapter.BottomControlAdapter

/** The tab strip of the shadow panel's first `size` tabs, which also keeps the tab panel shown now. */
class ShadowAdapter(context: Context, controls: ArrayList<ModelViewControl>, private val size: Int) :
    BottomControlAdapter(context, controls) {
    private var shownPanel: View? = null

    interface ShadowClickListener {
        fun onShadowClick(view: View)
    }

    fun setShadowClickListener(listener: ShadowClickListener) =
        setOnItemClickListener { listener.onShadowClick(it) }

    fun getCurrentView(): View? = shownPanel

    fun setCurrentView(view: View?) {
        shownPanel = view
    }

    fun setSelectedIndex(index: Int) = setSelectedPosition(index)

    override fun getItemCount() = minOf(size, super.getItemCount())
}
