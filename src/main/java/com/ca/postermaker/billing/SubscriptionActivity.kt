/*
 * Runs a paywall screen with three plan cards (weekly, monthly, yearly), a horizontally
 * auto-scrolling feature slider, prices loaded from Google Play through GoogleBilling, and a
 * purchase button. onCreate inflates the binding and calls setupBilling, which resolves the
 * default monthly product, highlights its card, starts the price queries and subscribes to
 * purchase updates, then builds the slider and wires the click listeners. A plan click updates
 * selectedPlanType, restyles the cards through highlightPlan, and calls refreshSelection, which
 * starts an asynchronous trial check and maps the plan to a product ID. A purchase click launches
 * billing for that ID. A confirmed purchase stores a flag and closes the screen.
 */
package com.ca.postermaker.billing

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ca.postermaker.Model.SliderDataModel
import com.ca.postermaker.common.Constants
import com.ca.postermaker.billing.GoogleBilling
import com.poster.maker.flyer.designer.R

import app.sticker.SliderAdapter

import com.ca.postermaker.utils.ActivityHelper as EditActivityUtils
import ads2.PosterHelper.saveSharedString

import com.ca.postermaker.BaseActivity

import app.ui.binding.SubscriptionBinding as Subscription2Binding

import kotlin.math.roundToInt

class SubscriptionActivity : BaseActivity() {

    /**
     * Assigned only by selectProductForPlan. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why setupBilling calls refreshSelection
     * first.
     */
    lateinit var selectedProductId: String
    /**
     * The card that currently has the selected look. It is null until the first highlightPlan
     * call, which reads it to undo the old styling before replacing it.
     */
    var selectedPlan: ConstraintLayout? = null
    var sliderAdapter: SliderAdapter? = null
    lateinit var layoutManager: LinearLayoutManager
    lateinit var subscription2Binding: Subscription2Binding
    /**
     * The next adapter position passed to smoothScrollToPosition. Each auto-scroll tick raises it
     * by one, and only startAutoScroll resets it.
     */
    var scrollPosition = 0

    val analytics = EditActivityUtils(this)

    /**
     * The when blocks match selectedPlanType against these values in branch order. startPurchase
     * compares against lifetimeId to choose between an in-app purchase and a subscription.
     */
    val monthlyId = 1
    val yearlyId = 2
    val lifetimeId = 3
    var weeklyId = 0

    /**
     * Starts as monthly, so the monthly card is highlighted and the monthly product is resolved
     * when the screen opens.
     */
    private var selectedPlanType: Int? = monthlyId
    private var selectedPeriod = "month"
    var sliderItems = ArrayList<SliderDataModel>()
    private var basePrice = 50
    /**
     * Bound to the main looper, so the auto-scroll runnable can touch views on each tick.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Wraps the single ID in a list and hands the first returned SkuDetails to the listener. When
     * the result is null or empty, the listener is never called, so any text it would set keeps
     * its previous value.
     */
    private fun querySkuDetails(
        id: String,
        listener: (SkuDetails) -> Unit
    ) {
        val ids = ArrayList<String>()
        ids.add(id)
        GoogleBilling.querySkuDetails(ids, false, this) {
            if (!it.isNullOrEmpty()) listener.invoke(it[0])
        }
    }
    /**
     * Each plan click follows the same order. It stores the plan type and period label, restyles
     * the cards, then calls refreshSelection so the trial text and selectedProductId match the new
     * plan.
     */
    private fun onWeeklyClicked(v: View) {
        selectedPlanType = weeklyId
        selectedPeriod = getString(R.string.week)
        highlightPlan(subscription2Binding.weeklyPlan)

        refreshSelection()
    }
    private fun onMonthlyClicked(v: View) {
        selectedPlanType = monthlyId
        selectedPeriod = getString(R.string.month)
        highlightPlan(subscription2Binding.monthlyPlan)

        refreshSelection()
    }
    private fun onYearlyClicked(v: View) {
        selectedPlanType = yearlyId
        selectedPeriod = getString(R.string.year)
        highlightPlan(subscription2Binding.yearlyPlan)

        refreshSelection()
    }
    private fun onPurchaseClicked(v: View) {
        // The event is logged before the product ID is refreshed and billing is launched.
        analytics.logEvent(this, "SubscriptionActivity_purchase_click", "")

        refreshSelection()
        startPurchase()
    }
    private fun onCloseClicked(v: View) {
        // Both close paths return RESULT_CANCELED. Only this one logs an analytics event.
        analytics.logEvent(this, "SubscriptionActivity_cross_click", "")
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
    private fun onDismissClicked(v: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Maps the plan type to a product ID. Monthly and weekly have their own IDs, and every other
     * value, including yearlyId, lifetimeId and null, falls to the yearly ID. For example,
     * selectedPlanType 2 gives "poster_yearly_new".
     */
    fun selectProductForPlan(): String {
        selectedProductId = when (selectedPlanType) {
            monthlyId -> "poster_monthly_new"
            weeklyId -> "poster_weekly_new"
            else -> "poster_yearly_new"
        }
        return selectedProductId
    }

    /** Checks the Google product for a trial period. */
    fun getTrialPeriod(productId: String) {
        // Runs asynchronously and checks selectedPlanType when the callback fires, not when the
        // query was made. A trial counts only when freeTrialPeriod is non-empty. Only the monthly
        // plan then shows the pink tag and the trial line built from sku.price. In every other
        // case the trial label on the selected card is removed and freePlanText becomes INVISIBLE,
        // which keeps its layout space.
        querySkuDetails(productId) { sku ->
            val hasTrial = !TextUtils.isEmpty(sku.freeTrialPeriod)
            if (hasTrial && selectedPlanType == monthlyId) {
                selectedPlan?.findViewWithTag<LinearLayout>("monthly_tag")
                    ?.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this,
                                R.color.colorpink
                            )
                        )
                    )
                selectedPlan?.findViewWithTag<TextView>("box_text_trial")
                    ?.setTextColor(ContextCompat.getColor(this, R.color.black))
                subscription2Binding.freePlanText.visibility =
                    View.VISIBLE
                subscription2Binding.freePlanText.text =
                    getString(R.string._3_days_free_trial) + "- " + getString(
                        R.string.then
                    ) + " " + sku.price + "/" + getString(R.string.month)

            } else {

                selectedPlan?.findViewWithTag<TextView>("box_text_trial")?.visibility = View.GONE
                selectedPlan?.findViewWithTag<TextView>("box_text_trial")
                    ?.setTextColor(ContextCompat.getColor(this, R.color.white))
                subscription2Binding.freePlanText.visibility =
                    View.INVISIBLE
            }
        }
    }

    /**
     * Builds the slider. The layout manager replaces the default smooth scroll with
     * SlowSmoothScroller, whose fixed speed slows each auto-scroll step. The adapter's
     * refreshItems signals a move of item 0 to the last position once the first visible item is
     * past position 1. Only a move notification is sent: sliderItems itself is not reordered here.
     */
    fun initLayoutManager() {

        // Must be assigned before the adapter is created and before startAutoScroll, because
        // refreshItems and the runnable both read it.
        layoutManager = object : LinearLayoutManager(this@SubscriptionActivity) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State?,
                position: Int
            ) {
                val smoothScroller = SlowSmoothScroller(this@SubscriptionActivity)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        sliderAdapter =
            object : SliderAdapter(this@SubscriptionActivity, sliderItems) {
                override fun refreshItems() {
                    // The auto-scroll calls this only at first visible position 3 or more (half of
                    // six items), so this check of greater than 1 always passes on those calls.
                    if (layoutManager.findFirstVisibleItemPosition() > 1) {
                        sliderAdapter?.notifyItemMoved(
                            0, items.size - 1
                        )
                    }
                }
            }

        layoutManager.orientation = LinearLayoutManager.HORIZONTAL


        subscription2Binding.recyclerSlider.layoutManager = layoutManager
        subscription2Binding.recyclerSlider.setHasFixedSize(true)
        // Ten cached views exceed the six slider items, so every item view can stay cached
        // off-screen.
        subscription2Binding.recyclerSlider.setItemViewCacheSize(10)
        subscription2Binding.recyclerSlider.adapter = sliderAdapter

        startAutoScroll()
    }

    /**
     * Refreshes the selection first so selectedProductId matches the current plan type. Every plan
     * type except lifetimeId goes through launchPurchase.
     */
    fun startPurchase() {
        refreshSelection()
        if (selectedPlanType != lifetimeId) {
            GoogleBilling.launchPurchase(this, selectedProductId)
        } else {
            Log.e("pur", "porr" + selectedProductId)
            GoogleBilling.purchaseInApp(this, selectedProductId)
        }
    }


    /**
     * Resets the previous card to the unselected look (border, green box, white texts, dot
     * cleared), then stores the new card and applies the selected look. Child views are found by
     * tag, so each card layout needs the same tags. A missing tag gives null and that styling call
     * is skipped. Passing the already selected card resets it and then reselects it.
     */
    fun highlightPlan(layout: ConstraintLayout) {
        //remove selected effect from previous selection
        selectedPlan?.setBackgroundResource(R.drawable.layout_border_proscreen)
        selectedPlan?.findViewWithTag<ConstraintLayout>("box")
            ?.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.greenprimary)))
        selectedPlan?.findViewWithTag<TextView>("box_text")?.setTextColor(ContextCompat.getColor(this, R.color.white))
        selectedPlan?.findViewWithTag<TextView>("box_text_save")
            ?.setTextColor(ContextCompat.getColor(this, R.color.white))
        selectedPlan?.findViewWithTag<TextView>("grey_box")
            ?.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        selectedPlan?.findViewWithTag<ImageView>("dot_selector")?.setSelected(false)

        //add selected effect
        selectedPlan = layout
        Log.e("hhhh", "ppp")
        selectedPlan?.setBackgroundResource(R.drawable.layout_border_inactive)
        selectedPlan?.findViewWithTag<ImageView>("dot_selector")?.setSelected(true)
        selectedPlan?.findViewWithTag<ConstraintLayout>("box")
            ?.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.darkyellow)))
        selectedPlan?.findViewWithTag<TextView>("box_text")?.setTextColor(ContextCompat.getColor(this, R.color.black))
        selectedPlan?.findViewWithTag<TextView>("box_text_save")
            ?.setTextColor(ContextCompat.getColor(this, R.color.black))
        selectedPlan?.findViewWithTag<TextView>("grey_box")
            ?.setTextColor(ContextCompat.getColor(this, R.color.greenprimary))

    }

    /**
     * Used to set weekly, monthly, yearly price in app as per google product price.
     */

    fun setPricesNew() {
        Log.e("price", "hu")
        // The monthly and yearly queries start only inside the weekly callback because the yearly
        // saving needs weeklyPrice. If the weekly query returns nothing, none of the three prices
        // is filled. Amounts are rounded to whole units before any arithmetic.
        querySkuDetails("poster_weekly_new") { weekly ->
            subscription2Binding.weeklyPriceText.text =
                weekly.price
            val weeklyPrice = microsToUnits(weekly.priceAmountMicros).roundToInt()

            querySkuDetails("poster_monthly_new") { sku ->
                basePrice = microsToUnits(sku.priceAmountMicros).roundToInt()
                subscription2Binding.monthlyPriceText.text =
                    sku.price
                // Integer division by 4 after rounding. For example, 9,990,000 micros gives 9.99,
                // rounds to 10, and 10 / 4 is 2, so the text shows the currency code, 2, and the
                // week label.
                subscription2Binding.weekPriceText.text =
                    "${sku.priceCurrencyCode} ${microsToUnits(sku.priceAmountMicros).roundToInt() / 4} /${getString(R.string.week)}"
            }

            querySkuDetails("poster_yearly_new") { sku ->

                subscription2Binding.yearlyPriceText2.text = sku.price
                val yearlyPrice = microsToUnits(sku.priceAmountMicros).roundToInt()
                // Compares the yearly cost per week with the weekly price. For example, yearly 104
                // and weekly 4 give 104 / 52 = 2, then 2 / 4 * 100 = 50, so the saving is 50%. The
                // division by 52 is integer division.
                val savePercent = 100.0 - (yearlyPrice / 52).toDouble() / weeklyPrice * 100.0
                subscription2Binding.saveYearlyText.text = "${savePercent.roundToInt()}%"
                subscription2Binding.yearlyPriceText.text =
                    "${sku.priceCurrencyCode} ${microsToUnits(sku.priceAmountMicros).roundToInt() / 52} /${getString(R.string.week)}"
            }
        }
    }


    /**
     * Plan types without a matching card, such as lifetimeId, leave the current highlight
     * unchanged.
     */
    private fun refreshPlanHighlight() {
        when (selectedPlanType) {
            weeklyId -> highlightPlan(subscription2Binding.weeklyPlan)
            monthlyId -> highlightPlan(subscription2Binding.monthlyPlan)
            yearlyId -> highlightPlan(subscription2Binding.yearlyPlan)
        }
    }

    /**
     * The trial check only starts an asynchronous query, while the product ID is set immediately.
     * Callers can therefore use selectedProductId as soon as this returns.
     */
    fun refreshSelection() {
        checkTrialForPlan()
        selectProductForPlan()
    }

    /**
     * The weekly and yearly branches also query Play, but getTrialPeriod shows trial text only for
     * monthly. Any other type hides freePlanText through updateTrialText.
     */
    private fun checkTrialForPlan() {
        when (selectedPlanType) {
            monthlyId -> getTrialPeriod("poster_monthly_new")
            weeklyId -> getTrialPeriod("poster_weekly_new")
            yearlyId -> getTrialPeriod("poster_yearly_new")
            else -> updateTrialText(false, null)
        }
    }
    /**
     * Acts only when selected is null, as in the single call above. The trial branch changes the
     * text but not the visibility, and the no-trial branch hides the text while keeping its space.
     */
    private fun updateTrialText(hasTrial: Boolean, details: SkuDetails?, selected: View? = null) {
        if (selected == null) {
            if (hasTrial) {
                subscription2Binding.freePlanText.text =
                    ("${getString(R.string._3_days_free_trial)}  - ${getString(R.string.then)} ${details?.price}/${getString(
                        R.string.per_month
                    )}")
            } else {
                subscription2Binding.freePlanText.visibility = View.INVISIBLE
            }
        }

    }
    override fun finish() {
        Log.e("finishshs", "thisss")
        super.finish()
    }
    /**
     * The binding must exist before setupBilling, which writes to its views. sliderItems must be
     * filled before initLayoutManager so the adapter receives all entries.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscription2Binding = Subscription2Binding.inflate(layoutInflater)
        setContentView(subscription2Binding.rootView)
        setupBilling()
        analytics.logEvent(this, "SubscriptionActivity_create", "")
        subscription2Binding.invoicesRipple.startRippleAnimation()

        // The same three features are added twice, giving six entries. That count sets the
        // auto-scroll threshold at 3.
        sliderItems.addAll(
            listOf(
                SliderDataModel(
                    R.drawable.invitetemp_img, getString(R.string.invitationnew),
                    getString(R.string.templates), "1000+"
                )
            )
        )
        sliderItems.addAll(
            listOf(
                SliderDataModel(
                    R.drawable.stunsticker_img,
                    getString(R.string.stunning),
                    getString(R.string.stickers),
                    "200+"
                )
            )
        )
        sliderItems.addAll(
            listOf(
                SliderDataModel(
                    R.drawable.gradienttemp_img,
                    getString(R.string.overlay_amp),
                    getString(R.string.gradient),
                    "100+"
                )
            )
        )
        sliderItems.addAll(
            listOf(
                SliderDataModel(
                    R.drawable.invitetemp_img, getString(R.string.invitationnew),
                    getString(R.string.templates), "1000+"
                )
            )
        )
        sliderItems.addAll(
            listOf(
                SliderDataModel(
                    R.drawable.stunsticker_img,
                    getString(R.string.stunning),
                    getString(R.string.stickers),
                    "200+"
                )
            )
        )
        sliderItems.addAll(
            listOf(
                SliderDataModel
                    (
                    R.drawable.gradienttemp_img,
                    getString(R.string.overlay_amp),
                    getString(R.string.gradient),
                    "100+"
                )
            )
        )
        initLayoutManager()


        // The method references match View.OnClickListener. The clicked view argument is not used
        // by any handler.
        subscription2Binding.weeklyPlan.setOnClickListener(this::onWeeklyClicked)
        subscription2Binding.monthlyPlan.setOnClickListener(this::onMonthlyClicked)
        subscription2Binding.yearlyPlan.setOnClickListener(this::onYearlyClicked)
        subscription2Binding.purchaseBtn.setOnClickListener(this::onPurchaseClicked)
        subscription2Binding.closeBtn.setOnClickListener(this::onCloseClicked)

        subscription2Binding.continueFreePlanText.setOnClickListener(this::onDismissClicked)


    }
    /**
     * Resets the position and posts a runnable that reposts itself every 100 ms, with the first
     * run 100 ms after this call.
     */
    fun startAutoScroll() {
        scrollPosition = 0
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // This is checked before every step. Once layoutManager.findFirstVisibleItemPosition() reaches half of
                // sliderItems (3 for six entries), refreshItems runs before the next scroll.
                if (layoutManager.findFirstVisibleItemPosition() >= sliderItems.size / 2) {
                    sliderAdapter?.refreshItems()
                }
                // Post-increment passes the current value and then raises it. The first tick
                // scrolls to 0, the next to 1, and so on.
                subscription2Binding.recyclerSlider.smoothScrollToPosition(scrollPosition++)
                handler.postDelayed(this, 100)
            }
        }
        handler.postDelayed(runnable, 100)
    }

    /**
     * Order matters here. refreshSelection assigns selectedProductId, which the purchase observer
     * reads, and refreshPlanHighlight gives the default monthly card its selected look.
     * Constants.isShowPerWeekprice switches the button label and whether the per-week price texts
     * are shown.
     */
    fun setupBilling() {
        refreshSelection()
        refreshPlanHighlight()
        setPricesNew()
        if (Constants.isShowPerWeekprice) {
            subscription2Binding.continueBtn.setText(getString(R.string.continue_tv))
            subscription2Binding.weekPriceText.visibility = View.VISIBLE
            subscription2Binding.yearlyPriceText.visibility = View.VISIBLE
        } else {
            subscription2Binding.continueBtn.setText(getString(R.string.subscribenow))
            subscription2Binding.weekPriceText.visibility = View.GONE
            subscription2Binding.yearlyPriceText.visibility = View.GONE
        }
        GoogleBilling.observeBillingState(this, object : Observer<Int> {

            override fun onChanged(state: Int?) {
            }
        })

        GoogleBilling.observePurchase(this, object : Observer<Purchase> {
            override fun onChanged(t: Purchase?) {
                // Acts only when a purchase is delivered and GoogleBilling confirms it. It logs
                // the product ID, sets the in-memory flag, persists "purchaseKey" as "true", and
                // closes the screen.
                if (t != null) {
                    if (GoogleBilling.isPurchased()) {
                        analytics.logEvent(
                            this@SubscriptionActivity,
                            "SubscriptionActivity_purchaseId_" + selectedProductId,
                            ""
                        )
                        Constants.ispurchasedfromsticker = true
                        saveSharedString("purchaseKey","true")
                        finish()
                    }
                }
            }
        })
    }

    /** Converts a price given in micros to currency units. */
    fun microsToUnits(micros: Long): Double {
        // Divides by one million. For example, 4,990,000 micros gives 4.99.
        return micros / 1E06

    }

    override fun onStart() {
        super.onStart()

    }



}
