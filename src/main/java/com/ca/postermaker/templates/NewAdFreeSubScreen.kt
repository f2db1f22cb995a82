/*
 * Shows a subscription screen offering a weekly and a monthly plan, and passes the chosen product
 * to GoogleBilling for purchase. On creation it registers billing observers and posts a price
 * query that fills in both prices and the monthly saving. One second later it selects the monthly
 * plan. Selecting a plan recolours the plan cards, queries that product's details for the trial
 * text and sets selectedProductId, which the Continue button passes to launchPurchase. A purchase
 * arriving through the observer saves the purchase flag and closes the screen, and
 * Constants.isFreeScreenOpen records whether the screen is showing.
 */
package com.ca.postermaker.templates

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.common.Constants
import com.ca.postermaker.utils.ActivityHelper as EventLogger
import ads2.PosterHelper
import com.poster.maker.flyer.designer.R
import databinding.AdFreeSubScreenBinding
import kotlin.math.roundToInt

class NewAdFreeSubScreen : AppCompatActivity() {
    /**
     * Plan type codes compared against selectedPlanType: 0 means weekly and 1 means monthly, and
     * resolveSelectedProductId falls back to weekly for any other value.
     */
    var weeklyPlanType = 0
    val monthlyPlanType = 1
    lateinit var binding: AdFreeSubScreenBinding

    var selectedPlanLayout: ConstraintLayout? = null
    var selectedPriceLayout: ConstraintLayout? = null
    /**
     * Set only by resolveSelectedProductId once a plan is selected; until then startPurchase and
     * the purchase log both check isInitialized and skip it.
     */
    lateinit var selectedProductId: String
    var weeklyProductId: String = ""
    var monthlyProductId: String = ""
    /**
     * Read by highlightPlan for the badge colour, by queryPlanDetails for the product to query and
     * by resolveSelectedProductId; both select methods set it before anything reads it.
     */
    var selectedPlanType: Int? = monthlyPlanType
    var selectedPeriod: String = "month"
    /**
     * Bound to the main looper, so the posted price query and the delayed monthly selection run on
     * the UI thread and may update views.
     */
    val handler = Handler(Looper.getMainLooper())
    var eventLogger = EventLogger(this)
    /**
     * Holds 50 until the monthly price query succeeds, then holds the rounded price in whole
     * currency units.
     */
    var monthlyPrice = 50

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AdFreeSubScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Observers are registered here with the activity as lifecycle owner, while the price
        // query is only posted and runs after onCreate returns.
        setupBilling()

        initProductIds()
        Constants.isFreeScreenOpen = true


        binding.weeklyPlan.setOnClickListener {
            onWeeklyPlanClick(it)
        }

        // After one second the monthly plan is selected, which highlights it and sets
        // selectedProductId; a Continue tap before then logs the click but launches no purchase.
        handler.postDelayed({
            selectMonthlyPlan()
        }, 1000)

        binding.monthlyPlan.setOnClickListener {
            onMonthlyPlanClick(it)
        }

        binding.btnContinue.text = "C O N T I N U E"
        binding.btnContinue.setOnClickListener { v ->
            onContinueClick(v)
        }

        binding.btnClose.setOnClickListener { v ->
            onCloseClick(v)
        }

    }

    override fun onResume() {
        super.onResume()

    }

    fun setupBilling() {
        scheduleWeeklyPriceQuery()
        GoogleBilling.observeBillingState(this, NoOpIntegerObserver())

        // Any non-null purchase counts as success: the flags are set, the key is saved and the
        // screen closes, whichever product was bought.
        GoogleBilling.observePurchase(this, object : Observer<Purchase?> {
            override fun onChanged(purchase: Purchase?) {
                if (purchase != null) {
                    if (this@NewAdFreeSubScreen::selectedProductId.isInitialized) {
                        eventLogger.logEvent(
                            this@NewAdFreeSubScreen,
                            "NewAdFreeSubScreen_PurchaseId_$selectedProductId",
                            ""
                        )
                    }
                    Constants.ispurchasedfromsticker = true
                    Constants.isFreeScreenOpen = false
                    PosterHelper.saveSharedString("purchaseKey", "true")
                    finish()
                }

            }
        })
    }

    fun initProductIds() {
        weeklyProductId = "poster_weekly_subs"
        monthlyProductId = "poster_monthly_subs"
    }

    fun scheduleWeeklyPriceQuery() {
        handler.post {
            queryWeeklyPrice()
        }
    }

    fun onWeeklyPlanClick(view: View) {
        selectWeeklyPlan(binding.weeklyPlan, binding.weeklyPriceRoot)
    }


    fun selectMonthlyPlan() {
        selectMonthly(
            binding.monthlyPlan,
            binding.monthlyPriceRoot
        )
    }

    fun onMonthlyPlanClick(view: View) {
        selectMonthly(
            binding.monthlyPlan,
            binding.monthlyPriceRoot
        )
    }


    /**
     * The plan type must be set before highlightPlan runs, because highlightPlan reads it to
     * colour the trial badge.
     */
    fun selectMonthly(selectedLayout: ConstraintLayout, clickView: ConstraintLayout) {
        selectedPlanType = monthlyPlanType
        selectedPeriod = "month"
        highlightPlan(selectedLayout, clickView)
        onPlanSelected(selectedLayout)
    }

    fun onContinueClick(v: View) {
        eventLogger.logEvent(this, "NewAdFreeSubScreen_btn_click", "")
        startPurchase()
    }


    fun onCloseClick(v: View) {
        eventLogger.logEvent(this, "NewAdFreeSubScreen_cross_click", "")
        Constants.isFreeScreenOpen = false
        finish()
    }

    fun selectWeeklyPlan(selectedLayout: ConstraintLayout, clickView: ConstraintLayout) {
        selectedPlanType = weeklyPlanType
        selectedPeriod = "week"
        highlightPlan(selectedLayout, clickView)
        onPlanSelected(selectedLayout)
    }

    fun startPurchase() {
        if (this::selectedProductId.isInitialized) {
            GoogleBilling.launchPurchase(this, selectedProductId)
        }
    }

    class NoOpIntegerObserver : Observer<Int?> {
        override fun onChanged(integer: Int?) {}
    }

    /**
     * Resets the previous card to the grey border and its price box to black before painting the
     * new pair, so only one pair looks selected; on the first call both previous fields are null
     * and the resets are skipped.
     */
    fun highlightPlan(planLayout: ConstraintLayout, box: ConstraintLayout) {
        selectedPlanLayout?.setBackgroundResource(R.drawable.layout_border_grey)

        selectedPlanLayout = planLayout
        selectedPlanLayout!!.setBackgroundResource(R.drawable.layout_border_selected)

        selectedPriceLayout?.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this@NewAdFreeSubScreen,
                R.color.black
            )
        )
        selectedPriceLayout = box
        selectedPriceLayout!!.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                this@NewAdFreeSubScreen,
                R.color.greenprimary
            )
        )
        // A green badge marks the monthly plan as selected; any other plan type turns it black.
        if (selectedPlanType == monthlyPlanType) {
            binding.freeTrialBadge.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this@NewAdFreeSubScreen,
                        R.color.greenprimary
                    )
                )
        } else {
            binding.freeTrialBadge.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this@NewAdFreeSubScreen,
                    R.color.black
                )
            )
        }
    }

    fun resolveSelectedProductId(): String {
        // A null plan type falls into the else branch and resolves to the weekly product.
        selectedProductId = when (selectedPlanType) {
            weeklyPlanType -> weeklyProductId
            monthlyPlanType -> monthlyProductId
            else -> weeklyProductId
        }
        return selectedProductId
    }

    /**
     * The details query is asynchronous, so the product id is resolved at once while the trial
     * text changes later in onTrialDetailsLoaded.
     */
    fun onPlanSelected(view: View) {
        Log.e("freeTrialN", "new selection")
        queryPlanDetails(view)
        resolveSelectedProductId()
    }

    fun queryPlanDetails(view: View?) {
        when (selectedPlanType) {
            weeklyPlanType -> {
                queryProductDetails("poster_weekly_subs", view)

            }

            monthlyPlanType -> {
                queryProductDetails("poster_monthly_subs", view)
            }
        }
    }

    fun queryProductDetails(productId: String, view: View?) {
        var hasTrial = true

        val productList = mutableListOf(
            productId
        )
        GoogleBilling.querySkuDetails(productList, false, this) { skuDetailsList ->
            onTrialDetailsLoaded(hasTrial, view, skuDetailsList)
        }
    }


    fun queryWeeklyPrice() {
        // Returns early when the activity is going away, since the callbacks below write to its
        // views.
        if (isDestroyed || isFinishing) return

        // When billing is not connected it only logs; nothing in this method queries again.
        if (GoogleBilling.isConnected()) {
            var weeklyprice = 1
            val productIdWeekly = mutableListOf("poster_weekly_subs")
            // The monthly price is requested only after a non-empty weekly result arrives, because
            // the saving percent needs weeklyprice.
            GoogleBilling.querySkuDetails(productIdWeekly, false, this) { skuDetailsList ->
                if (!skuDetailsList.isNullOrEmpty()) {
                    binding.weeklyPrice.text = skuDetailsList[0].price
                    val microsWeekly = skuDetailsList[0].priceAmountMicros
                    // Micros are millionths of the currency unit, so 1,990,000 becomes 1.99 and
                    // rounds to 2.
                    weeklyprice = convertMicros(microsWeekly).roundToInt()

                    val productIdMonthly = mutableListOf("poster_monthly_subs")
                    GoogleBilling.querySkuDetails(productIdMonthly, false, this) { skuDetailsList ->
                        if (!skuDetailsList.isNullOrEmpty()) {

                            monthlyPrice = convertMicros(skuDetailsList[0].priceAmountMicros).roundToInt()
                            val microsMonthly = skuDetailsList[0].priceAmountMicros

                            // Saving of the monthly plan against four weekly payments, in percent
                            val savePercent: Int =
                                100 - (convertMicros(microsMonthly).roundToInt() * 100 / (weeklyprice * 4))
                            Log.e("value1", "${savePercent}%")
                            binding.monthlyPrice.text = skuDetailsList[0].price
                            binding.discountPercent.setText("$savePercent" + "%")
                            binding.discountPercent.invalidate()

                            // The per-week figure is the rounded monthly price divided by 4 with
                            // integer division, so a monthly price of 6 shows as 1.
                            binding.monthlyPerWeekPrice.text = skuDetailsList[0].priceCurrencyCode + " " + convertMicros(
                                skuDetailsList[0].priceAmountMicros
                            ).roundToInt() / 4 + " /" + getString(
                                R.string.week
                            )
                            // The badge is shown only when the monthly product reports a non-empty
                            // free trial period.
                            if (!TextUtils.isEmpty(skuDetailsList[0].freeTrialPeriod)) {
                                binding.freeTrialBadge.visibility = View.VISIBLE
                            } else {
                                binding.freeTrialBadge.visibility = View.GONE
                            }


                        }

                    }

                }
            }

        } else {
            Log.d("proValues", "notConnected:")
        }
    }

    /**
     * Converts billing micros to currency units as a Double, and callers round the result.
     */
    fun convertMicros(micros: Long): Double {
        return micros / 1_000_000.0
    }

    fun onTrialDetailsLoaded(
        hasTrial: Boolean,
        view: View?,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        var hasTrial = hasTrial
        // A null or empty result leaves the trial text as it was.
        if (skuDetailsList?.isNotEmpty() == true) {
            // Replaces the passed-in hasTrial with whether the first product reports a free trial
            // period.
            hasTrial = !TextUtils.isEmpty(skuDetailsList[0].freeTrialPeriod)
            // The view is non-null for queries started by onPlanSelected, so this label update
            // runs only for callers that pass null.
            if (view == null) {
                updateTrialLabel(hasTrial, skuDetailsList[0])
            }

            if (hasTrial) {
                val trialText =
                    getString(R.string._3_days_free_trial) + "  - " + getString(R.string.then) + " " + skuDetailsList[0].price + "/" + getString(
                        R.string.month
                    )
                binding.freeTrialText.visibility = View.VISIBLE
                binding.freeTrialText.text = trialText
                Log.e(
                    "tesss", trialText.toString()
                )
            } else {
                // INVISIBLE rather than GONE keeps the text's space in the layout.
                binding.freeTrialText.visibility = View.INVISIBLE
            }

        }
    }

    fun updateTrialLabel(hasTrial: Boolean, skuDetails: SkuDetails?, view: View? = null) {
        val trialLabelText = if (hasTrial) {
            "${getString(R.string._3_days_free_trial)}  - ${getString(R.string.then)} ${skuDetails?.price}/${
                getString(R.string.month)
            }"
        } else {
            ""
        }

        // With a view, the badge is hidden and the label is left alone; without one, a trial sets
        // trialLabel and no trial removes the badge from the layout.
        if (view != null) {
            binding.freeTrialBadge.visibility = View.INVISIBLE

        } else {

            if (hasTrial) {
                binding.trialLabel.text = trialLabelText
            } else {
                binding.freeTrialBadge.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the open flag after the default back handling, as the close button and the purchase
     * path also do.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Constants.isFreeScreenOpen = false
    }
}
