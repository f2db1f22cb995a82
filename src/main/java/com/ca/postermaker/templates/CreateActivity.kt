/*
 * This screen lets the user pick a canvas aspect ratio from a horizontal list before opening the
 * editor. As the list scrolls, the item under the screen centre is selected. Each selection
 * rewrites the shared ratio fields in Constants and reshapes the preview box. Confirming opens
 * EditingActivity. A banner ad loads only when the subscription query reports no purchase and the
 * banner remote key is enabled. Any purchase callback hides the banner.
 */
package com.ca.postermaker.templates

import android.animation.LayoutTransition
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.RatioAdapter
import com.ca.postermaker.Model.RatioModel
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.billing.SubscriptionActivity
import com.ca.postermaker.common.Constants
import com.ca.postermaker.editingwindow.EditingActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.poster.maker.flyer.designer.R
import databinding.ActivityCreateBinding
import com.ca.postermaker.utils.ActivityHelper as EditActivityUtils
import com.ca.postermaker.utils.Util.getScreenWidth
import com.ca.postermaker.utils.Util.isFeatureEnabled as isKeyEnabled

class CreateActivity : AppCompatActivity(), RatioAdapter.RatioCallback {
    lateinit var binding: ActivityCreateBinding
    private var ratioAdapter: RatioAdapter? = null
    private var bannerAdView: AdView? = null
    private var category: String = "birthday"
    lateinit var editActivityUtils: EditActivityUtils
    /**
     * Replaced by the first list entry as soon as setupRatioList runs, so this initial value is
     * never shown.
     */
    private var selectedRatio = RatioModel("FLYER")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registers the billing callbacks. Their result decides whether the banner is loaded or
        // hidden.
        initBilling()
        editActivityUtils = EditActivityUtils(this)
        binding.btnNext.setOnClickListener { onConfirmRatio(this, it) }
        binding.ratioPreview.setOnClickListener { onNoOpClick(it) }
        // Queues a centre check after every scroll delta, not only when scrolling stops. This
        // makes the selection follow the list while it moves. Posting lets the check run after the
        // layout pass, when item positions on screen are current.
        binding.renlaRiaRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.post { onRecyclerScrollStopped(this@CreateActivity) }
            }
        })
        binding.btnBack.setOnClickListener { onBackClick(this, it) }
        binding.widthIcon.setImageResource(R.drawable.width_icon)
        binding.heightIcon.setImageResource(R.drawable.height_icon)
        binding.btnCloseAd.setOnClickListener { onCloseAdClick(this, it) }
        setupRatioList()
    }

    /**
     * Called by the adapter through RatioCallback to move the list by a pixel offset, with
     * animation.
     */
    override fun scrollRatioList(dx: Int, dy: Int) {
        binding.renlaRiaRecycler.smoothScrollBy(dx, dy)
    }

    fun applyRatioLayout(ratioString: String, backgroundRes: Int) {
        // The CHANGING transition animates the preview box as it resizes to the new ratio.
        binding.ratioPreview.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.ratioPreview.setBackgroundResource(backgroundRes)
        val params = binding.ratioPreview.layoutParams as ConstraintLayout.LayoutParams
        // dimensionRatio takes a "width:height" string, so a 1080 by 1920 ratio gives "1080:1920".
        params.dimensionRatio = ratioString
    }

    fun openEditor() {
        val intent = Intent(this, EditingActivity::class.java)
        intent.putExtra("fromscratch", "yes")
        startActivity(intent)
    }

    /**
     * Before layout the container width is 0, so the screen width is used instead. For example,
     * 1080 px at density 2.75 gives a 392 dp anchored adaptive banner.
     */
    fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val widthPixels =
            if (binding.adContainer.width != 0) binding.adContainer.width.toFloat() else outMetrics.widthPixels.toFloat()
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * The list order sets the adapter positions that selectRatioAt and the centre check index
     * into.
     */
    fun setupRatioList() {
        // Create ratio data
        val ratios = arrayListOf(
            RatioModel("YOUTUBE_THUMBNAIL"),
            RatioModel("BUSSINESS_CARD"),
            RatioModel("LANDSCAPE"),
            RatioModel("LOGO"),
            RatioModel("SQUARE"),
            RatioModel("INSTAGRAM_POST"),
            RatioModel("FLYER"),
            RatioModel("PORTRAIT"),
            RatioModel("INVITATION"),
            RatioModel("INSTAGRAM_STORY")
        )
        val adapter = RatioAdapter(this, ratios, null, binding.renlaRiaRecycler)
        ratioAdapter = adapter
        adapter.setCallback(this)
        val layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        setupRecycler(layoutManager, adapter)
        // Calls selectRatio directly, which fills in the preview and Constants without changing
        // the adapter's selected position.
        selectRatio(0, ratios[0])
    }

    private fun loadBannerAd() {
        // Does nothing unless the remote key is on. Any earlier view in the container is removed
        // before the new banner is added.
        if (isKeyEnabled(this, "banner_Ad_key")) {

            binding.bannerLayout.visibility = View.VISIBLE
            bannerAdView = AdView(this)
            bannerAdView!!.adUnitId = Constants.BANNER_AD_ID_1
            val adSize = getAdSize()
            if (bannerAdView != null) bannerAdView!!.setAdSize(adSize)
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(bannerAdView)
            val adRequest = AdRequest.Builder().build()
            try {
                bannerAdView!!.loadAd(adRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun initBilling() {
        // A null result changes nothing. true hides the banner, and false loads it.
        GoogleBilling.querySubscriptions(Constants.subscriptionsKeyArray, null, this) { it ->
            if (it != null) {
                if (it) {
                    binding.bannerLayout.visibility = View.GONE
                } else {
                    loadBannerAd()
                }
            }
        }
        GoogleBilling.observeBillingState(this) {

        }
        // A non-null purchase update hides the banner only if GoogleBilling now reports a
        // purchase.
        GoogleBilling.observePurchase(this) {
            if (it != null) {
                if (GoogleBilling.isPurchased()) {
                    binding.bannerLayout.visibility = View.GONE
                }
            }
        }
    }

    fun openSubscriptionScreen() {
        // Subscribed users see no screen. Otherwise subscription_key takes priority over free_key,
        // and when neither key is enabled nothing opens.
        if (!GoogleBilling.isPurchased()) {
            if (isKeyEnabled(this, "subscription_key")) startActivity(
                Intent(
                    this,
                    SubscriptionActivity::class.java
                )
            ) else if (isKeyEnabled(
                    this,
                    "free_key"
                )
            ) startActivity(Intent(this, NewAdFreeSubScreen::class.java))
        }
    }

    override fun selectRatio(index: Int, ratio: RatioModel) {
        // Logs the ratio name from before this selection, because the log runs before
        // Constants.ratioName is updated.
        Log.e("ratio", Constants.ratioName.toString())
        selectedRatio = ratio
        setRatioText(ratio.ratio)
        // These shared fields are the only place the choice is stored for later screens.
        // onConfirmRatio reads ratioName to name its event.
        Constants.ratioName = ratio.name
        // A width of 1080 and a height of 1920 produce "1080x1920".
        Constants.ratioDimension = ratio.width.toString() + "x" + ratio.height
        Constants.ratioAspect = ratio.ratio
        setRatioIcon(ratio.iconId)
        applyRatioLayout("${ratio.width}:${ratio.height}", ratio.notSelectedBackgroundId)
    }

    // Selects the visible ratio item that lies under the horizontal centre of the screen
    private fun selectCenteredItem() {
        (IntRange(
            (binding.renlaRiaRecycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition(),
            (binding.renlaRiaRecycler.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        ).forEach { index ->
            val viewHolder = binding.renlaRiaRecycler.findViewHolderForAdapterPosition(index)
            val view = viewHolder?.itemView
            if (view != null) {
                var result = false
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val x = location[0] + view.width * 0.5
                val margin = (view.width * 0.5)
                // Both values are in screen coordinates, because location comes from
                // getLocationOnScreen.
                val centre = getScreenWidth(this) * 0.5
                // x is the item's middle, so the match window is the item itself. Example: screen
                // 1080 gives centre 540; an item at 400 with width 300 matches on 400..700.
                if (centre >= x - margin && centre <= x + margin) {
                    result = true
                }
                if (result) {
                    selectRatioAt(index)
                    // forEach is inline, so this return exits selectCenteredItem. The first
                    // visible item that matches wins, and the rest are skipped.
                    return
                }
            }
        })
    }

    /**
     * The index must be a valid position in the adapter's dataArray. The adapter highlight is
     * moved before the preview and Constants are updated.
     */
    fun selectRatioAt(index: Int) {
        if (ratioAdapter != null) {
            ratioAdapter!!.setSelectedPosition(index)
            // Rebinds every item so the old highlight is cleared along with the new one being
            // drawn.
            ratioAdapter!!.notifyDataSetChanged()
            val ratio = ratioAdapter!!.dataArray[index]
            selectRatio(index, ratio)
        }
    }

    fun setRatioIcon(iconId: Int) {
        binding.secondRatioIcon.setImageResource(iconId)
        binding.thirdRatioIcon.setImageResource(iconId)
        binding.firstRatioIcon.setImageResource(iconId)
    }

    fun setRatioText(value: String) {
        binding.ratioText.text = value
    }

    fun setupRecycler(
        layoutManager: LinearLayoutManager,
        adapter: RatioAdapter
    ) {
        binding.renlaRiaRecycler.setLayoutManager(layoutManager)
        binding.renlaRiaRecycler.setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Releases the banner before the activity is torn down.
        bannerAdView?.destroy()
        super.onDestroy()
    }

    companion object {
        private fun onCloseAdClick(activity: CreateActivity, view: View?) {
            // Logs the close tap before deciding which paywall to show. The event is logged even
            // if openSubscriptionScreen then opens nothing.
            activity.editActivityUtils.logEvent(activity, "Ad_Close_createScreen", "")
            activity.editActivityUtils.logScreen(activity, "ProScreen", "fromcloseAdCreate")
            activity.openSubscriptionScreen()
        }

        private fun onBackClick(activity: CreateActivity, view: View?) {
            activity.finish()
        }

        private fun onNoOpClick(view: View?) {

        }

        private fun onConfirmRatio(activity: CreateActivity, view: View?) {
            activity.editActivityUtils.logEvent(
                activity,
                "RatioSelected_" + Constants.ratioName,
                ""
            )
            // The screen finishes after starting the editor, so going back from the editor does
            // not return here.
            activity.openEditor()
            activity.finish()
        }

        /**
         * Runs after each posted scroll callback, whether or not scrolling has actually stopped.
         */
        private fun onRecyclerScrollStopped(activity: CreateActivity) {
            activity.selectCenteredItem()
        }
    }
}
