package com.ca.postermaker.billing

import android.app.Activity
import android.app.Application
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.poster.maker.flyer.designer.R

/**
 * The app's wrapper of Google Play Billing: connects a BillingClient, keeps the purchase state,
 * queries product details and launches purchase flows. Without a Play Store the connection fails:
 * no purchase and no product is ever found.
 */
object GoogleBilling : PurchasesUpdatedListener {
    private const val TAG = "GoogleBilling"
    private var billingClient: BillingClient? = null
    private var purchased = false
    private val purchaseData = MutableLiveData<Purchase>()
    private val billingState = MutableLiveData<Int>()

    @JvmStatic
    fun initialize(app: Application) {
        val client = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Log.d(TAG, "setup finished: ${result.responseCode}")
                billingState.postValue(result.responseCode)
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, subs ->
                        client.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, inApp ->
                            purchased = (subs + inApp).any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                billingState.postValue(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
            }
        })
    }

    /** Purchases from a purchase flow: each purchased one is acknowledged and announced. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        billingState.postValue(result.responseCode)
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        purchased = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        for (purchase in purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient?.acknowledgePurchase(params) { Log.d(TAG, "acknowledged: ${it.responseCode}") }
            }
            purchaseData.postValue(purchase)
        }
    }

    @JvmStatic
    fun isPurchased(): Boolean = purchased

    /** Whether the billing service is connected, so that product queries can answer. */
    fun isConnected(): Boolean = billingClient?.isReady == true

    fun observePurchase(owner: LifecycleOwner, observer: Observer<in Purchase>) {
        purchaseData.observe(owner, observer)
    }

    /** The billing service's latest response code. */
    fun observeBillingState(owner: LifecycleOwner, observer: Observer<in Int>) {
        billingState.observe(owner, observer)
    }

    /** Details of subscriptions, handed to the callback on the main thread (null when unknown). */
    fun querySkuDetails(ids: List<String>, flag: Boolean?, activity: Activity, callback: (MutableList<SkuDetails>?) -> Unit) {
        queryDetails(BillingClient.SkuType.SUBS, ids, activity, callback)
    }

    /** Details of one-time (in-app) products, as querySkuDetails. */
    fun queryInAppSkuDetails(ids: List<String>, flag: Boolean?, activity: Activity, callback: (MutableList<SkuDetails>?) -> Unit) {
        queryDetails(BillingClient.SkuType.INAPP, ids, activity, callback)
    }

    private fun queryDetails(type: String, ids: List<String>, activity: Activity, callback: (MutableList<SkuDetails>?) -> Unit) {
        val client = billingClient
        if (client == null) {
            activity.runOnUiThread { callback(null) }
            return
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(ids).setType(type).build()
        client.querySkuDetailsAsync(params) { _, details -> activity.runOnUiThread { callback(details) } }
    }

    /**
     * Whether the user owns one of these subscriptions, on the main thread. When the store can't
     * be asked, the known purchase state answers.
     */
    fun querySubscriptions(ids: List<String>, flag: Boolean?, activity: Activity, callback: (Boolean?) -> Unit) {
        val client = billingClient
        if (client == null || !client.isReady) {
            activity.runOnUiThread { callback(isPurchased()) }
            return
        }
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
            val owned = if (result.responseCode == BillingClient.BillingResponseCode.OK)
                purchases.any { p -> p.purchaseState == Purchase.PurchaseState.PURCHASED && p.skus.any { it in ids } }
            else isPurchased()
            activity.runOnUiThread { callback(owned) }
        }
    }

    /** Starts the purchase flow of a subscription. */
    fun launchPurchase(activity: Activity, productId: String) {
        launchFlow(BillingClient.SkuType.SUBS, activity, productId)
    }

    /** Starts the purchase flow of a one-time (in-app) product. */
    fun purchaseInApp(activity: Activity, productId: String) {
        launchFlow(BillingClient.SkuType.INAPP, activity, productId)
    }

    private fun launchFlow(type: String, activity: Activity, productId: String) {
        queryDetails(type, listOf(productId), activity) { details ->
            val sku = details?.firstOrNull()
            if (sku == null) {
                Toast.makeText(activity, R.string.billing_unavailable, Toast.LENGTH_SHORT).show()
            } else {
                billingClient?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
            }
        }
    }

    /** A price in micros as a plain amount. */
    fun getPriceValue(micros: Long): Double = micros / 1_000_000.0
}
