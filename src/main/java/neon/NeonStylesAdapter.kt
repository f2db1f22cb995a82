/*
 * Binds each neon style's image and name into a row of the font tab's list and always hides the
 * pro mark. On a tap it hands the row's position and the style's name to the hosting
 * EditingActivity. The list is replaced whole through setItems.
 */
package neon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemNeonsFontsBinding
import com.ca.postermaker.editingwindow.EditingActivity

/** The neon styles of the panel's font tab; a tap gives the selected neon that style. */
class NeonStylesAdapter(private val context: Context) :
    RecyclerView.Adapter<NeonStylesAdapter.Holder>() {
    private var items: ArrayList<NeonSpecialModel> = ArrayList()

    class Holder(val binding: ItemNeonsFontsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    fun setItems(styles: ArrayList<NeonSpecialModel>) {
        items = styles
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemNeonsFontsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val style = items[position]
        holder.binding.layerTs.setImageResource(style.drawableImage)
        holder.binding.layerTs.contentDescription = style.name
        holder.binding.proIcon.visibility = View.GONE
        // The context must be an EditingActivity or this cast throws; adapterPosition is read when
        // the tap happens, so it follows rows that have moved since binding.
        holder.binding.root.setOnClickListener {
            (context as EditingActivity).applyNeonStyle(holder.adapterPosition, style.name)
        }
    }
}
