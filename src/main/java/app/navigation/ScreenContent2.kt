/*
 * Renders one composable screen picked by a fixed integer kind, using a single held target. The
 * Function4 entry point wraps the composable body in AppUtils.composed, which calls invoke(scope,
 * arg); that method dispatches on kind. Kind 7 picks a screen by route string through
 * animatedContent, and any kind outside 0–7 goes to horizontalPager, with target treated as a list
 * of reviews. scope is never read.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.paywall.Review as ReviewItem
import androidx.navigation.NavHostController as VelviTorTarget
import app.ui.AppUtils
import app.ui.compose2.UiHelpers
import app.ui.content.ComposableScreensKt
import app.ui4.ComposeHelpers
import app.ui.home.WorkoutsScreens
import app.ui.routes.RouteScreens
import app.ui.screens.MainScreens
import app.ui.today.TodayScreens

// Content shared by the navigation destinations, the animated tab content and the pager; kind selects which one.
class ScreenContent2(private val target: Any?, private val kind: Int) : Function4<Any, Any, Composer, Int, Unit> {

    /**
     * The caller's changed bitmask is not forwarded; AppUtils.composed gets the composer and 0,
     * and its block runs the composable invoke.
     */
    override fun invoke(scope: Any, arg: Any, composer: Composer, changed: Int) = AppUtils.composed(composer, 0) { invoke(scope, arg) }

    @Composable
    @JvmName("content")
    fun invoke(scope: Any, arg: Any) {
        // Kinds 0–7 cast target to VelviTorTarget, so a different target throws
        // ClassCastException. arg is read only by kind 7 (route string) and the pager branch (page
        // number).
        when (kind) {
            0 -> MainScreens.weightScreen(target as VelviTorTarget, null)
            1 -> MainScreens.summaryScreen(target as VelviTorTarget, null)
            2 -> MainScreens.achievementsScreen(target as VelviTorTarget, null)
            3 -> RouteScreens.RouteScreen(target as VelviTorTarget, null)
            4 -> ComposeHelpers.AccountScreen(target as VelviTorTarget, null)
            5 -> ComposableScreensKt.ProfileScreen(target as VelviTorTarget, null)
            6 -> ScreenComposables.renderInsightsScreen(target as VelviTorTarget, null)
            7 -> animatedContent(arg as String)
            else -> horizontalPager((arg as Number).toInt(), target as List<*>)
        }
    }

    @Composable
    fun animatedContent(targetState: String) {
        // Unknown routes fall back to OnboardingRoute, the same screen as "today_screen".
        // "measure_screen" shows the AccountScreen that kind 4 also uses.
        when {
            targetState == "today_screen" -> TodayScreens.OnboardingRoute(target as VelviTorTarget)
            targetState == "measure_screen" -> ComposeHelpers.AccountScreen(target as VelviTorTarget, null)
            targetState == "insights_screen" -> ScreenComposables.renderInsightsScreen(target as VelviTorTarget, null)
            targetState == "workouts_screen" -> WorkoutsScreens.WorkoutsScreen(target as VelviTorTarget, null)
            else -> TodayScreens.OnboardingRoute(target as VelviTorTarget)
        }
    }

    @Composable
    fun horizontalPager(page: Int, items: List<*>) {
        // The page index wraps modulo the list size: page 7 over 3 reviews shows index 1. items
        // must be non-empty, since % by zero throws ArithmeticException.
        UiHelpers.ReviewStars(items[page % items.size] as ReviewItem)
    }
}
