/*
 * Two paywall cases after onboarding. Each sets the Onboarding placement before creating
 * PaywallViewModel, then reads effects by polling _effects with tryReceive.
 */
package app.paywall

import app.await
import app.component
import app.viewModel
import app.withApp
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paywall after onboarding: buying through the billing stand-in leaves the user unpaid; the paywall goes on to measuring, or closes; a purchase the store reports ends it. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @Test
    fun buyLeavesUnpaidAndPaywallMovesOn() = withApp { activity ->
        val c = activity.component
        c.placementStateProvider.get().setPaywallPlacement(PaywallPlacement.Onboarding)
        val vm = activity.viewModel<PaywallViewModel>()
        // Buy is sent with the sku of the first listed subscription.
        val product = vm.state.value.subscriptions.first().sku

        vm.handleEvent(Buy(activity, product))
        // After Buy and Effect, OnboardingFinished is expected while the billing manager still
        // reports no purchases.
        vm.handleEvent(Effect)
        assertEquals(PaywallEffects.OnboardingFinished, await { vm._effects.tryReceive().getOrNull() })
        assertFalse(c.billingManagerProvider.get().hasPurchases())
        vm.handleEvent(Close)
        assertEquals(ClosePaywall, await { vm._effects.tryReceive().getOrNull() })
    }

    @Test
    fun storePurchaseEndsPaywall() = withApp { activity ->
        activity.component.placementStateProvider.get().setPaywallPlacement(PaywallPlacement.Onboarding)
        val vm = activity.viewModel<PaywallViewModel>()
        try {
            // Set after the view model exists, so the effect must come from a purchase reported
            // later.
            BillingClient.setTestPurchases(listOf(Purchase("""{"orderId":"o2","productId":"premium","purchaseToken":"t2"}""", "")))
            assertEquals(PaywallEffects.OnboardingFinished, await { vm._effects.tryReceive().getOrNull() })
        } finally {
            // Emptied so that later cases start without purchases.
            BillingClient.setTestPurchases(emptyList())
        }
    }
}
