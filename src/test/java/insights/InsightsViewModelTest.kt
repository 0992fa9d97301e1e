/*
 * The tests drive the insights view model built from remote config, its config parser and the
 * insights route. The view model's list is polled until it has loaded. A locked click must emit
 * InsightPaywall and set the paywall placement in the shared placement state. An open click must
 * emit OpenInsight. The route test clicks the locked title and waits for the paywall route.
 */
package insights

import app.awaitTexts
import app.awaitUntil
import app.click
import app.routes
import app.withApp
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import com.quarefen.heartratemonitor.data.remoteconfig.model.insights.InsightsConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The insights list from remote config: today's pick first, a locked insight sends to the paywall, an open one opens its stories. */
@RunWith(RobolectricTestRunner::class)
class InsightsViewModelTest {
    @Test
    fun listThenLockedToPaywallAndOpenToStories() = withApp { activity ->
        val vm = ViewModelProvider(activity)[InsightsViewModel::class.java]
        val deadline = System.currentTimeMillis() + 10_000
        // The loop waits at most 10 s, idling the main looper every 20 ms, until loading ends and
        // the list is not empty.
        while ((vm.state.value.loading || vm.state.value.insights.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val insights = vm.state.value.insights
        // Today's pick leads the list, so id 1 appears twice.
        assertEquals(listOf(1, 1, 2, 3), insights.map { it.id })

        // The insight with id 3 is the locked one.
        val locked = insights.single { it.id == 3 }
        vm.handleEvent(OnInsightClick(locked))
        // effectFlow.first suspends until an effect comes. The 5 s timeout stops a missing effect
        // from hanging the test.
        assertEquals(InsightPaywall, runBlocking { withTimeout(5_000) { vm.effectFlow.first() } })
        // The placement state is reached through the application's generated component cast to
        // AppComponent. The view model sets the placement there before sending the effect.
        val placement = ((activity.application as HeartRateApp).generatedComponent() as AppComponent).placementStateProvider.get()
        assertEquals(PaywallPlacement.Insights, placement.paywallPlacement)

        // Index 2 holds the insight with id 2, which is open.
        vm.handleEvent(OnInsightClick(insights[2]))
        assertEquals(OpenInsight(insights[2]), runBlocking { withTimeout(5_000) { vm.effectFlow.first() } })
    }

    @Test
    fun emptyRemoteValueGivesNoInsights() {
        assertEquals(emptyList<Any>(), InsightsConfig.fromJson("").insights)
    }

    @Test
    fun screenListsTitlesAndLockedOpensPaywall() = withApp(signIn = true) { activity ->
        val nav = activity.routes()
        nav.navigate("insights_screen")
        activity.awaitTexts("Insights", "Resting pulse", "Water and pulse", "Heart rate zones \uD83D\uDD12")
        // The third title listed belongs to the locked insight, so clicking it leads to the
        // paywall route.
        activity.click("Heart rate zones \uD83D\uDD12")
        awaitUntil { nav.currentDestination?.route == "default_paywall_screen" }
    }
}
