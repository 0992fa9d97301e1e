package app.paywall

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.MainActivity
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Paywall after onboarding: buying through the billing stand-in leaves the user unpaid; the paywall goes on to measuring, or closes. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    @Test
    fun buyLeavesUnpaidAndPaywallMovesOn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val c = (activity.application as HeartRateApp).generatedComponent() as AppComponent
        c.placementStateProvider.get().setPaywallPlacement(PaywallPlacement.Onboarding)
        val vm = ViewModelProvider(activity)[PaywallViewModel::class.java]
        val product = vm.state.value.subscriptions.first().sku

        vm.handleEvent(Buy(activity, product))
        vm.handleEvent(Effect)
        assertEquals(PaywallEffects.OnboardingFinished, nextEffect(vm))
        assertFalse(c.billingManagerProvider.get().hasPurchases())
        vm.handleEvent(Close)
        assertEquals(ClosePaywall, nextEffect(vm))
    }

    private fun nextEffect(vm: PaywallViewModel): Any? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            vm._effects.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
