/*
 * Binds each index shared by Constants.startcolor and endcolor to a swatch drawn as a two-colour
 * diagonal gradient, reusing the colour palette's row holder and layout. Taps go to
 * GradientSwatchListener. Index 0 always means remove, and any later entry with an empty start
 * colour means custom. Other entries are parsed and handed on with DIRECTION. No selection is
 * kept.
 */
package com.ca.postermaker.editingwindow.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.common.Constants
import com.poster.maker.flyer.designer.R

/**
 * The preset gradients, Constants.startcolor and endcolor paired by index. Their two empty
 * entries are not gradients: the first removes the background, the second opens the custom
 * gradient editor. A preset is handed on drawn at DIRECTION, the panel's starting angle.
 */
class GradientAdapter(private val context: Context) : RecyclerView.Adapter<ColorPaletteAdapter.Holder>() {
    private var listener: GradientSwatchListener? = null

    interface GradientSwatchListener {
        fun onCustomGradientClicked()
        fun onRemoveSelected()
        fun onGradientSelected(startColor: Int, endColor: Int, direction: Int)
    }

    fun setListener(listener: GradientSwatchListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ColorPaletteAdapter.Holder(LayoutInflater.from(context).inflate(R.layout.item_color_swatch, parent, false))

    override fun onBindViewHolder(holder: ColorPaletteAdapter.Holder, position: Int) {
        val swatch = holder.itemView.findViewById<TextView>(R.id.swatch)!!
        val start = Constants.startcolor[position]
        val end = Constants.endcolor[position]
        // An entry is drawn as special if either colour is empty. It is labelled "none" at index 0
        // and "custom" at any other index.
        if (start.isEmpty() || end.isEmpty()) {
            swatch.setBackgroundResource(R.drawable.swatch_special)
            swatch.setText(if (position == 0) R.string.swatch_none else R.string.swatch_custom)
        } else {
            // TL_BR draws the preview along the same diagonal that DIRECTION stands for.
            swatch.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR, intArrayOf(Color.parseColor(start), Color.parseColor(end))
            )
            swatch.text = ""
        }
        holder.itemView.setOnClickListener {
            val at = holder.adapterPosition
            // The cases are checked in order, so index 0 goes to remove before the empty-start
            // check could send it to custom.
            when {
                at == RecyclerView.NO_POSITION -> {}
                at == 0 -> listener?.onRemoveSelected()
                Constants.startcolor[at].isEmpty() -> listener?.onCustomGradientClicked()
                else -> listener?.onGradientSelected(
                    Color.parseColor(Constants.startcolor[at]), Color.parseColor(Constants.endcolor[at]), DIRECTION
                )
            }
        }
    }

    /**
     * The shorter of the two arrays sets the count, so every bound index exists in both.
     */
    override fun getItemCount() = minOf(Constants.startcolor.size, Constants.endcolor.size)

    companion object {
        /** Direction index 7, 315°: top left to bottom right. */
        const val DIRECTION = 7
    }
}
