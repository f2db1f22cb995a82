package com.ca.postermaker

import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ca.postermaker.billing.GoogleBilling

/** Paid as Play Billing would report it: a purchased subscription (or none) through the purchase listener. */
fun setPaid(paid: Boolean) {
    val json = """{"orderId":"t","productId":"poster_weekly_subs","purchaseState":0,"purchaseToken":"t"}"""
    GoogleBilling.onPurchasesUpdated(
        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
        if (paid) mutableListOf(Purchase(json, "")) else mutableListOf())
}

/**
 * As in a fresh app process: GoogleBilling's purchase LiveData hands its last purchase to every new
 * observer, and the object outlives each test, so the LiveData is put back to "never set".
 */
fun forgetAnnouncedPurchase() {
    val data = GoogleBilling::class.java.getDeclaredField("purchaseData").apply { isAccessible = true }.get(GoogleBilling)
    val field = { name: String -> LiveData::class.java.getDeclaredField(name).apply { isAccessible = true } }
    field("mVersion").setInt(data, -1)
    field("mData").set(data, field("NOT_SET").get(null))
}
