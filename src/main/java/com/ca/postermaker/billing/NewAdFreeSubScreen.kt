/*
 * Shows a paywall screen with weekly, monthly, yearly and lifetime plans, loads each plan's store
 * price, and starts the purchase flow for the chosen plan. onCreate sets the product ids, posts
 * the price queries, starts observing purchases, and after one second preselects the monthly plan
 * and queries its trial. Each plan selection goes through updatePlanSelection, which sets the
 * product id, button text and highlight, then rebuilds the policy text from whichever price fields
 * the query callbacks have filled by then. An observed purchase sets global Constants flags and
 * finishes the screen; the close and limited-version actions also clear
 * Constants.isFreeScreenOpen.
 */
package com.ca.postermaker.billing

import android.os.Build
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
import com.ca.postermaker.common.Constants
import com.ca.postermaker.utils.ActivityHelper
import com.ca.postermaker.utils.Util

import app.ui.binding.AdFreePremiumScreenBinding
import ads2.PosterHelper

import com.poster.maker.flyer.designer.R

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class NewAdFreeSubScreen : BaseActivity() {

    /**
     * binding is assigned first thing in onCreate. selectedProductId stays uninitialized until
     * updatePlanSelection first runs, on a plan tap or on the delayed preselect, so startPurchase
     * and the purchase observer check isInitialized before reading it.
     */
    lateinit var binding: AdFreePremiumScreenBinding
    lateinit var selectedProductId: String
    /**
     * The ids stay blank until initProductIds runs, so it has to run before any query or selection
     * reads them.
     */
    private var weeklyProductId = ""
    private var monthlyProductId = ""
    private var yearlyProductId = ""
    private var lifetimeProductId = ""

    /**
     * These codes are the only values assigned to selectedPlan, and every when block in this class
     * branches on them.
     */
    private val weekPlan = 0
    private val monthPlan = 1
    private val yearPlan = 2
    private val lifetimePlan = 3

    /**
     * Starts at monthPlan, but no row is highlighted and no product id is set until
     * updatePlanSelection runs.
     */
    private var selectedPlan: Int? = monthPlan
    private var billingPeriod = "month"

    /**
     * The price strings stay empty until their query callbacks arrive. updatePolicyText reads them
     * only when a plan is selected, so the text shows whatever value is present at that moment.
     */
    private var weeklyPrice = ""
    private var monthlyPrice = ""
    private var yearlyPrice = ""
    private var lifetimePrice = ""
    /**
     * Filled only from the weekly plan's details, and used in the monthly plan's zero-price trial
     * line.
     */
    private var priceCurrencyCode = ""

    /**
     * Runs on the main looper, so the delayed preselect and the posted price query both run on the
     * UI thread after onCreate returns.
     */
    private val handler = Handler(Looper.getMainLooper())
    val tracker = ActivityHelper(this)

    /**
     * Nested rather than inner, so it holds no reference to the activity. onChanged passes each
     * emitted code straight to onBillingStateChanged.
     */
    class BillingStateObserver : Observer<Int> {
        override fun onChanged(value: Int) {
            onBillingStateChanged(value)
        }

        fun onBillingStateChanged(responseCode: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AdFreePremiumScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initProductIds must come first: setupBilling posts the queries that read the product
        // ids.
        initProductIds()
        setupBilling()
        // Global flag marking the paywall as open. It is cleared on back, close, limited version
        // and a completed purchase, but not in onDestroy.
        Constants.isFreeScreenOpen = true

        // A stored boolean under this key decides whether the monthly row's per-week price text is
        // shown.
        if (Util.getBoolean(this, "per_week_price_key")) {
            binding.monthlyPriceWeekText.visibility = View.VISIBLE
        } else {
            binding.monthlyPriceWeekText.visibility = View.GONE
        }

        binding.weeklyPlanLayout.setOnClickListener { selectWeekPlan(it) }
        // Preselect the monthly plan and load its trial details after a short delay
        handler.postDelayed({
            selectMonthPlanWithTrial(this@NewAdFreeSubScreen)
        }, 1000)
        binding.monthlyPlanLayout.setOnClickListener { selectMonthPlan(it) }
        binding.yearlyPlanLayout.setOnClickListener { selectYearPlan(it) }
        binding.lifetimePlanLayout.setOnClickListener { selectLifetimePlan(it) }

        // Initial button label. updatePlanSelection replaces it on every selection, for example
        // with the trial label for the monthly plan.
        binding.upgradeButtonText.setText(getString(R.string.start_subscription))
        // The ripple is stopped in both onBackPressed and onDestroy.
        binding.invoicesRipple.startRippleAnimation()

        binding.upgradeAddFreeButton.setOnClickListener { onUpgradeClick(it) }
        binding.crossButton.setOnClickListener { onCloseClick(it) }
        binding.limitedVersionText.setOnClickListener { onLimitedVersionClick(it) }
        binding.termsOfUseText.setOnClickListener { onTermsClick(it) }
        binding.policyText.setOnClickListener { onPrivacyClick(it) }
    }

    private fun initProductIds() {
        weeklyProductId = "poster_weekly_subs"
        monthlyProductId = "poster_monthly_subs"
        yearlyProductId = "poster_yearly_new"
        lifetimeProductId = "poster_lifetime"
    }

    /**
     * The price query is posted rather than run directly, so it runs once onCreate has finished.
     * The observers are registered with this activity as the owner.
     */
    private fun setupBilling() {
        postProductQuery()
        GoogleBilling.observeBillingState(this@NewAdFreeSubScreen, BillingStateObserver())

        GoogleBilling.observePurchase(this@NewAdFreeSubScreen, object : Observer<Purchase> {
            override fun onChanged(value: Purchase) {
                // A purchase can arrive before any plan was selected, and reading an uninitialized
                // lateinit would throw, so the event is logged only when the id is set.
                if (this@NewAdFreeSubScreen::selectedProductId.isInitialized) {
                    tracker.logEvent(
                        this@NewAdFreeSubScreen, "NewAdFreeSubScreen_PurchaseId_" + selectedProductId, ""
                    )
                }
                // Sets global flags and a shared string marking the purchase, then closes the
                // screen. All four steps happen whatever the product.
                Constants.ispurchasedfromsticker = true
                Constants.isFreeScreenOpen = false
                PosterHelper.saveSharedString("purchaseKey", "true")
                finish()
            }
        })
    }

    private fun selectWeekPlan(v: View) {
        selectedPlan = weekPlan
        updatePlanSelection()
    }

    /**
     * Called from the delayed runnable. It selects the monthly plan as a tap would, then also
     * queries trial details.
     */
    private fun selectMonthPlanWithTrial(activity: NewAdFreeSubScreen) {
        activity.selectedPlan = activity.monthPlan
        updatePlanSelection()
        checkTrialEligibility()
    }

    private fun selectMonthPlan(v: View) {
        selectedPlan = monthPlan
        updatePlanSelection()
    }

    private fun selectYearPlan(v: View) {
        selectedPlan = yearPlan
        updatePlanSelection()
    }

    private fun selectLifetimePlan(v: View) {
        selectedPlan = lifetimePlan
        updatePlanSelection()
    }

    /**
     * Each branch sets the plan's product id and button label, then highlights one row and its
     * radio button and resets the other three. A null selectedPlan matches no branch and changes
     * nothing.
     */
    private fun updatePlanSelection() {
        when (selectedPlan) {
            weekPlan -> {
                selectedPlan = weekPlan
                billingPeriod = "week"
                selectedProductId = weeklyProductId
                binding.upgradeButtonText.setText(getString(R.string.start_subscription))

                binding.weeklyPlanLayout.setBackgroundResource(R.drawable.layout_border_active_blue)
                binding.monthlyPlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.yearlyPlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.lifetimePlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)

                binding.weeklyPlanRadioButton.isSelected = true
                binding.monthlyPlanRadioButton.isSelected = false
                binding.yearlyPlanRadioButton.isSelected = false
                binding.lifetimePlanRadioButton.isSelected = false
            }

            monthPlan -> {
                selectedPlan = monthPlan
                billingPeriod = "month"
                selectedProductId = monthlyProductId
                // Only the monthly plan uses the trial-and-subscription label, which matches the
                // trial wording in updatePolicyText.
                binding.upgradeButtonText.setText(getString(R.string.str_start_trial_and_subscription))

                binding.weeklyPlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.monthlyPlanLayout.setBackgroundResource(R.drawable.layout_border_active_blue)
                binding.yearlyPlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.lifetimePlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)

                binding.weeklyPlanRadioButton.isSelected = false
                binding.monthlyPlanRadioButton.isSelected = true
                binding.yearlyPlanRadioButton.isSelected = false
                binding.lifetimePlanRadioButton.isSelected = false
            }

            yearPlan -> {
                selectedPlan = yearPlan
                billingPeriod = "year"
                selectedProductId = yearlyProductId
                binding.upgradeButtonText.setText(getString(R.string.start_subscription))

                binding.weeklyPlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.monthlyPlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.yearlyPlanLayout.setBackgroundResource(R.drawable.layout_border_active_blue)
                binding.lifetimePlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)

                binding.weeklyPlanRadioButton.isSelected = false
                binding.monthlyPlanRadioButton.isSelected = false
                binding.yearlyPlanRadioButton.isSelected = true
                binding.lifetimePlanRadioButton.isSelected = false
            }

            lifetimePlan -> {
                selectedPlan = lifetimePlan
                billingPeriod = "lifetime"
                selectedProductId = lifetimeProductId
                binding.upgradeButtonText.setText(getString(R.string.buy))

                binding.weeklyPlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.monthlyPlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.yearlyPlanLayout.setBackgroundResource(R.drawable.layout_border_inactive)
                binding.lifetimePlanLayout.setBackgroundResource(R.drawable.layout_border_active_blue)

                binding.weeklyPlanRadioButton.isSelected = false
                binding.monthlyPlanRadioButton.isSelected = false
                binding.yearlyPlanRadioButton.isSelected = false
                binding.lifetimePlanRadioButton.isSelected = true
            }
        }

        // Runs after the branch so the policy text matches the plan that was just set.
        updatePolicyText()
    }

    /**
     * Rows 1 and 2 are always left visible, and only the layouts for rows 3 to 8 are toggled.
     * Weekly and yearly show four rows, monthly shows eight, and lifetime hides rows 3 to 8.
     */
    private fun updatePolicyText() {
        when (selectedPlan) {
            weekPlan -> {
                val policyText1 = "${getString(R.string.no_trial_policy_1)} $weeklyPrice ${getString(R.string.str_every_week)}"
                val policyText2 = "${getString(R.string.trial_policy_5)}"
                val policyText3 = "${getString(R.string.trial_policy_6)}"
                val policyText4 = "${getString(R.string.trial_policy_7)}"

                binding.bottomPolicyText1.text = policyText1
                binding.bottomPolicyText2.text = policyText2
                binding.bottomPolicyText3.text = policyText3
                binding.bottomPolicyText4.text = policyText4

                binding.subScreenBottomPolicyTextLayout3.visibility = View.VISIBLE
                binding.subScreenBottomPolicyTextLayout4.visibility = View.VISIBLE
                binding.subScreenBottomPolicyTextLayout5.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout6.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout7.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout8.visibility = View.GONE
            }

            monthPlan -> {
                // formatDate(0) is today and formatDate(3) is three days later. For example, on
                // the last day of a month the end date falls in the next month, because adding
                // days rolls over.
                val policyText1 = "${getString(R.string.str_trial_starts_on)} ${formatDate(0)} ${getString(R.string.str_trial_ends_on)} ${formatDate(3)}"
                // priceCurrencyCode comes from the weekly query. If that query has not returned
                // yet, the line shows only " 0.00" after the policy string.
                val policyText2 = "${getString(R.string.trial_policy_1)}${priceCurrencyCode} 0.00"
                val policyText3 = "${getString(R.string.trial_policy_2)}"
                val policyText4 = "${getString(R.string.trial_policy_3)}"
                // monthlyPrice is empty if the monthly query has not returned when this plan is
                // selected.
                val policyText5 = "${getString(R.string.trial_policy_4)}  $monthlyPrice  ${getString(R.string.str_every_month)}"
                val policyText6 = "${getString(R.string.trial_policy_5)}"
                val policyText7 = "${getString(R.string.trial_policy_6)}"
                val policyText8 = "${getString(R.string.trial_policy_7)}"

                binding.bottomPolicyText1.text = policyText1
                binding.bottomPolicyText2.text = policyText2
                binding.bottomPolicyText3.text = policyText3
                binding.bottomPolicyText4.text = policyText4
                binding.bottomPolicyText5.text = policyText5
                binding.bottomPolicyText6.text = policyText6
                binding.bottomPolicyText7.text = policyText7
                binding.bottomPolicyText8.text = policyText8

                binding.subScreenBottomPolicyTextLayout3.visibility = View.VISIBLE
                binding.subScreenBottomPolicyTextLayout4.visibility = View.VISIBLE
                binding.subScreenBottomPolicyTextLayout5.visibility = View.VISIBLE
                binding.subScreenBottomPolicyTextLayout6.visibility = View.VISIBLE
                binding.subScreenBottomPolicyTextLayout7.visibility = View.VISIBLE
                binding.subScreenBottomPolicyTextLayout8.visibility = View.VISIBLE
            }

            yearPlan -> {
                val policyText1 = "${getString(R.string.no_trial_policy_1)} $yearlyPrice ${getString(R.string.str_every_year)}"
                val policyText2 = "${getString(R.string.trial_policy_5)}"
                val policyText3 = "${getString(R.string.trial_policy_6)}"
                val policyText4 = "${getString(R.string.trial_policy_7)}"

                binding.bottomPolicyText1.text = policyText1
                binding.bottomPolicyText2.text = policyText2
                binding.bottomPolicyText3.text = policyText3
                binding.bottomPolicyText4.text = policyText4

                binding.subScreenBottomPolicyTextLayout3.visibility = View.VISIBLE
                binding.subScreenBottomPolicyTextLayout4.visibility = View.VISIBLE
                binding.subScreenBottomPolicyTextLayout5.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout6.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout7.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout8.visibility = View.GONE
            }

            lifetimePlan -> {
                // The lifetime price is appended after the policy string, so an unloaded price
                // leaves only the policy text.
                val policyText1 = "${getString(R.string.lifetime_policy_1)} $lifetimePrice"
                val policyText2 = "${getString(R.string.lifetime_policy_2)}"
                val policyText3 = "${getString(R.string.lifetime_policy_2)}"

                binding.bottomPolicyText1.text = policyText1
                binding.bottomPolicyText2.text = policyText2
                binding.bottomPolicyText3.text = policyText3

                binding.subScreenBottomPolicyTextLayout3.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout4.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout5.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout6.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout7.visibility = View.GONE
                binding.subScreenBottomPolicyTextLayout8.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the open flag so other code sees the paywall as closed after back navigation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        binding.invoicesRipple.stopRippleAnimation()
        Constants.isFreeScreenOpen = false
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.invoicesRipple.stopRippleAnimation()
    }

    /**
     * The API 26+ branch uses java.time and older devices use Calendar. Both use the pattern "MMMM
     * d, yyyy" with Locale.ENGLISH, so month names are always English whatever the device
     * language.
     */
    private fun formatDate(daysFromNow: Long): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate.now().plusDays(daysFromNow).format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.ENGLISH))
        } else {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, daysFromNow.toInt())
            val date = calendar.time
            val formatter = SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH)
            formatter.format(date)
        }
    }

    /**
     * Queries only the monthly subscription. The local flag starts false and is passed to
     * showTrialPeriod, which recomputes it from the result.
     */
    private fun checkTrialEligibility() {
        val SKUList = mutableListOf(monthlyProductId)
        var freeTrialPeriodIn = false

        GoogleBilling.querySkuDetails(SKUList, false, this@NewAdFreeSubScreen) { skuDetailsList ->
            showTrialPeriod(freeTrialPeriodIn, this@NewAdFreeSubScreen, skuDetailsList)
        }
    }

    /**
     * Uses only the first returned SKU. A null or empty list, or a blank freeTrialPeriod, leaves
     * trialPeriodText as it was.
     */
    private fun showTrialPeriod(
        freeTrialPeriodIn: Boolean, activity: NewAdFreeSubScreen, skuDetailsList: List<SkuDetails>?
    ) {
        var freeTrialPeriod = freeTrialPeriodIn

        if (!skuDetailsList.isNullOrEmpty()) {
            freeTrialPeriod = !TextUtils.isEmpty(skuDetailsList[0].freeTrialPeriod)

            Log.d(TAG, "getTrialPeriod: ${skuDetailsList[0].freeTrialPeriod}")

            if (freeTrialPeriod) {
                // The text uses the monthly SKU's price from this result, not the monthlyPrice
                // field.
                val trialText = "${getString(R.string.trial_period)} ${skuDetailsList[0].price} ${getString(R.string.per_month_subscription)}"
                activity.binding.trialPeriodText.text = trialText
            }
        }
    }

    private fun onUpgradeClick(v: View) {
        Log.d(TAG, "onCreate:upgradeBtnAddFree ")
        tracker.logEvent(this, "NewAdFreeSubScreen_btn_click", "")
        startPurchase()
    }

    /**
     * The lifetime plan goes through the in-app purchase call, and the other plans through the
     * subscription call. If no plan has been selected yet, the click does nothing beyond logging.
     */
    private fun startPurchase() {

        Log.d(TAG, "purchase: ${::selectedProductId.isInitialized}")


        if (::selectedProductId.isInitialized) {
            if (selectedPlan == lifetimePlan) {
                GoogleBilling.purchaseInApp(this@NewAdFreeSubScreen, selectedProductId)
            } else {
                GoogleBilling.launchPurchase(this@NewAdFreeSubScreen, selectedProductId)
            }
        }
    }

    private fun onCloseClick(v: View) {
        tracker.logEvent(this, "NewAdFreeSubScreen_cross_click", "")
        Constants.isFreeScreenOpen = false
        finish()
    }

    private fun onLimitedVersionClick(v: View) {
        tracker.logEvent(this, "NewAdFreeSubScreen_limited_version_click", "")
        Constants.isFreeScreenOpen = false
        finish()
    }

    private fun onTermsClick(v: View) {
        Util.openTermsOfUse(this)
    }

    private fun onPrivacyClick(v: View) {
        Util.openPrivacyPolicy(this)
    }

    /**
     * Defers the query to the main queue, so it runs after onCreate has returned.
     */
    private fun postProductQuery() {
        handler.post {
            queryProductDetails(this@NewAdFreeSubScreen)
        }
    }

    /**
     * Returns early if the activity is gone. When billing is not connected it only logs, and
     * nothing here schedules another attempt.
     */
    private fun queryProductDetails(activity: NewAdFreeSubScreen) {
        if (activity.isDestroyed || activity.isFinishing) return

        if (GoogleBilling.isConnected()) {
            // Four independent queries, one per product, whose callbacks can finish in any order.
            // Each callback writes only its own price field and label.
            GoogleBilling.querySkuDetails(mutableListOf(weeklyProductId), false, activity) { skuDetailsList ->
                updateWeeklyPrice(activity, skuDetailsList)
            }

            GoogleBilling.querySkuDetails(mutableListOf(monthlyProductId), false, activity) { skuDetailsList ->
                updateMonthlyPrice(activity, skuDetailsList)
            }

            GoogleBilling.querySkuDetails(mutableListOf(yearlyProductId), false, activity) { skuDetailsList ->
                updateYearlyPrice(activity, skuDetailsList)
            }

            // The lifetime product is queried with the in-app call, matching purchaseInApp in
            // startPurchase.
            GoogleBilling.queryInAppSkuDetails(mutableListOf(lifetimeProductId), false, activity) { skuDetailsList ->
                updateLifetimePrice(activity, skuDetailsList)
            }

        } else {
            Log.d("proValues", "notConnected:")
        }
    }

    /**
     * A null or empty list leaves the previous price untouched. Otherwise the first entry's price
     * is stored and shown with the per-week suffix.
     */
    private fun updateWeeklyPrice(activity: NewAdFreeSubScreen, skuDetailsList: List<SkuDetails>?) {
        skuDetailsList?.takeIf { it.isNotEmpty() }?.let { details ->
            activity.weeklyPrice = details.getOrNull(0)?.price.toString()
            activity.binding.weekPriceText.text = "${activity.weeklyPrice}/${activity.getString(R.string.week)}"
            // The only place priceCurrencyCode is set, so the monthly trial line depends on the
            // weekly query succeeding.
            activity.priceCurrencyCode = details[0].priceCurrencyCode
        }
    }

    /**
     * Updates the stored monthly price and its row label. The policy text changes only the next
     * time a plan is selected.
     */
    private fun updateMonthlyPrice(activity: NewAdFreeSubScreen, skuDetailsList: List<SkuDetails>?) {
        skuDetailsList?.takeIf { it.isNotEmpty() }?.let { details ->
            activity.monthlyPrice = details.getOrNull(0)?.price.toString()
            activity.binding.monthlyPriceText.text = "${activity.monthlyPrice}/${activity.getString(R.string.month)}"

        }
    }

    /**
     * Same pattern as the weekly update, writing the yearly field and its row label.
     */
    private fun updateYearlyPrice(activity: NewAdFreeSubScreen, skuDetailsList: List<SkuDetails>?) {
        skuDetailsList?.takeIf { it.isNotEmpty() }?.let { details ->
            activity.yearlyPrice = details.getOrNull(0)?.price.toString()
            activity.binding.yearlyPlanBottomText.text = "${activity.yearlyPrice}/${activity.getString(R.string.year)}"
        }
    }

    /**
     * Same pattern, using the result of the in-app query, and writing the lifetime field and its
     * row label.
     */
    private fun updateLifetimePrice(activity: NewAdFreeSubScreen, skuDetailsList: List<SkuDetails>?) {
        skuDetailsList?.takeIf { it.isNotEmpty() }?.let { details ->
            activity.lifetimePrice = details.getOrNull(0)?.price.toString()
            activity.binding.lifetimePlanBottomText.text = "${activity.lifetimePrice}/${activity.getString(R.string.life_tim)}"

        }
    }

}
