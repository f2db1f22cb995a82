/*
 * Shows a list of views as one-line text rows, highlights the selected row and hands a tapped
 * row's view to EditingActivity.selectLayer. The host sets the views and the selection through
 * setLayers, or moves the highlight by index with setSelectedPosition. Each change rebinds every
 * row.
 */
package com.ca.postermaker.editingwindow

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.NeonFonts.CustomNeonView

/** The layers list: one row per layer of the poster, the top one first; a tap selects the layer. */
class LayersAdapter(private val activity: EditingActivity) : RecyclerView.Adapter<LayersAdapter.Holder>() {
    private var layers: List<View> = emptyList()
    private var selectedPosition = RecyclerView.NO_POSITION

    class Holder(val label: TextView) : RecyclerView.ViewHolder(label)

    fun setLayers(views: List<View>, selected: View?) {
        layers = views
        /**
         * indexOf gives -1 when selected is null or not in the list, which equals
         * RecyclerView.NO_POSITION, so no row is highlighted.
         */
        selectedPosition = views.indexOf(selected)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedPosition() = selectedPosition

    fun positionOf(layer: View?) = layers.indexOf(layer)

    override fun getItemCount() = layers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(24, 24, 24, 24)
        setTextColor(Color.BLACK)
        maxLines = 1
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val layer = layers[position]
        // Uses a TextView's text first, then a CustomNeonView's getText(), and falls back to the
        // class name, for example "ImageView".
        holder.label.text = (layer as? TextView)?.text ?: (layer as? CustomNeonView)?.getText() ?: layer.javaClass.simpleName
        holder.label.setBackgroundColor(if (position == selectedPosition) SELECTED else Color.TRANSPARENT)
        // The bound view is handed on, not the position. The tap itself leaves the highlight where
        // it is.
        holder.label.setOnClickListener { activity.selectLayer(layer) }
    }

    private companion object {
        const val SELECTED = 0x40FF4081
    }
}
