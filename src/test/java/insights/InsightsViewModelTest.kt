package insights

import app.awaitTexts
import app.awaitUntil
import app.click
import app.routes
import app.withApp
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import app.di.AppComponent
import com.quarefen.heartratemonitor.HeartRateApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        while ((vm.state.value.loading || vm.state.value.insights.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val insights = vm.state.value.insights
        assertEquals(listOf(1, 1, 2, 3), insights.map { it.id })

        val locked = insights.single { it.id == 3 }
        vm.handleEvent(OnInsightClick(locked))
        assertEquals(InsightPaywall, runBlocking { withTimeout(5_000) { vm.effectFlow.first() } })
        val placement = ((activity.application as HeartRateApp).generatedComponent() as AppComponent).placementStateProvider.get()
        assertEquals(PaywallPlacement.Insights, placement.paywallPlacement)

        vm.handleEvent(OnInsightClick(insights[2]))
        assertEquals(OpenInsight(insights[2]), runBlocking { withTimeout(5_000) { vm.effectFlow.first() } })
    }

    @Test
    fun screenListsTitlesAndLockedOpensPaywall() = withApp(signIn = true) { activity ->
        val nav = activity.routes()
        nav.navigate("insights_screen")
        activity.awaitTexts("Insights", "Resting pulse", "Water and pulse", "Heart rate zones \uD83D\uDD12")
        // Each insight is the first commit's card: its ConstraintLayout puts the title in the card's lower half.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        val title = nodes(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Resting pulse" }
        }
        val card = generateSequence(title) { it.parent }.first { SemanticsActions.OnClick in it.config }
        assertTrue(title.boundsInRoot.top > card.boundsInRoot.center.y)
        activity.click("Heart rate zones \uD83D\uDD12")
        awaitUntil { nav.currentDestination?.route == "default_paywall_screen" }
    }
}
