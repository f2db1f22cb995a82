/*
 * Shows tag rows, loaded through setItems, each with a title and a selection box that mirrors the
 * TagToggle's isEnabled flag. setItems copies the given list into allItems and then into
 * displayedItems, so both lists hold the same objects. A tap that flips isEnabled through
 * displayedItems is therefore seen by getSelectedItems, which scans allItems. Taps also report to
 * the listener registered with setSelectionListener, and turning a tag on logs a tagSearched
 * event.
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

class RecentTagAdapter(context : Context) : RecyclerView.Adapter<RecentTagAdapter.ViewHolder>() {

    private var listener: TagSelectionListener? = null
    var context : Context = context
    var allItems = ArrayList<TagToggle>()
    val displayedItems = mutableListOf<TagToggle>()
    private var query: String = ""
    var eventLogger = context.let { EditActivityUtils(it) }


    /**
     * Both lists are cleared first, so an empty argument leaves the adapter empty.
     * notifyDataSetChanged then redraws every row, since no per-item change is computed.
     */
    fun setItems(arrayLists: ArrayList<TagToggle>) {
        allItems.clear()
        displayedItems.clear()
        if (arrayLists.isNotEmpty()) {
            allItems.addAll(arrayLists)
            displayedItems.addAll(allItems)
        }
        notifyDataSetChanged()
    }

    /**
     * This keeps list order and includes only enabled items. For a, b, c with only b enabled, the
     * result is b alone.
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

    interface TagSelectionListener {
        fun onTagSelected(tag: String, isEnabled: Boolean)
    }

    /**
     * Call this before the first tap, because the click handler dereferences the listener with !!.
     */
    fun setSelectionListener(listener: TagSelectionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_recent, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.titleView.text = displayedItems[position].getTag()

        // Both branches set isSelected so a recycled holder does not show the previous row's
        // state.
        if (displayedItems[position].isEnabled){
            holder.checkBox.isSelected =  true
        } else {
            holder.checkBox.isSelected = false
        }

        holder.itemView.setOnClickListener {
            if (!displayedItems[position].isEnabled) {
                displayedItems[position].isEnabled = true
                listener!!.onTagSelected(displayedItems[position].getTag(), true)
                holder.checkBox.isSelected = true
                // Logging happens only when a tag is turned on. Turning a tag off sends only the
                // listener event.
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
