/*
 * Subscription paywall activity that offers weekly, monthly and yearly plans and launches a
 * purchase for the chosen one through GoogleBilling. onCreate starts the ripple animation, posts a
 * price query for the three products and wires the click handlers. One second later it preselects
 * the monthly plan and fetches that plan's trial period. Each plan selection sets selectedPlanInt
 * and calls updatePlanUi. updatePlanUi derives the product id and card styling, then
 * updatePolicyText builds the legal text from the price strings that the query callbacks have
 * filled in so far. Any purchase event closes the screen, and a PURCHASED state first stores a
 * purchaseKey flag.
 */
package com.ca.postermaker.aimodule.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ca.postermaker.BaseActivity
import com.ca.postermaker.aimodule.BillingPlans
import com.ca.postermaker.billing.GoogleBilling
import com.ca.postermaker.utils.ActivityHelper
import com.ca.postermaker.utils.UiUtils
import com.ca.postermaker.utils.Util
import com.poster.maker.flyer.designer.R
import app.ui.binding.AiProScreenBinding
import ads2.PosterHelper

class AIProScreen : BaseActivity() {

    /**
     * Assigned in onCreate before any other method runs, and every handler reaches its views
     * through it.
     */
    lateinit var binding: AiProScreenBinding
    /**
     * Stays unset until updatePlanUi first runs, on a plan tap or the one-second preselect.
     * startPurchase and the purchase observer check isInitialized, so a continue tap before then
     * does nothing.
     */
    lateinit var selectedProductId: String

    /**
     * updatePlanUi copies one of these into selectedProductId, while the price and trial queries
     * read BillingPlans directly. Changing these vars therefore changes what is bought but not
     * which prices are shown.
     */
    var weeklyPlanString = BillingPlans.WEEKLY.planString
    var monthlyPlanString = BillingPlans.MONTHLY.planString
    var yearlyPlanString = BillingPlans.YEARLY.planString

    /**
     * Starts as weekly, but no plan styling is applied until updatePlanUi runs. A value matching
     * none of the three planInt constants leaves the product id and cards untouched.
     */
    var selectedPlanInt = BillingPlans.WEEKLY.planInt

    var selectedPlanName = BillingPlans.WEEKLY.planName
    /**
     * The price strings are empty until their query callbacks fill them, and updatePolicyText
     * concatenates them as they are.
     */
    var weeklyPrice = ""
    var monthlyPrice = ""
    var yearlyPrice = ""
    var currencyCode = ""

    /**
     * Runs the initial product query and the delayed monthly preselect on the main looper, so both
     * touch views on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so the helper is built on the first logEvent call in onCreate, after super.onCreate.
     */
    val activityUtils by lazy { ActivityHelper(this) }

    /**
     * Passed to observeBillingState in setupBilling. Its onChanged is empty, so billing state
     * values have no effect on this screen.
     */
    class IntValueObserver : Observer<Int> {
        override fun onChanged(t: Int) {
        }
    }


    /**
     * The binding must be inflated and set before setupPurchaseUi and setupClickListeners, because
     * both read views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiProScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activityUtils.logEvent(this, "ai_pro_screen_opened", "")
        setupPurchaseUi()
        setupClickListeners()
    }


    /**
     * Stops the ripple after the default back handling. onDestroy stops it again when the activity
     * is torn down.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding.rippleAnimation.stopRippleAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.rippleAnimation.stopRippleAnimation()
    }

    /**
     * Routes each view to its handler and schedules the monthly preselect one second after setup.
     */
    fun setupClickListeners() {
        binding.containerContinue.setOnClickListener { view: View? -> onPurchaseClicked(view) }
        binding.tvTermsOfUse.setOnClickListener { view: View? -> onTermsClicked(view) }
        binding.tvPrivacyPolicy.setOnClickListener { view: View? -> onPrivacyClicked(view) }
        binding.tvContinueWithFree.setOnClickListener { view: View? -> onFreeClicked(view) }
        binding.btnCross.setOnClickListener { view: View? -> onCrossClicked(view) }
        // Preselect the monthly plan shortly after the screen opens
        mainHandler.postDelayed({ selectMonthlyDelayed() }, 1000L)

        binding.weeklyPlan.setOnClickListener { view: View? -> selectWeeklyPlan(view) }
        binding.monthlyPlan.setOnClickListener { view: View? -> selectMonthlyPlan(view) }
        binding.yearlyPlan.setOnClickListener { view: View? -> selectYearlyPlan(view) }
    }

    fun onPrivacyClicked(view: View?) {
        Util.openPrivacyPolicy(this)
    }

    fun onTermsClicked(view: View?) {
        Util.openTermsOfUse(this)
    }

    /**
     * Logs its own event name, distinct from the cross button's, then closes without purchasing.
     */
    fun onFreeClicked(view: View?) {
        activityUtils.logEvent(this, "ai_free_button_clicked", "")
        finish()
    }

    fun onCrossClicked(view: View?) {
        activityUtils.logEvent(this, "ai_cross_button_clicked", "")
        finish()
    }

    fun onPurchaseClicked(view: View?) {
        activityUtils.logEvent(this, "ai_purchase_button_clicked", "")
        startPurchase()
    }

    /**
     * Unlike a monthly tap, this also requests the trial period, so the trial text is fetched only
     * on this one-time preselect.
     */
    fun selectMonthlyDelayed() {
        selectedPlanInt = BillingPlans.MONTHLY.planInt
        updatePlanUi()
        fetchTrialPeriod()
    }

    fun selectWeeklyPlan(view: View?) {
        selectedPlanInt = BillingPlans.WEEKLY.planInt
        updatePlanUi()
    }

    fun selectMonthlyPlan(view: View?) {
        selectedPlanInt = BillingPlans.MONTHLY.planInt
        updatePlanUi()
    }

    fun selectYearlyPlan(view: View?) {
        selectedPlanInt = BillingPlans.YEARLY.planInt
        updatePlanUi()
    }

    /**
     * Switches on selectedPlanInt to set the plan name, product id, button label, active card and
     * checkbox. The weekly branch greys the other cards with layout_border_inactive_grey, and the
     * other two branches use layout_border_inactive.
     */
    fun updatePlanUi() {
        when (this.selectedPlanInt) {
            BillingPlans.WEEKLY.planInt -> {
                // Reassigns the value the branch already matched.
                selectedPlanInt = BillingPlans.WEEKLY.planInt
                selectedPlanName = BillingPlans.WEEKLY.planName
                selectedProductId = weeklyPlanString

                binding.tvContinueBtn.text = getString(R.string.start_subscription)
                binding.weeklyPlan.setBackgroundResource(R.drawable.layout_border_active_black)
                binding.monthlyPlan.setBackgroundResource(R.drawable.layout_border_inactive_grey)
                binding.yearlyPlan.setBackgroundResource(R.drawable.layout_border_inactive_grey)
                binding.weeklyCheckbox.isSelected = true
                binding.monthlyCheckbox.isSelected = false
                binding.yearlyCheckbox.isSelected = false
                // The selected plan's offer box is always passed first, followed by the other two.
                UiUtils.updateOfferBoxes(
                    this,
                    binding.weeklyOfferBox,
                    binding.monthlyOfferBox,
                    binding.yearlyOfferBox
                )
            }

            BillingPlans.MONTHLY.planInt -> {
                selectedPlanInt = BillingPlans.MONTHLY.planInt
                selectedPlanName = BillingPlans.MONTHLY.planName
                selectedProductId = monthlyPlanString

                // Only the monthly plan gets the trial-and-subscription label; the weekly and
                // yearly plans use start_subscription.
                binding.tvContinueBtn.text =
                    getString(R.string.str_start_trial_and_subscription)
                binding.weeklyPlan.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.monthlyPlan.setBackgroundResource(R.drawable.layout_border_active_black)
                binding.yearlyPlan.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.weeklyCheckbox.isSelected = false
                binding.monthlyCheckbox.isSelected = true
                binding.yearlyCheckbox.isSelected = false
                UiUtils.updateOfferBoxes(
                    this,
                    binding.monthlyOfferBox,
                    binding.weeklyOfferBox,
                    binding.yearlyOfferBox
                )
            }

            BillingPlans.YEARLY.planInt -> {
                selectedPlanInt = BillingPlans.YEARLY.planInt
                selectedPlanName = BillingPlans.YEARLY.planName
                selectedProductId = yearlyPlanString

                binding.tvContinueBtn.text = getString(R.string.start_subscription)
                binding.weeklyPlan.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.monthlyPlan.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.yearlyPlan.setBackgroundResource(R.drawable.layout_border_active_black)
                binding.weeklyCheckbox.isSelected = false
                binding.monthlyCheckbox.isSelected = false
                binding.yearlyCheckbox.isSelected = true
                UiUtils.updateOfferBoxes(
                    this,
                    binding.yearlyOfferBox,
                    binding.weeklyOfferBox,
                    binding.monthlyOfferBox
                )
            }
        }

        // Policy text is rebuilt only here, so a price that arrives after a selection appears in
        // it only on the next selection.
        updatePolicyText()
    }

    /**
     * Weekly and yearly show four description rows, with rows 5 to 8 hidden. Monthly shows all
     * eight rows, covering trial dates, zero trial cost and the renewal price.
     */
    fun updatePolicyText() {
        when (this.selectedPlanInt) {
            BillingPlans.WEEKLY.planInt -> {
                binding.tvDesc1.text =
                    getString(R.string.no_trial_policy_1) + " " + weeklyPrice + " " + getString(
                        R.string.str_every_week
                    )
                binding.tvDesc2.text = getString(R.string.trial_policy_5)
                binding.tvDesc3.text = getString(R.string.trial_policy_6)
                binding.tvDesc4.text = getString(R.string.trial_policy_7)
                binding.subsDescLL3.visibility = View.VISIBLE
                binding.subsDescLL4.visibility = View.VISIBLE
                binding.subsDescLL5.visibility = View.GONE
                binding.subsDescLL6.visibility = View.GONE
                binding.subsDescLL7.visibility = View.GONE
                binding.subsDescLL8.visibility = View.GONE
            }

            BillingPlans.MONTHLY.planInt -> {
                // The trial window uses fixed offsets of 0 and 3 days, not the freeTrialPeriod
                // returned by the billing query.
                binding.tvDesc1.text =
                    getString(R.string.str_trial_starts_on) + " " + UiUtils.formatDateAfterDays(0) + " " + getString(
                        R.string.str_trial_ends_on
                    ) + " " + UiUtils.formatDateAfterDays(3)
                // currencyCode is set only by the weekly price callback. Before that callback
                // arrives, this row reads trial_policy_1 followed by " 0.00" with no code.
                binding.tvDesc2.text = getString(R.string.trial_policy_1) + currencyCode + " 0.00"
                binding.tvDesc3.text = getString(R.string.trial_policy_2)
                binding.tvDesc4.text = getString(R.string.trial_policy_3)
                // Unlike the weekly and yearly rows, this row pads the price with two spaces on
                // each side.
                binding.tvDesc5.text =
                    getString(R.string.trial_policy_4) + "  " + monthlyPrice + "  " + getString(
                        R.string.str_every_month
                    )
                binding.tvDesc6.text = getString(R.string.trial_policy_5)
                binding.tvDesc7.text = getString(R.string.trial_policy_6)
                binding.tvDesc8.text = getString(R.string.trial_policy_7)
                binding.subsDescLL3.visibility = View.VISIBLE
                binding.subsDescLL4.visibility = View.VISIBLE
                binding.subsDescLL5.visibility = View.VISIBLE
                binding.subsDescLL6.visibility = View.VISIBLE
                binding.subsDescLL7.visibility = View.VISIBLE
                binding.subsDescLL8.visibility = View.VISIBLE
            }

            BillingPlans.YEARLY.planInt -> {
                binding.tvDesc1.text =
                    getString(R.string.no_trial_policy_1) + " " + yearlyPrice + " " + getString(
                        R.string.str_every_year
                    )
                binding.tvDesc2.text = getString(R.string.trial_policy_5)
                binding.tvDesc3.text = getString(R.string.trial_policy_6)
                binding.tvDesc4.text = getString(R.string.trial_policy_7)
                binding.subsDescLL3.visibility = View.VISIBLE
                binding.subsDescLL4.visibility = View.VISIBLE
                binding.subsDescLL5.visibility = View.GONE
                binding.subsDescLL6.visibility = View.GONE
                binding.subsDescLL7.visibility = View.GONE
                binding.subsDescLL8.visibility = View.GONE
            }
        }
    }

    /**
     * Resets the button label, starts the ripple and sets up billing. The per_week_price_key flag
     * then shows or hides the monthly per-week price label.
     */
    fun setupPurchaseUi() {
        binding.tvContinueBtn.text = getString(R.string.start_subscription)
        binding.rippleAnimation.startRippleAnimation()
        setupBilling()

        if (Util.getBoolean(this, "per_week_price_key")) {
            binding.tvMonthlyPricePerWeek.visibility = View.VISIBLE
        } else {
            binding.tvMonthlyPricePerWeek.visibility = View.GONE
        }


    }

    /**
     * Queries prices and subscribes to billing state and purchase updates, passing this activity
     * into each GoogleBilling call.
     */
    fun setupBilling() {
        scheduleProductQuery()
        GoogleBilling.observeBillingState(this, IntValueObserver())
        GoogleBilling.observePurchase(this, object : Observer<Purchase> {
            override fun onChanged(t: Purchase) {
                // The flag is saved only if a plan was selected and the purchase state is
                // PURCHASED. The finish below runs for every purchase event, whatever its state.
                if (this@AIProScreen::selectedProductId.isInitialized &&
                    t.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    PosterHelper.saveSharedString("purchaseKey", "true")
                }
                this@AIProScreen.finish()
            }
        })
    }

    /**
     * Posting defers the query until after onCreate has returned.
     */
    fun scheduleProductQuery() {
        mainHandler.post { queryProductDetails() }
    }

    fun queryProductDetails() {
        // Skips the query when the activity is already closing, so no callback is registered for a
        // dead screen.
        if (isDestroyed || isFinishing) return
        // When billing is not connected, this only logs; nothing in this method retries.
        if (GoogleBilling.isConnected()) {
            // Three separate single-product queries are made, and each callback updates only its
            // own price field and label.
            GoogleBilling.querySkuDetails(arrayListOf(BillingPlans.WEEKLY.planString), false, this) { skuDetailsList: List<SkuDetails>? ->
                updateWeeklyPrice(
                    skuDetailsList
                )
            }
            GoogleBilling.querySkuDetails(arrayListOf(BillingPlans.MONTHLY.planString), false, this) { skuDetailsList: List<SkuDetails>? ->
                updateMonthlyPrice(
                    skuDetailsList
                )
            }
            GoogleBilling.querySkuDetails(arrayListOf(BillingPlans.YEARLY.planString), false, this) { skuDetailsList: List<SkuDetails>? ->
                updateYearlyPrice(
                    skuDetailsList
                )
            }
        } else Log.d("proValues", "notConnected:")
    }

    /**
     * A null or empty result leaves the previous price and label unchanged. This is the only
     * callback that sets currencyCode.
     */
    private fun updateWeeklyPrice(skuDetailsList: List<SkuDetails>?) {

        if (skuDetailsList != null) {
            if (skuDetailsList.isNotEmpty()) {
                // The list is non-empty here, so index 0 exists.
                weeklyPrice = skuDetailsList.getOrNull(0)?.price.toString()
                binding.weeklyPriceTv.text =
                    "$weeklyPrice/" + getString(R.string.week)
                currencyCode = skuDetailsList[0].priceCurrencyCode
            }
        }
    }

    private fun updateMonthlyPrice(skuDetailsList: List<SkuDetails>?) {

        if (skuDetailsList != null) {
            if (skuDetailsList.isNotEmpty()) {
                monthlyPrice = skuDetailsList.getOrNull(0)?.price.toString()
                binding.monthlyPriceTv.text =
                    "$monthlyPrice/" + getString(R.string.month)
            }
        }
    }

    private fun updateYearlyPrice(skuDetailsList: List<SkuDetails>?) {

        if (skuDetailsList != null) {
            if (skuDetailsList.isNotEmpty()) {
                yearlyPrice = skuDetailsList.getOrNull(0)?.price.toString()
                binding.yearlyPriceTv.text =
                    "$yearlyPrice/" + getString(R.string.year)
            }
        }
    }

    /**
     * Queries the monthly product directly and does not check isConnected first as
     * queryProductDetails does.
     */
    fun fetchTrialPeriod() {
        var hasTrial = false
        Log.d("testing_tag", "getTrialPeriod: ".plus(BillingPlans.MONTHLY.planString))
        GoogleBilling.querySkuDetails(arrayListOf(BillingPlans.MONTHLY.planString), false, this) { skuDetailsList: List<SkuDetails>? ->
            if (skuDetailsList != null) {
                if (skuDetailsList.isNotEmpty()) {

                    // A trial counts as present when freeTrialPeriod is non-empty. Otherwise
                    // monthlyFreeTrialText keeps whatever text the layout gave it.
                    hasTrial = !TextUtils.isEmpty(skuDetailsList[0].freeTrialPeriod)
                    Log.d("testing_tag", "getTrialPeriod: ".plus(skuDetailsList[0].freeTrialPeriod))
                    if (hasTrial) {
                        val trialText =
                            getString(R.string.trial_period) + " " + skuDetailsList[0].price + " " + getString(
                                R.string.per_month_subscription
                            )
                        binding.monthlyFreeTrialText.text = trialText
                    }
                }
            }
        }
    }

    /**
     * Launches billing for the product id set by the last plan selection. It silently does nothing
     * if no plan has been selected yet.
     */
    fun startPurchase() {
        Log.d("testing_tag", "purchase: ".plus(this::selectedProductId.isInitialized))
        if (this::selectedProductId.isInitialized) {
            GoogleBilling.launchPurchase(this, selectedProductId)
        }
    }
}
