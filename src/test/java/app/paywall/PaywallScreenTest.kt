package app.paywall

import app.awaitTexts
import app.component
import app.withScreen
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The default paywall shows the configured products, the popular badge and continue, for an unpaid user. */
@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest {
    @Test
    fun showsTheProducts() = withScreen("default_paywall_screen") { activity ->
        activity.awaitTexts("heart_rate_monthly_14.99_no_trial", "heart_rate_weekly_11.99_intro_3day_0.99", "Popular", "Continue")
        assertFalse(activity.component.billingManagerProvider.get().hasPurchases())
    }
}
