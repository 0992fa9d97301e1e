/*
 * Maps an index to one navigation destination's screen. Each screen receives the shared
 * NavHostController so it can navigate further. The instance is invoked with the animated content
 * scope, the back stack entry, the composer and a change mask. Only the web view case reads
 * arguments from the back stack entry.
 */
package app.navigation

import android.support.v4.media.session.MediaSessionScreens
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.biometric.BiometricScreens
import app.debug.DebugScreens
import app.history.WorkoutHistoryScreens
import app.insight.InsightScreens
import app.onboarding.OnboardingScreens
import app.preferences.PreferencesScreens
import app.screens.HydrationScreens
import app.screens2.InfoScreenRoutes
import app.screens.ProfileSetupScreens
import app.screens.PurchaseScreens
import app.settings.SettingsScreens
import app.signin.SignInScreens
import app.ui.common.ComposeHelpers
import app.ui.compose2.UiHelpers
import app.welcome.WelcomeScreens
import app.zones.ZoneSelectionScreens

class ScreenRoute(
    val content: NavHostController,
    val index: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        p3: Composer,
        p4: Int
    ) {
        // Indices 0 to 28 each map to one screen. 29 (preferences_screen), like any other value,
        // renders the preferences screen.
        when (index) {
            // changed = 8 sets bit 3, which lies inside the three-bit group for the first
            // parameter; in these calls that parameter is the controller. Indices 0, 3 and 25 all
            // go to ProfileSetupScreens but call different functions.
            0 -> ProfileSetupScreens.renderSubscriptionScreen(
                content, composer = p3, changed = 8
            )

            1 -> SettingsScreens.renderSettingsScreen(
                content, null, composer = p3, changed = 8
            )

            2 -> PurchaseScreens.renderPurchaseScreen(
                content, null, composer = p3, changed = 8
            )

            3 -> ProfileSetupScreens.ProfileSetupRoute(
                content, null, composer = p3, changed = 8
            )

            4 -> WelcomeScreens.WelcomeRoute(
                content, null, composer = p3, changed = 8
            )

            5 -> BiometricScreens.BiometricRoute(
                content, null, composer = p3, changed = 8
            )

            6 -> MediaSessionScreens.ForgotPasswordRoute(
                content, null, composer = p3, changed = 8
            )

            // The url argument is force-unwrapped, so a route that reaches index 7 without a url
            // string throws NullPointerException when composed.
            7 -> ComposeHelpers.WebViewScreen(
                content,
                backStackEntry.arguments?.getString("url")!!,
                composer = p3,
                changed = 8
            )

            8 -> HydrationScreens.HydrationRoute(
                content, null, composer = p3, changed = 8
            )

            9 -> MediaSessionScreens.AchievementsRoute(
                content, null, composer = p3, changed = 8
            )

            10 -> WorkoutHistoryScreens.WorkoutHistoryRoute(
                content, null, composer = p3, changed = 8
            )

            11 -> ZoneSelectionScreens.ZoneSelectionRoute(
                content, null, composer = p3, changed = 8
            )

            12 -> SettingsScreens.ZoneCalibratorRoute(
                content, null, composer = p3, changed = 8
            )

            13 -> MediaSessionScreens.NowPlayingScreen(
                content, null, composer = p3, changed = 8
            )

            14 -> UiHelpers.AppNavigation(
                content, null, composer = p3, changed = 8
            )

            15 -> SettingsScreens.ZoneSettingsRoute(
                content, null, composer = p3, changed = 8
            )

            16 -> MediaSessionScreens.HomeScreen(content, null, composer = p3, changed = 8)
            17 -> UiHelpers.PlaybackScreen(content, null, composer = p3, changed = 8)
            18 -> OnboardingScreens.OnboardingRoute(
                content, null, composer = p3, changed = 8
            )

            // MainScreen takes the controller as its second argument, so the flag moves three bits
            // up: 64 is bit 6, inside the second parameter's group, in the same way that 8 marks
            // the first parameter elsewhere.
            19 -> ComposeHelpers.MainScreen(null, content, null, composer = p3, changed = 64)
            20 -> SignInScreens.SignInScreen(content, null, composer = p3, changed = 8)
            21 -> PreferencesScreens.SettingsScreen(content, null, composer = p3, changed = 8)
            22 -> DebugScreens.DebugMenuScreen(content, composer = p3, changed = 8)
            23 -> UiHelpers.cancelDesktopScreen(
                content, null, composer = p3, changed = 8
            )

            24 -> SettingsScreens.ImagePickerRoute(
                content, null, composer = p3, changed = 8
            )

            25 -> ProfileSetupScreens.ProfileSetupScreen(content, null, composer = p3, changed = 8)
            26 -> InfoScreenRoutes.InfoScreen(content, null, composer = p3, changed = 8)
            27 -> InfoScreenRoutes.RefundScreen(content, null, composer = p3, changed = 8)
            28 -> InsightScreens.InsightsScreen(content, null, composer = p3, changed = 8)
            else -> PreferencesScreens.PreferencesRoute(
                content, null, composer = p3, changed = 8
            )
        }
    }

}
