/*
 * Builds a second MainActivity for a signed-in user after setting the placement flag and a premium
 * test purchase. It then checks that the splash view model picks the measuring route and that the
 * measuring screen shows Calibrating.
 */
package app.heartrate2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import androidx.lifecycle.ViewModelProvider
import app.await
import app.awaitUntil
import app.component
import app.screenTexts
import app.splash.SplashViewModel
import app.splash.ViewState
import app.withApp
import com.quarefen.heartratemonitor.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A signed-in premium user who finished onboarding starts on the measuring screen, which shows its first hint. */
@RunWith(RobolectricTestRunner::class)
class StartMeasuringTest {
    @Test
    fun premiumOnboardedUserStartsMeasuring() = withApp(signIn = true) { first ->
        first.component.placementStateProvider.get().saveFlag(true)
        // Set before the activity is built, so billing can report the purchase while the activity
        // starts.
        BillingClient.setTestPurchases(listOf(Purchase("""{"orderId":"o1","productId":"premium","purchaseToken":"t1"}""", "")))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val activity = controller.get()
            val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
            val route = await { (splash.state.value as ViewState).startRoute }
            assertTrue(route, route.startsWith("start_measuring_screen?from="))
            awaitUntil { "Calibrating" in activity.screenTexts() }
        } finally {
            // Destroys the extra activity and empties the test purchases, so later cases start
            // unpaid.
            controller.destroy()
            BillingClient.setTestPurchases(emptyList())
        }
    }

}
