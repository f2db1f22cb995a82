/*
 * Each page gets a four-column grid, and each bind gives that grid a fresh inner adapter built
 * from the category's name and count. Being an inner class, that adapter reaches the outer
 * imageUrl and onPicked, so every cell loads its own image through Glide and passes on the bitmap
 * it is showing when tapped.
 */
package com.ca.postermaker.editingwindow.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.Category
import app.ui.binding.StickerFragmentBinding
import com.bumptech.glide.Glide
import com.poster.maker.flyer.designer.R

/**
 * The sticker sheet's pages, one per category: a grid of the category's images, 1..count, fetched
 * from imageUrl(category, n). A tap on a loaded image hands its bitmap to onPicked.
 */
class StickerPagerAdapter(
    private val categories: List<Category>,
    private val imageUrl: (category: String, n: Int) -> String,
    private val onPicked: (Bitmap) -> Unit
) : RecyclerView.Adapter<StickerPagerAdapter.Page>() {

    class Page(val binding: StickerFragmentBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Page {
        val binding = StickerFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The layout manager is set once per inflated page, so rebinding a recycled page to
        // another category only swaps the grid's adapter.
        binding.stickerRecycler.layoutManager = GridLayoutManager(parent.context, 4)
        return Page(binding)
    }

    override fun onBindViewHolder(page: Page, position: Int) {
        val category = categories[position]
        // A null name becomes "" and a null count becomes 0, which gives an empty grid; a count of
        // 12 gives cells 0..11.
        page.binding.stickerRecycler.adapter = Stickers(category.getName().orEmpty(), category.getCount() ?: 0)
    }

    private inner class Stickers(val category: String, val count: Int) : RecyclerView.Adapter<Stickers.Holder>() {
        inner class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

        override fun getItemCount() = count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_sticker, parent, false) as ImageView)

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Images are numbered from 1, so cell 0 asks for image 1 and cell 11 asks for image
            // 12.
            Glide.with(holder.image).load(imageUrl(category, position + 1)).placeholder(R.drawable.swatch_special)
                .into(holder.image)
            // The drawable is read at tap time, so when the drawable then shown is not a
            // BitmapDrawable, the cast yields null and the tap does nothing.
            holder.image.setOnClickListener {
                (holder.image.drawable as? BitmapDrawable)?.bitmap?.let(onPicked)
            }
        }
    }
}
