package neon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemBottomBinding
import com.poster.maker.flyer.designer.R

/**
 * The neon panel's tab strip (item_bottom): each tab's icon, title and "new" mark, the selected one
 * marked. A tap selects the tab, hands its key to the listener and brings it to the middle.
 */
class NeonsAdapter(
    private val context: Context,
    private val listener: NeonSelectListener,
    private val recycler: RecyclerView
) : RecyclerView.Adapter<NeonsAdapter.Holder>() {
    private var items: ArrayList<ControlTabItem> = ArrayList()
    private var selected = 0

    interface NeonSelectListener {
        fun onControlSelected(key: String?)

        fun onFontSizeChanging(size: Int)
    }

    class Holder(val binding: ItemBottomBinding) : RecyclerView.ViewHolder(binding.rootView)

    fun setItems(tabs: ArrayList<ControlTabItem>) {
        items = tabs
        notifyDataSetChanged()
    }

    fun setSelected(index: Int) {
        selected = index
    }

    /** Every tab is this wide, in pixels; the panel pads the strip with it. */
    fun getItemWidth(): Int = context.resources.getDimensionPixelSize(R.dimen.bottom_item_width)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemBottomBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tab = items[position]
        holder.binding.iconImage.setImageDrawable(tab.icon)
        holder.binding.titleText.text = tab.title
        holder.binding.newTagImage.visibility = if (tab.isNew) View.VISIBLE else View.GONE
        holder.binding.rootView.isSelected = position == selected
        holder.binding.rootView.setOnClickListener {
            val at = holder.adapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelected(at)
            notifyDataSetChanged()
            listener.onControlSelected(items[at].key)
            recycler.smoothScrollToPosition(at)
        }
    }
}
