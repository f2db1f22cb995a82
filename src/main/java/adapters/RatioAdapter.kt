/*
 * Binds the size presets to a horizontal RecyclerView and helps centre the one picked. The init
 * pads the list so that its end items can reach mid-screen. onBindViewHolder marks the item at
 * selectedPosition through the view's selected state. Each tap measures how far the item's centre
 * lies from the screen's centre, hands that distance to the callback as a scroll, then reports the
 * position to the listener. setSelectedPosition only stores the index, so the highlight moves only
 * when items are bound again.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.Model.RatioModel
import com.ca.postermaker.utils.Util
import com.poster.maker.flyer.designer.R

/**
 * The horizontal list of poster size presets, with the selected one highlighted. The list is padded
 * so that its first and last items can reach the screen's centre. A tap asks the host to scroll the
 * item to the centre (RatioCallback) and reports the pick (OnItemClickListener).
 */
class RatioAdapter(
    private val context: Context,
    val dataArray: ArrayList<RatioModel>,
    private var listener: OnItemClickListener?,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<RatioAdapter.RatioHolder>() {
    private var callback: RatioCallback? = null
    private var selectedPosition = 0

    interface RatioCallback {
        fun scrollRatioList(dx: Int, dy: Int)
        fun selectRatio(index: Int, ratio: RatioModel)
    }

    interface OnItemClickListener {
        fun onRatioPicked(position: Int)
    }

    init {
        // Half the screen less half an item: with a 1080 px screen and a 200 px item, side = 540 −
        // 100 = 440, so the first item's centre can sit at 540.
        val side = Util.getScreenWidth(context) / 2 - context.resources.getDimensionPixelSize(R.dimen.ratio_item_width) / 2
        recyclerView.clipToPadding = false
        recyclerView.setPadding(side, recyclerView.paddingTop, side, recyclerView.paddingBottom)
    }

    fun setCallback(callback: RatioCallback) {
        this.callback = callback
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    class RatioHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ratio_icon)!!
        val label: TextView = view.findViewById(R.id.ratio_label)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatioHolder =
        RatioHolder(LayoutInflater.from(context).inflate(R.layout.item_ratio, parent, false))

    override fun onBindViewHolder(holder: RatioHolder, position: Int) {
        val ratio = dataArray[position]
        holder.icon.setImageResource(ratio.iconId)
        holder.label.text = ratio.ratio
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener { view ->
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // The distance is positive for an item right of centre: an item at x 700 that is 200
            // wide gives 700 + 100 − 540 = 260.
            callback?.scrollRatioList(location[0] + view.width / 2 - Util.getScreenWidth(context) / 2, 0)
            listener?.onRatioPicked(holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = dataArray.size
}
