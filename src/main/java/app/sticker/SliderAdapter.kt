/*
 * Inflates one item_slider card per slide and fills its picture, count, title and subtitle from
 * the SliderDataModel at that position. refreshItems rotates the items list in place, the same
 * list the constructor was given, and reports the change as a single move.
 */
package app.sticker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.Model.SliderDataModel
import com.poster.maker.flyer.designer.R

/** The slides of the paywall's feature slider, one card each. */
open class SliderAdapter(val context: Context, val items: ArrayList<SliderDataModel>) :
    RecyclerView.Adapter<SliderAdapter.SlideHolder>() {

    class SlideHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.slideImage)!!
        val count: TextView = view.findViewById(R.id.slideCount)!!
        val title: TextView = view.findViewById(R.id.slideTitle)!!
        val subtitle: TextView = view.findViewById(R.id.slideSubtitle)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideHolder(LayoutInflater.from(context).inflate(R.layout.item_slider, parent, false))

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {
        val item = items[position]
        holder.image.setImageResource(item.image)
        holder.count.text = item.count
        holder.title.text = item.title
        holder.subtitle.text = item.subtitle
    }

    override fun getItemCount() = items.size

    /** Keeps the slider endless: the first slide moves to the end. */
    open fun refreshItems() {
        // With slides A, B, C the list becomes B, C, A; an empty list throws
        // IndexOutOfBoundsException here.
        items.add(items.removeAt(0))
        // Reporting a move rather than a full data change lets RecyclerView animate just the one
        // card.
        notifyItemMoved(0, items.size - 1)
    }
}
