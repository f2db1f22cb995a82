/*
 * Shows each preset prompt's title as a row and, on a tap, passes that prompt's description, not
 * its title, to the PromptListener. The list is fixed when the adapter is built.
 */
package prompts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PresetPromptItemBinding

/** The preset prompts as chips; a tap hands the prompt's description to the listener. */
class PresetPromptAdapter(
    private val context: Context,
    private val items: List<PresetPrompt>,
    private val listener: PromptListener
) : RecyclerView.Adapter<PresetPromptAdapter.ViewHolder>() {

    class ViewHolder(val binding: PresetPromptItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(PresetPromptItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.promptTitle.text = item.title
        /**
         * The click captures the item bound here, so a recycled row reports whatever it was last
         * bound to.
         */
        holder.binding.root.setOnClickListener { listener.onPromptSelected(item.description) }
    }

    override fun getItemCount() = items.size
}
