/*
 * Binds each entry of Constants.colorArray to a swatch and routes taps to ColorPaletteListener.
 * Empty entries are told apart by how many empty entries come before them. The array is read again
 * on every bind and click, and the adapter keeps only the listener and the marked index.
 */
package com.ca.postermaker.editingwindow.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.common.Constants
import com.poster.maker.flyer.designer.R

/**
 * The colour swatches of Constants.colorArray. Its empty entries are not colours: the first is
 * "none", which hands on colour 0, the second opens the dropper and the third the custom palette.
 * The tapped swatch is marked; setSelectedPosition(-1) marks none.
 */
class ColorPaletteAdapter : RecyclerView.Adapter<ColorPaletteAdapter.Holder>() {
    private var listener: ColorPaletteListener? = null
    /**
     * -1 marks no swatch, since no row has that position.
     */
    private var selectedPosition = -1

    interface ColorPaletteListener {
        fun onColorSelected(color: Int)
        fun onDropperClicked()
        fun onCustomColorClicked()
    }

    fun setListener(listener: ColorPaletteListener) {
        this.listener = listener
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /** The order of the empty entries in the array: none, dropper, custom. */
    private fun specialIndex(position: Int): Int =
        Constants.colorArray.take(position + 1).count { it.isEmpty() } - 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_color_swatch, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = Constants.colorArray[position]
        val swatch = holder.itemView.findViewById<TextView>(R.id.swatch)!!
        holder.itemView.isSelected = position == selectedPosition
        if (entry.isEmpty()) {
            val labels = arrayOf(R.string.swatch_none, R.string.swatch_dropper, R.string.swatch_custom)
            swatch.setBackgroundResource(R.drawable.swatch_special)
            // specialIndex counts the empty entries up to and including this one, less one. With
            // empty entries at 0, 5 and 9, position 5 gives 2 - 1 = 1, the dropper label. The cap
            // keeps any later empty entry on the custom label.
            swatch.setText(labels[specialIndex(position).coerceAtMost(2)])
        } else {
            swatch.setBackgroundColor(Color.parseColor(entry))
            swatch.text = ""
        }
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, so a row that has
            // moved acts on its current entry. NO_POSITION means the row is leaving the list.
            val at = holder.adapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            val color = Constants.colorArray[at]
            if (color.isEmpty() && specialIndex(at) == 1) {
                listener?.onDropperClicked()
            } else if (color.isEmpty() && specialIndex(at) == 2) {
                listener?.onCustomColorClicked()
            } else {
                setSelectedPosition(at)
                // Only this branch moves the mark. The "none" entry reaches it and hands on 0
                // instead of a parsed colour.
                listener?.onColorSelected(if (color.isEmpty()) 0 else Color.parseColor(color))
            }
        }
    }

    override fun getItemCount() = Constants.colorArray.size

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
