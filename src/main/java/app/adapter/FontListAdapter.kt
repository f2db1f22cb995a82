package app.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import listeners.EditingCallbacks
import java.io.File

/**
 * The font list of the text panel: each font's name written in that font, the selected one
 * marked. The fonts are files in a folder of the assets (fromAssets) or of the disk. A tap tells
 * the editor and the item click listener (which centres the item).
 */
class FontListAdapter(
    private val context: Context,
    private val fontNames: ArrayList<String>,
    private val count: Int,
    private val fromAssets: Boolean,
    private val fontsDir: String,
    private val callBack: EditingCallbacks?
) : RecyclerView.Adapter<FontListAdapter.FontHolder>() {

    /** The width of an item in pixels (the list pads its ends so the first and last can centre). */
    val itemSize = (110 * context.resources.displayMetrics.density).toInt()
    var itemClickListener: View.OnClickListener? = null
    private var selectedIndex = -1
    private val typefaces = HashMap<Int, Typeface>()

    class FontHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    fun setSelectedIndex(index: Int) {
        if (index == selectedIndex) return
        val previous = selectedIndex
        selectedIndex = index
        if (previous in 0 until count) notifyItemChanged(previous)
        if (index in 0 until count) notifyItemChanged(index)
    }

    fun getSelectedPosition() = selectedIndex

    /** Marks the font of this file name, if the list has it. */
    fun setSelectedFont(fontName: String?) {
        val index = fontNames.indexOf(fontName)
        if (index >= 0) setSelectedIndex(index)
    }

    fun getFontName(position: Int): String = fontNames[position]

    fun typefaceAt(position: Int): Typeface = typefaces.getOrPut(position) {
        val path = "$fontsDir/${fontNames[position]}"
        if (fromAssets) Typeface.createFromAsset(context.assets, path) else Typeface.createFromFile(File(path))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder {
        val name = TextView(parent.context)
        name.layoutParams = ViewGroup.LayoutParams(itemSize, ViewGroup.LayoutParams.MATCH_PARENT)
        name.gravity = Gravity.CENTER
        name.maxLines = 1
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        return FontHolder(name)
    }

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        holder.name.text = fontNames[position].substringBeforeLast('.')
        holder.name.typeface = typefaceAt(position)
        val selected = position == selectedIndex
        holder.name.setTextColor(if (selected) Color.WHITE else Color.DKGRAY)
        holder.name.setBackgroundColor(if (selected) Color.parseColor("#FF4081") else Color.TRANSPARENT)
        holder.name.setOnClickListener { view ->
            val index = holder.adapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedIndex(index)
            callBack?.onFontSelected(index)
            itemClickListener?.onClick(view)
        }
    }

    override fun getItemCount() = count
}
