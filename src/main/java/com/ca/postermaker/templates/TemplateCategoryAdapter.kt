/*
 * Shows the items of one template category in a RecyclerView: template thumbnails on the main
 * screen, background thumbnails elsewhere. Taps go to the hosting TemplatesMainActivity through
 * ItemActionListener. Each bind builds a file name from the item position or from the category's
 * keywords and turns it into a URL through S3Utils. Glide loads that URL, and feature flags from
 * Util.isFeatureEnabled plus the purchase state in GoogleBilling decide the favourite, lock,
 * rewarded-video and arrow views. Trending rows describe item p with entry p + 1 of
 * Constants.templatecategories, taking that entry's name and ratio. Favourites live in the shared
 * Constants.favouritesList, whose thumbnail URLs the adapter copies into favouriteThumbList when
 * holders are created and after each favourite tap.
 */
package com.ca.postermaker.templates

import android.app.Activity
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ca.postermaker.CustomDialog.CustomDialog
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.common.Constants
import com.ca.postermaker.utils.ActivityHelper as EventLogger
import com.ca.postermaker.utils.S3Utils
import com.ca.postermaker.utils.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.poster.maker.flyer.designer.R
import helpers.ClickHelper
import model.TemplateCategory
import prefs.PrefManager

/**
 * itemIndex is passed back only in onLockedClick. seeAllItemCount is the item count when isSeeAll
 * is true; otherwise the count is fixed at seven. The activity must be a TemplatesMainActivity,
 * because each holder casts it to set the listener and the cast throws otherwise.
 */
class TemplateCategoryAdapter(private val activity: Activity,
                               private val category: TemplateCategory,
                               private val itemIndex: Int,
                               private val seeAllItemCount: Int,
                               private val isSeeAll: Boolean,
                               val isMainScreen: Boolean) :
    RecyclerView.Adapter<TemplateCategoryAdapter.TemplateViewHolder>() {

    /**
     * Reassigned by every holder's init from the activity, so a value set from outside is replaced
     * as soon as the next holder is created.
     */
    var listener: ItemActionListener? = null
    var position: Int = 0
        private set
    /**
     * One value for the whole adapter. On the main screen bind sets it to the category name, or
     * for trending items to the source category's name, and the click handler reads it. For a
     * non-trending row it always ends up equal to category.name.
     */
    var categoryName: String? = null
    private var customDialog: CustomDialog? = null
    /**
     * Thumbnail URLs of the current favourites, copied from Constants.favouritesList;
     * updateFavIcon tests membership by exact URL string.
     */
    val favouriteThumbList = ArrayList<String>()
    private val helper: PrefManager
    private val logger = EventLogger(activity)
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)

    init {
        helper = PrefManager(activity)
    }

    interface ItemActionListener {
        fun onTemplateClick(
            position: Int,
            templateCategory: TemplateCategory,
            categoryName: String,
            isMainScreen: Boolean,
            isSeeAll: Boolean
        )
        fun onFavouriteClick(position: Int, categoryName: String, isMainScreen: Boolean)
        fun onLockedClick(position: Int, categoryName: String, isMainScreen: Boolean)
    }

    /**
     * Both layouts must contain every id the holder looks up, since each lookup is asserted
     * non-null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val view: View = if (isSeeAll) {
            LayoutInflater.from(parent.context).inflate(R.layout.template_cat_item_seeall, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.template_sub_cat_item, parent, false)
        }
        return TemplateViewHolder(view)
    }

    /**
     * The whole body runs inside a try, so an exception such as a missing keyword or a null name
     * is logged as the tempcatsub_except1 event. The holder is then left with whatever was set
     * before the throw, including state from the item it showed last.
     */
    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        try {
            var path: String
               // The default name is one-based: position 0 gives "1.png". Background items always
               // use this name.
               path = (position + 1).toString() + ".png"
            val cName = category.name!!.lowercase()
            // Writes the flag onto the category object passed in, so other holders of that object
            // see it too.
            val isTrending = cName.contains("trending")
            if(isTrending)
                category.isTrending = true
            else
                category.isTrending = false
            if (isMainScreen ) {
                // On the main screen the keywords hold zero-based template numbers, so the name
                // becomes keyword plus one: keywords[2] = 14 gives "15.png".
                if (category.keywords?.isNotEmpty()!!) {
                    Log.e("rfdds", category.keywords!!.get(position).toString())
                    path = (category.keywords!!.get(position) + 1).toString() + ".png"
                    Log.e("pathsss", S3Utils.getTemplateThumbUrl(activity, category.name!!, path))
                }
                categoryName = category.name
                // For position 0 the lookups read entry 1, so Constants.templatecategories needs
                // an entry at position + 1 for every item shown.
                if (isTrending) {
                    // Trending items take their ratio and name from the category they come from
                    if (Constants.templatecategories.get(position+1).ratio != null) {
                        // The card is sized through ConstraintLayout's dimensionRatio, so the
                        // ratio string must be in the form that attribute accepts, such as
                        // "1:1.414". With a null ratio the card keeps whatever ratio it already
                        // had.
                        val params = holder.cardLayout.layoutParams as ConstraintLayout.LayoutParams
                        params.dimensionRatio = Constants.templatecategories.get(position+1).ratio!!
                    }
                        categoryName = Constants.templatecategories.get(position+1).name!!
                        Log.e("trend_cat", "$path --- $categoryName")
                        updateFavIcon(holder, S3Utils.getTemplateThumbUrl(activity, categoryName!!, path))
                }
                else {
                    if (category.ratio != null) {
                        val params = holder.cardLayout.layoutParams as ConstraintLayout.LayoutParams
                        params.dimensionRatio = category.ratio
                    }
                    updateFavIcon(holder, S3Utils.getTemplateThumbUrl(activity, category.name!!, path))
                }
                // Uses categoryName, which for trending items is the source category, so this URL
                // matches the one given to updateFavIcon.
                Glide.with(activity).load(S3Utils.getTemplateThumbUrl(activity, categoryName!!, path))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder).into(holder.thumbnail)
                // For free users the seventh item is replaced by the "see all" arrow
                if (!isSeeAll) {
                    if (Util.isFeatureEnabled(
                            activity,
                            "free_key"
                        )
                    ) {
                        // Position 6 is the last of the seven row items, so the row ends with the
                        // arrow instead of a seventh thumbnail. Both visibilities are set on every
                        // branch because holders are reused for other items.
                        if (position == 6) {
                            holder.cardLayout.visibility = View.GONE
                            holder.arrowLayout.visibility = View.VISIBLE
                        } else {
                            holder.cardLayout.visibility = View.VISIBLE
                            holder.arrowLayout.visibility = View.GONE
                        }
                    } else {
                        holder.cardLayout.visibility = View.VISIBLE
                        holder.arrowLayout.visibility = View.GONE
                    }
                } else {
                    holder.cardLayout.visibility = View.VISIBLE
                    holder.arrowLayout.visibility = View.GONE
                }
                Log.e("MainCategory", S3Utils.getTemplateThumbUrl(activity, categoryName!!, path))
            } else {
                // Outside the main screen the items are backgrounds named by position only,
                // cropped to fill the view.
                val backgroundUrl = S3Utils.getBackgroundThumbUrl(activity, category.name!!, path)
                Log.d("Background", "onBindViewHolder: $backgroundUrl")
                Glide.with(activity).load(
                    backgroundUrl
                 )

                        .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(
                            holder.thumbnail
                        )

            }
            // With free_key nothing is locked, and the video badge shows to users who have not
            // purchased while rewarded ads are enabled. With subscription_key, non-buyers get the
            // first three templates free. When neither flag is on, neither badge is changed here.
            if (isMainScreen) {
                holder.favIcon.visibility = View.VISIBLE
                if (isTrending) {
                    if (Util.isFeatureEnabled(activity, "free_key")) {
                        holder.lockIcon.visibility = View.GONE
                        if(!GoogleBilling.isPurchased() &&
                            Util.isFeatureEnabled(activity, "show_rewarded_Ad_key")){
                            holder.watchVideoIcon.visibility = View.VISIBLE
                        }else{
                            holder.watchVideoIcon.visibility = View.GONE
                        }
                    } else if (Util.isFeatureEnabled(activity, "subscription_key")) {
                        if (GoogleBilling.isPurchased()) {
                            holder.lockIcon.visibility = View.GONE
                        } else {

                            // In a trending row the free test uses the template's number in its
                            // source category, not the row position: keyword 2 is free, keyword 3
                            // is locked.
                            if (category.keywords!![position] < 3) {
                                holder.lockIcon.visibility = View.GONE
                            } else {
                                holder.lockIcon.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                else {
                    if (Util.isFeatureEnabled(activity, "free_key")) {
                        holder.lockIcon.visibility = View.GONE
                        if(!GoogleBilling.isPurchased() &&
                            Util.isFeatureEnabled(activity, "show_rewarded_Ad_key")){
                            holder.watchVideoIcon.visibility = View.VISIBLE
                        }else{
                            holder.watchVideoIcon.visibility = View.GONE
                        }
                    } else if (Util.isFeatureEnabled(activity, "subscription_key")) {
                        if (GoogleBilling.isPurchased()) {
                            holder.lockIcon.visibility = View.GONE
                        } else {
                            // Plain rows unlock by position: items 0, 1 and 2 are free.
                            if (position < 3) {
                                holder.lockIcon.visibility = View.GONE
                            } else {
                                holder.lockIcon.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } else {
                // INVISIBLE rather than GONE, so the icon keeps its space in the layout.
                holder.favIcon.visibility = View.INVISIBLE
            }
            // Copied into a val so the click lambda keeps the name computed in this bind.
            val thumbPath = path
            // A row with no keywords names its files by position, as path above, so its
            // favourites take the position as their number.
            holder.favIcon.setOnClickListener { view ->
                if (isTrending) {
                    // Trending favourites are stored under the source category's name and ratio,
                    // with "1:1.414" used when that entry has no ratio.
                    if (Constants.templatecategories.get(position+1).ratio == null) {
                        toggleFavourite(
                            holder,
                            category.keywords!!.getOrElse(position) { position },
                            Constants.templatecategories.get(position+1).name!!,
                            S3Utils.getTemplateThumbUrl(activity, Constants.templatecategories.get(position+1).name!!, thumbPath),
                            holder.lockIcon.visibility,
                            "1:1.414"
                        )
                    } else {
                        toggleFavourite(
                            holder,
                            category.keywords!!.getOrElse(position) { position },
                            Constants.templatecategories.get(position+1).name!!,
                            S3Utils.getTemplateThumbUrl(activity, Constants.templatecategories.get(position+1).name!!, thumbPath),
                            holder.lockIcon.visibility,
                            Constants.templatecategories.get(position+1).ratio!!
                        )
                    }
                } else {
                    // Only plain rows log the favclick event, keyed by category name.
                    logger.logEvent(activity, "favclick_" + category.name, "")
                    if (category.ratio == null) {
                        toggleFavourite(
                            holder,
                            category.keywords!!.getOrElse(position) { position },
                            category.name!!,
                            S3Utils.getTemplateThumbUrl(activity, category.name!!, thumbPath),
                            holder.lockIcon.visibility,
                            "1:1.414"
                        )
                    } else {
                        toggleFavourite(
                            holder,
                            category.keywords!!.getOrElse(position) { position },
                            category.name!!,
                            S3Utils.getTemplateThumbUrl(activity, category.name!!, thumbPath),
                            holder.lockIcon.visibility,
                            category.ratio!!
                        )
                    }
                }
                // Sets the shared forceRefresh flag and re-reads the favourite URLs so the next
                // bind of any item sees the change.
                Constants.forceRefresh = true
                holder.refreshFavourites()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            logger.logEvent(activity, "tempcatsub_except1", e.message)
        }
    }

    /**
     * Rows show exactly seven items, index 6 being the arrow slot for free users on the main
     * screen. The see-all list shows the count the caller gave.
     */
    override fun getItemCount(): Int {
        return if (isSeeAll) {
            seeAllItemCount
        } else {
            7
        }
    }

    inner class TemplateViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val thumbnail: ImageView = itemView.findViewById(R.id.image)!!
        val watchVideoIcon: LinearLayout = itemView.findViewById(R.id.watchvideoIcon)!!
        val lockIcon: ImageView = itemView.findViewById(R.id.lock)!!
        val favIcon: ImageView = itemView.findViewById(R.id.fav_icon)!!
        val videoButton: ImageView = itemView.findViewById(R.id.btnvideo)!!
        val arrowLayout: RelativeLayout = itemView.findViewById(R.id.arrowLayout)!!
        val cardLayout: ConstraintLayout = itemView.findViewById(R.id.cardLayout)!!
        val topLayout: ConstraintLayout = itemView.findViewById(R.id.toplayout)!!

        /**
         * Runs once per created holder, not per bind. It points the adapter's listener at the
         * activity and reloads favourites, so the first bind after creation sees the current list.
         */
        init {
            this@TemplateCategoryAdapter.listener = activity as TemplatesMainActivity

            customDialog = CustomDialog(activity)
            refreshFavourites()
            Log.e("sizeee", favouriteThumbList.size.toString())
            itemView.setOnClickListener { v ->
                try {
                    // Ignore clicks that follow the previous one within a second
                    if (SystemClock.elapsedRealtime() - ClickHelper.mLastClickTime < 1000L) {
                        return@setOnClickListener
                    }
                    // The timestamp lives on ClickHelper, not on the holder, so one tap blocks
                    // taps on every holder of every adapter for a second.
                    ClickHelper.mLastClickTime = SystemClock.elapsedRealtime()
                    Log.e("catName","$categoryName ----- pos: ${this@TemplateCategoryAdapter.position} ")
                    if (isMainScreen) {
                        Log.e("nhh", "poo")
                        // adapterPosition is the item's current position, and the keyword there is
                        // the template number sent on. A click while the holder is no longer bound
                        // gives -1, so get throws into the catch below.
                        val id: Int =  category.keywords!!.get(adapterPosition)
                        if (category.name!!.lowercase().contains("trending")) {
                            val trendingName: String =
                                Constants.templatecategories.get(adapterPosition+1).name!!
                            Log.d("myTag",trendingName)
                            // Set here because the shared field may still hold the name from
                            // whichever item bound last.
                            categoryName = Constants.templatecategories.get(adapterPosition+1).name!!
                            if (!isSeeAll && adapterPosition == 6 && Util.isFeatureEnabled(
                                    activity, "free_key")) {
                                // itemIndex identifies the row, so the activity learns which
                                // category's arrow was tapped rather than which item.
                                listener?.onLockedClick(
                                    itemIndex,
                                    category.name!!,
                                    isMainScreen
                                )
                            } else {
                                // Sends the template number from the keywords, not the position.
                                listener?.onTemplateClick(
                                    id,
                                    category,
                                    categoryName!!,
                                    isMainScreen,
                                    isSeeAll
                                )
                            }

                        } else {
                            if (!isSeeAll && adapterPosition == 6 && Util.isFeatureEnabled(
                                    activity,
                                    "free_key"
                                )
                            ) {
                                listener?.onLockedClick(
                                    itemIndex,
                                    category.name!!,
                                    isMainScreen
                                )
                            } else {
                                // categoryName comes from bind; for non-trending rows it equals
                                // category.name.
                                listener?.onTemplateClick(
                                    id,
                                    category,
                                    categoryName!!,
                                    isMainScreen,
                                    isSeeAll
                                )
                                Log.d("myTag",categoryName.toString())
                            }

                        }
                    } else {
                        // Off the main screen a tap picks a background by its layout position.
                        listener?.onFavouriteClick(
                            layoutPosition,
                            category.name!!,
                            isMainScreen
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    logger.logEvent(activity, "tempcatsub_except2", e.message)
                }
                if (category.name!!.lowercase().contains("trending")) {
                    val trendingName: String =
                        Constants.templatecategories.get(adapterPosition+1).name!!
                    Log.d("myTag",trendingName)
                }
                            else {
                    Log.d("myTag",categoryName.toString())
                }
            }
        }

        /**
         * Rebuilds the copy from scratch, so removals show up as well as additions. A favourite
         * with a null thumb_url throws here.
         */
        fun refreshFavourites() {
            favouriteThumbList.clear()
            for (i in 0 until Constants.favouritesList.size) {
                favouriteThumbList.add(Constants.favouritesList.get(i).thumb_url!!)
            }
        }
    }

    /**
     * The icon's selected state stands for the item being a favourite. toggleFavourite reads it
     * back to choose between adding and removing.
     */
    fun updateFavIcon(holder: TemplateViewHolder, thumbUrl: String) {
        holder.favIcon.setSelected(favouriteThumbList.contains(thumbUrl))
    }

    /**
     * Chooses by the icon's selected state, not by favouriteThumbList, so it relies on bind having
     * synced the icon through updateFavIcon. Adding stores the URL, name, template number, the
     * lock's View visibility constant, the ratio and this adapter's category id, even for trending
     * items from another category. Removal is by URL and happens only when the shared list is
     * non-empty; otherwise the icon stays selected.
     */
    fun toggleFavourite(
        holder: TemplateViewHolder,
        catnum: Int,
        catName: String,
        thumbUrl: String,
        lockVisibility: Int,
        catRatio: String
    ) {
        Log.e("favclick", "click")
        if (!holder.favIcon.isSelected) {
            holder.favIcon.setSelected(true)
            val subCategory: Int = category.categoryId!!
            Util.addToFavourites(
                thumbUrl,
                catName,
                catnum,
                lockVisibility,
                subCategory,
                catRatio
            )
        } else {
            if (Constants.favouritesList.size > 0) {
                holder.favIcon.setSelected(false)
                Util.removeFromFavourites(thumbUrl)
            }
        }
    }

    /**
     * The id equals the position, so an item's id changes when items shift; RecyclerView uses ids
     * only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
