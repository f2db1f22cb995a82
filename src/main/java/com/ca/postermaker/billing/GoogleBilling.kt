package com.ca.postermaker.billing

import android.app.Application
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * The app's wrapper of Google Play Billing: connects a BillingClient and keeps the purchase state.
 * Without a Play Store the connection fails and no purchase is ever found.
 */
object GoogleBilling : PurchasesUpdatedListener {
    private const val TAG = "GoogleBilling"
    private var billingClient: BillingClient? = null
    private var purchased = false

    @JvmStatic
    fun initialize(app: Application) {
        val client = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                Log.d(TAG, "setup finished: ${result.responseCode}")
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    client.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, subs ->
                        client.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, inApp ->
                            updatePurchases(subs + inApp)
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "disconnected")
            }
        })
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            updatePurchases(purchases)
        }
    }

    private fun updatePurchases(purchases: List<Purchase>) {
        purchased = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    @JvmStatic
    fun isPurchased(): Boolean = purchased

    @JvmStatic
    fun isPremium(): Boolean = isPurchased()
}
