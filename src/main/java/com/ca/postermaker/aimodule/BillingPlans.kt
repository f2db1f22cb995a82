package com.ca.postermaker.aimodule

import com.ca.postermaker.common.Constants

/** The AI pro screen's subscription plans: the Play product, an index and the billing period. */
enum class BillingPlans(val planString: String, val planInt: Int, val planName: String) {
    WEEKLY(Constants.weekly_subscription, 0, "week"),
    MONTHLY(Constants.monthly_subscription, 1, "month"),
    YEARLY(Constants.yearly_subscription2, 2, "year")
}
