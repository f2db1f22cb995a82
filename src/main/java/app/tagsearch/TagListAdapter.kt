/*
 * Shows a list of SearchTag names as removable chips in a RecyclerView. The adapter holds the
 * caller's tags and selectedTags lists by reference, so removing a chip also shrinks the caller's
 * tags list. Tapping a chip's cancel icon does several things in order: it deselects the tag,
 * reports its name and old index to removeListener, and rebuilds a flat TagItem list from the
 * selectedTags entries whose names still appear in tags. That list goes to callback.onTagsUpdated.
 * Once tags is empty, the nested search area is hidden, the plain search area is shown, and
 * onClearAll then onEmpty fire.
 */
package app.tagsearch

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ca.postermaker.templates.SearchTag
import app.ui.binding.ItemTagsBinding

class TagListAdapter(
    context: Context,
    nestedSearchArea: RelativeLayout,
    searchArea: RelativeLayout,
    tags: ArrayList<SearchTag>,
    callback: TagCallback,
    selectedTags: ArrayList<SelectedTag>,
    removeListener: TagRemoveListener
) : RecyclerView.Adapter<TagListAdapter.TagViewHolder>() {
    private val context: Context = context
    private val nestedSearchArea = nestedSearchArea
    private val searchArea = searchArea
    private val tags: ArrayList<SearchTag> = tags
    private val callback = callback
    private val selectedTags: ArrayList<SelectedTag> = selectedTags
    private val removeListener = removeListener


    /**
     * onItemRemoved receives the index the tag had before removal, not a count.
     */
    interface TagRemoveListener {
        fun onTagRemoved(tag: String)
        fun onItemRemoved(size: Int)
        fun onClearAll()
        fun onEmpty()
    }


    class TagViewHolder(itemView: ItemTagsBinding) : RecyclerView.ViewHolder(itemView.root) {
        val tagText: TextView
        val cancelIcon: ImageView

        init {
            tagText = itemView.textTags
            cancelIcon = itemView.cancelTags
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding: ItemTagsBinding = ItemTagsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.tagText.text = tags[position].tagName
        if (tags.size==0){
            nestedSearchArea.visibility=View.GONE
            searchArea.visibility=View.VISIBLE
            removeListener.onEmpty()
        }
        // The listener captures position at bind time, so it is correct only until the next
        // removal shifts indices; see the rebind at the end.
        holder.cancelIcon.setOnClickListener { view: View ->
            if (tags.size>0){
                tags[position].isSelected = false
                // Name and index are reported before removeAt, because afterwards this index
                // points at the next tag, or is out of range.
                removeListener.onTagRemoved(tags[position].tagName)
                tags.removeAt(position)
                removeListener.onItemRemoved(position)

                // Keep only the selected tags that are still listed and rebuild the tag items from them
                var tempItem: ArrayList<SelectedTag> = ArrayList()

                for (i in tags.indices){
                    for (j in selectedTags.indices){
                        // Names match ignoring case. A selectedTags entry matching several listed
                        // tags, or present twice, is copied once per match, which duplicates its
                        // TagItems.
                        if (selectedTags[j].tagName.equals(tags[i].tagName, ignoreCase = true)){
                            Log.e("error","bc "+i+"  "+j)
                            tempItem.add(SelectedTag( selectedTags[j].tagName,selectedTags[j].category,selectedTags[j].values))
                        }
                    }
                }
                var tempTags: ArrayList<TagItem> = ArrayList()
                // One TagItem is made per element of each entry's values. For example, tags [A]
                // with selected [a: x, y] gives two items, (a, x) and (a, y).
                for (i in tempItem.indices){
                    for (j in tempItem[i].values.indices){
                        tempTags.add(TagItem(tempItem[i].tagName,tempItem[i].category,20,tempItem[i].values[j],0,null))
                    }
                }
                callback.onTagsUpdated(tempTags)
            }
            // Runs after any click, including one where the list was already empty, so the
            // empty-state callbacks can fire again.
            if (tags.size==0){
                removeListener.onClearAll()
                nestedSearchArea.visibility=View.GONE
                searchArea.visibility=View.VISIBLE
                removeListener.onEmpty()
            }
            // A full rebind refreshes every captured position. Removing index 1 from [A, B, C]
            // moves C to index 1, and C's old listener would still use index 2, which is now out
            // of range.
            notifyDataSetChanged()
        }
    }
    override fun getItemCount(): Int {
        return tags.size
    }

}
