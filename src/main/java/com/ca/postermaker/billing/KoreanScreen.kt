/*
 * A subscription paywall screen. It shows a looping image-and-caption slideshow, lets the user
 * pick a weekly, monthly or yearly plan, fills in prices from billing SKU details, and launches
 * the purchase. A plan click sets selectedPlanId, moves the highlight with highlightPlan, then
 * calls updatePlanState. That call refreshes the trial text and sets selectedProductId, which the
 * buy button hands to GoogleBilling.launchPurchase. initBilling must run in onCreate before any
 * click, because it first assigns the lateinit selectedProductId. A purchase observer closes the
 * screen once GoogleBilling reports a purchase.
 */
package com.ca.postermaker.billing

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.ui.binding.KoreanScreenBinding
import ads2.PosterHelper

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ca.postermaker.BaseActivity
import com.ca.postermaker.common.Constants
import com.ca.postermaker.utils.ActivityHelper
import com.ca.postermaker.utils.Util
import com.poster.maker.flyer.designer.R

import kotlin.math.roundToInt

class KoreanScreen : BaseActivity() {
    lateinit var binding: KoreanScreenBinding
    private var currentView: LinearLayout? = null
    var currentIndex = 0
    /**
     * Assigned only by selectProduct, which first runs through initBilling in onCreate, so reading
     * it earlier would throw.
     */
    lateinit var selectedProductId: String
    var selectedPlan: ConstraintLayout? = null
    /**
     * Starts equal to monthlyId, so the monthly plan is highlighted and queried first.
     */
    var selectedPlanId: Int? = 1
    var planName = "month"
    var weeklyId = 0
    val monthlyId = 1
    val yearlyId = 2
    val slideTexts = ArrayList<LinearLayout>()
    /**
     * Replaced in setPricesNew by the rounded monthly price value once SKU details arrive.
     */
    var monthlyPrice = 50
    var analytics = ActivityHelper(this)

    var sliderImages = intArrayOf(
        R.drawable.slider_1,
        R.drawable.slider_2,
        R.drawable.slider_3,
        R.drawable.slider_4,
        R.drawable.slider_5
    )

    /**
     * The order matters here. slideTexts is filled before startSlideshow, whose runnable reads it
     * at the same index as sliderImages after 100 ms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = KoreanScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics.logEvent(
            this,
            "KoreanActivity_opened",
            ""
        )

        slideTexts.addAll(listOf(
            binding.firstText,
            binding.secondText,
            binding.thirdText,
            binding.fourthText,
            binding.fifthText
        ))

        startSlideshow()
        initBilling()

        // The two per-week price labels are shown only when this stored flag is true; otherwise
        // they are GONE and take no space.
        if (Util.getBoolean(this, "per_week_price_key")) {
            binding.tvPriceMonthPerweek.visibility = View.VISIBLE
            binding.tvPriceYearlyPerweek.visibility = View.VISIBLE
        } else {
            binding.tvPriceMonthPerweek.visibility = View.GONE
            binding.tvPriceYearlyPerweek.visibility = View.GONE
        }

        // Plan Selection Listeners
        binding.weeklyPlan.setOnClickListener {
            selectedPlanId = weeklyId
            planName = getString(R.string.week)
            highlightPlan(binding.weeklyPlan)
            // Runs after highlightPlan because the trial callback reads selectedPlan to find the
            // trial label inside the chosen box.
            updatePlanState()
        }
        binding.monthlyPlan.setOnClickListener {
            selectedPlanId = monthlyId
            planName = getString(R.string.month)
            highlightPlan(binding.monthlyPlan)
            updatePlanState()
        }

        binding.yearlyPlan.setOnClickListener {
            selectedPlanId = yearlyId
            planName = getString(R.string.year)
            highlightPlan(binding.yearlyPlan)
            updatePlanState()
        }

        binding.crossBtn.setOnClickListener {
            analytics.logEvent(
                this,
                "KoreanActivity_closed",
                ""
            )
            finish()
        }
        binding.buybtn.setOnClickListener {
            analytics.logEvent(
                this,
                "KoreanActivity_purchase_click",
                ""
            )
            // Recomputes selectedProductId from the current plan just before it is passed to
            // launchPurchase.
            updatePlanState()
            openPurchase()
        }
    }

    fun updatePlanState() {
        trackSelectedPlan()
        selectProduct()

    }

    /**
     * Maps the plan id to its product id and requests trial info. An id matching none of the three
     * plans does nothing here, while selectProduct falls back to yearly.
     */
    fun trackSelectedPlan() {
        when {
            selectedPlanId == monthlyId -> {
                getTrialPeriod("poster_monthly_new")
            }

            selectedPlanId == weeklyId -> {
                getTrialPeriod("poster_weekly_new")
            }

            selectedPlanId == yearlyId -> {
                getTrialPeriod("poster_yearly_new")
            }
        }

    }

    /**
     * On the first call currentView is null, so it only shows the new caption; later calls hide
     * the previous one first.
     */
    fun setCurrentView(newView: LinearLayout) {
        currentView?.visibility = View.GONE
        currentView = newView
        currentView?.visibility = View.VISIBLE
    }

    fun startSlideshow() {
        binding.imageSwitcher.setFactory {
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView
        }

        // Created on the main thread in onCreate, so the runnable runs there. It first fires after
        // 100 ms, then reposts itself every 2000 ms.
        val handler = Handler()
        handler.postDelayed(object : Runnable {
            override fun run() {
                // The index wraps before use. sliderImages and slideTexts are read at the same
                // index, so both lists must stay the same length.
                if (currentIndex >= sliderImages.size) currentIndex = 0
                binding.imageSwitcher.setImageResource(sliderImages[currentIndex])
                setCurrentView(slideTexts[currentIndex])
                currentIndex++
                handler.postDelayed(this, 2000)
            }
        }, 100)
    }

    /**
     * Sets the product id and trial text, highlights the default plan, starts the price queries,
     * then registers the purchase observer.
     */
    fun initBilling() {
        updatePlanState()
        highlightSelectedPlan()
        setPricesNew()
        GoogleBilling.observePurchase(this, object : Observer<Purchase> {
            override fun onChanged(t: Purchase) {
                // onChanged can fire for any purchase update, so the screen closes only when
                // GoogleBilling.isPurchased() reports true.
                if (GoogleBilling.isPurchased()) {
                    analytics.logEvent(
                        this@KoreanScreen,
                        "KoreanActivity_purchaseId_$selectedProductId",
                        ""
                    )
                    Constants.ispurchasedfromsticker = true
                    // Stores the string "true", not a boolean, under purchaseKey.
                    PosterHelper.saveSharedString("purchaseKey", "true")
                    finish()

                }
            }

        })
    }

    /**
     * Any id other than monthly or weekly, including null, falls through to the yearly product.
     */
    fun selectProduct(): String{
        val productId = when {
            selectedPlanId == monthlyId -> "poster_monthly_new"
            selectedPlanId == weeklyId -> "poster_weekly_new"
            else -> "poster_yearly_new"
        }
        selectedProductId = productId
        return selectedProductId
    }

    private fun querySkuDetails(productId: String, callback: (SkuDetails) -> Unit) {
        GoogleBilling.querySkuDetails(
            arrayListOf(productId),
            false,
            this
        ) {
            // A null or empty result skips the callback, so the views keep whatever text they
            // already had.
            if(it != null && it.isNotEmpty())
            callback(it[0])
        }
    }
    /**
     * The callback checks selectedPlanId when the answer arrives, not when it was requested. Trial
     * text is shown only for the monthly plan with a non-empty freeTrialPeriod. In every other
     * case the trial label is hidden and freeplanText becomes INVISIBLE, which keeps its layout
     * space.
     */
    fun getTrialPeriod(productId: String) {
        var hasTrial = true
        querySkuDetails(productId) { sku ->
            hasTrial = !TextUtils.isEmpty(sku.freeTrialPeriod)
            if(hasTrial){
                if(selectedPlanId == monthlyId){
                    binding.freeplanText.visibility = View.VISIBLE
                    binding.freeplanText.text = "${getString(R.string._3_days_free_trial)}- ${getString(R.string.then)} ${sku.price}/${getString(R.string.month)}"
                    return@querySkuDetails
                }
            }
            val trialTextView = selectedPlan?.findViewWithTag<TextView>("box_text_trial")
            trialTextView?.visibility = View.GONE
            selectedPlan?.let { parentView ->
                val textView = parentView.findViewWithTag<TextView>("box_text_trial")
                textView?.setTextColor(ContextCompat.getColor(this, R.color.white))
            }
            binding.freeplanText.visibility = View.INVISIBLE
        }
    }
    /**
     * Resets the previous box's background and dot, then marks the new one; passing null just
     * clears the current selection.
     */
    fun highlightPlan(plan: ConstraintLayout?) {
        selectedPlan?.setBackgroundResource(R.drawable.roundimg_korean_unselect)
        selectedPlan?.findViewWithTag<ImageView>("dot_selector")?.isSelected = false

        selectedPlan = plan
        selectedPlan?.setBackgroundResource(R.drawable.roundimg_korean)
        selectedPlan?.findViewWithTag<ImageView>("dot_selector")?.isSelected = true
    }

    fun highlightSelectedPlan() {
        when {
            selectedPlanId == weeklyId -> highlightPlan(binding.weeklyPlan)
            selectedPlanId == monthlyId -> highlightPlan(binding.monthlyPlan)
            selectedPlanId == yearlyId -> highlightPlan(binding.yearlyPlan)
        }
    }

    fun openPurchase() {
        GoogleBilling.launchPurchase(this, selectedProductId)
    }

    /**
     * The monthly and yearly queries are nested inside the weekly callback so that weeklyPrice is
     * known when the yearly saving is computed.
     */
    fun setPricesNew() {
        querySkuDetails("poster_weekly_new") { weekly ->
            binding.tvPriceWeekly.text = weekly.price
            val weeklyPrice = GoogleBilling.getPriceValue(weekly.priceAmountMicros).roundToInt()

            querySkuDetails("poster_monthly_new") { sku ->
                monthlyPrice = GoogleBilling.getPriceValue(sku.priceAmountMicros).roundToInt()
                binding.tvPriceMonthly.text = sku.price
                // Integer division of the rounded monthly value by 4, so a monthly value of 50
                // shows as 12 per week.
                binding.tvPriceMonthPerweek.text = sku.priceCurrencyCode + " ${
                    GoogleBilling.getPriceValue(sku.priceAmountMicros).roundToInt() / 4} /${getString(R.string.week)}"
            }

            querySkuDetails("poster_yearly_new") { sku ->
                binding.tvPriceYearly.text = sku.price
                val priceYearly = GoogleBilling.getPriceValue(sku.priceAmountMicros).roundToInt()
                // Saving of the yearly plan per week against the weekly plan
                val savePercent = 100 - ((priceYearly / 52).toDouble() / weeklyPrice) * 100
                binding.tvSaveYearly.text = "${savePercent.roundToInt()}%"
                // The rounded yearly value divided by 52, truncated to a whole number, shown after
                // the currency code.
                binding.tvPriceYearlyPerweek.text = sku.priceCurrencyCode + " ${
                    GoogleBilling.getPriceValue(sku.priceAmountMicros).roundToInt() / 52} /${getString(R.string.week)}"
            }
        }
    }
}
