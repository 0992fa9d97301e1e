/*
 * Registers one weekly product's details with the billing client, opens the default paywall and
 * checks the texts shown. It also checks that no purchase exists, and the finally block empties
 * the product details again.
 */
package app.paywall

import app.awaitTexts
import app.component
import app.withScreen
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The default paywall shows the configured products (price and period where Play gives them), the popular badge and continue, for an unpaid user. */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    @Test
    fun showsTheProducts() {
        // Play prices are in micros: 990_000 is 0.99 for a P3D phase, then 11_990_000 is 11.99 for
        // a P1W phase.
        val phases = listOf(ProductDetails.PricingPhase(990_000, "$0.99", "P3D"), ProductDetails.PricingPhase(11_990_000, "$11.99", "P1W"))
        val weekly = ProductDetails("heart_rate_weekly_11.99_intro_3day_0.99", BillingClient.ProductType.SUBS, listOf(ProductDetails.SubscriptionOfferDetails("t", ProductDetails.PricingPhases(phases))), null)
        BillingClient.setTestProductDetails(listOf(weekly))
        try {
            withScreen("default_paywall_screen") { activity ->
                activity.awaitTexts("heart_rate_monthly_14.99_no_trial", "$11.99 / 1 week", "Popular", "Continue")
                assertFalse(activity.component.billingManagerProvider.get().hasPurchases())
            }
        } finally {
            BillingClient.setTestProductDetails(emptyList())
        }
    }
}
