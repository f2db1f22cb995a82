/*
 * A RecyclerView adapter that shows tag rows from displayedItems. Each row has a title and a
 * selection box that mirrors the item's isEnabled flag. Tapping a row flips that flag on the
 * TagToggle object itself, tells the listener and, when a tag is turned on, logs a tagSearched
 * event. getSelectedItems scans allItems, so it sees a toggle only when the same objects sit in
 * both lists, which callers fill directly.
 */
package app.recent

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.utils.ActivityHelper as EditActivityUtils
import com.ca.postermaker.templates.TagToggle
import com.poster.maker.flyer.designer.R

class RecentListAdapter(context : Context) : RecyclerView.Adapter<RecentListAdapter.ViewHolder>() {

    var listener: ListSelectionListener? = null
    var context : Context = context
    var allItems = ArrayList<TagToggle>()
    val displayedItems = mutableListOf<TagToggle>()
    private var query: String = ""
    /**
     * The logger is built once from the constructor context and reused for every logged tap.
     */
    var eventLogger = context.let { EditActivityUtils(it) }


    /**
     * This returns the enabled items of allItems in list order. For a, b, c with a and c enabled,
     * the result is a, c. An empty allItems gives an empty result.
     */
    fun getSelectedItems(): ArrayList<TagToggle> {
        val selectedItems = ArrayList<TagToggle>()

        for (i in 0 until allItems.size) {                  //MARK for selected items
            Log.e("error",allItems.size.toString())
            if(allItems[i].isEnabled){
            selectedItems.add(allItems[i])
            }
        }
        return selectedItems
    }

    interface ListSelectionListener {
        fun onTagSelected(tag: String, isEnabled: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_recent, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleView.text = displayedItems[position].getTag()

        // Both branches set isSelected because a recycled holder keeps the state of the row it
        // showed before.
        if (displayedItems[position].isEnabled){
            holder.checkBox.isSelected =  true
        } else {
            holder.checkBox.isSelected = false
        }

        holder.itemView.setOnClickListener {
            if (!displayedItems[position].isEnabled) {
                displayedItems[position].isEnabled = true
                // listener must be assigned before any row is tapped, since it is dereferenced
                // with !!.
                listener!!.onTagSelected(displayedItems[position].getTag(), true)
                holder.checkBox.isSelected = true
                eventLogger.logEvent(context, "tagSearched", holder.titleView.text.toString())
            } else {
                displayedItems[position].isEnabled = false
                listener!!.onTagSelected(displayedItems[position].getTag(), false)
                holder.checkBox.isSelected = false
            }
        }
    }

    override fun getItemCount(): Int = displayedItems.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: ConstraintLayout = itemView.findViewById(R.id.checkBox)!!
        val titleView: TextView = itemView.findViewById(R.id.title)!!
    }
}
