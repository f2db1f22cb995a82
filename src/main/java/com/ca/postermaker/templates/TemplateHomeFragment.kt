/*
 * When its view is created, the fragment first refills the shared Constants.templatecategories
 * from the localized JSON. It then hands that same list object to a vertical list with one row per
 * category. Each row builds its own horizontal TemplateCategoryAdapter and passes it the hosting
 * activity. The host must be TemplatesMainActivity, which also serves the Pro button's paywall.
 */
package com.ca.postermaker.templates

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tagsearch.LocalizationLoader
import app.ui.binding.TemplateHomeBinding
import com.ca.postermaker.aimodule.ui.AiPromptActivity
import com.ca.postermaker.common.Constants
import com.google.gson.Gson
import com.poster.maker.flyer.designer.R
import model.TemplateCategory

/**
 * The home list (fragment_template_home in the home screen's fragment_container): a row for each
 * template category, from the bundled category list, and the Pro and AI tools buttons.
 */
class TemplateHomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TemplateHomeBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        val activity = requireActivity() as TemplatesMainActivity
        // Loading must run before the adapter is built: the adapter holds the list itself, not a
        // copy, and shows whatever it holds at bind time.
        loadCategories(activity)
        binding.cardRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.cardRecyclerView.adapter = CategoryRowAdapter(activity, Constants.templatecategories)
        binding.probtn.setOnClickListener { activity.openSubscriptionScreen() }
        binding.btnAiTools.setOnClickListener { startActivity(Intent(activity, AiPromptActivity::class.java)) }
        return binding.root
    }

    /** The categories of res/raw/template_categories (or of its downloaded copy) into Constants. */
    private fun loadCategories(context: Context) {
        // When the loader returns null, the method returns early and Constants keeps its previous
        // contents, which may be empty and then yield no rows. A JSON object without a
        // "categories" array makes getJSONArray throw.
        val json = LocalizationLoader().getJsonObject(context, "template_categories") ?: return
        val categories = Gson().fromJson(json.getJSONArray("categories").toString(), Array<TemplateCategory>::class.java)
        // Clearing before adding replaces the list instead of appending to it, so recreating the
        // view does not duplicate rows.
        Constants.templatecategories.clear()
        Constants.templatecategories.addAll(categories)
    }

    /** One row a category: its name over its thumbnails (TemplateCategoryAdapter, main-screen mode). */
    private class CategoryRowAdapter(private val activity: TemplatesMainActivity, private val categories: List<TemplateCategory>) :
        RecyclerView.Adapter<CategoryRowAdapter.RowHolder>() {

        class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The non-null assertions make a row layout that lacks either id fail at holder
             * creation.
             */
            val title: TextView = view.findViewById(R.id.row_title)!!
            val recycler: RecyclerView = view.findViewById(R.id.row_recycler)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val holder = RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.template_home_row, parent, false))
            holder.recycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            return holder
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val category = categories[position]
            holder.title.text = category.name
            // The count passed is the category's keyword count, or 0 when it has no keywords;
            // position is the row's index in categories.
            holder.recycler.adapter = TemplateCategoryAdapter(activity, category, position, category.keywords?.size ?: 0, false, true)
        }

        override fun getItemCount(): Int = categories.size
    }
}
