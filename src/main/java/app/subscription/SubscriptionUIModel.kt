package app.subscription

import app.ui6.UiText

/**
 * Holds the values shown for one subscription option. Price and period texts may be null, and the
 * badge is a UiText.
 */
data class SubscriptionUIModel(
    val position: Int,
    val sku: String,
    val price: String?,
    val period: String?,
    val introTrialPrice: String?,
    val freeTrialPeriod: String?,
    val introTrialPeriod: String?,
    val preSelected: Boolean,
    val badge: UiText,
)
