package com.ca.postermaker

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
