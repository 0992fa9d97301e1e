package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.home.EmitStateCoroutine
import app.hydrationhistory.HydrationHistoryViewModel
import app.navigation.ItemsSource
import app.ui2.HistoryPanels
import app.ui2.HistoryViewModel
import app.ui2.StateCollector
import app.ui.AppUtils
import app.login2.SignUpScreen

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object SettingsScreens {
    /** measuring_history_screen: the first commit's ScreenContentRenderer (kind 0): app.ui5's HistoryContent, or the date filter panel while it is open */
    @JvmStatic
    fun renderSettingsScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            val vm = hiltViewModel<HistoryViewModel>()
            val state = vm.state.value
            LaunchedEffect("side-effects_key") { StateCollector(vm, navController as f9.s_2).collect() }
            HistoryPanels(0, state.showDateFilter, state, vm)
        }

    /** workout_finish_screen */
    @JvmStatic
    fun ZoneCalibratorRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { app.workout.WorkoutFinishScreen(navController as f9.s_2, viewModel as? app.workout.WorkoutViewModel) }

    /** signup_screen */
    @JvmStatic
    fun ZoneSettingsRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { SignUpScreen(navController) }

    /** hydration_history_screen: ScreenContentRenderer kind 2, app.ui5's DateFilterSheet (each day, newest first), or the date filter panel while it is open */
    @JvmStatic
    fun ImagePickerRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            val vm = hiltViewModel<HydrationHistoryViewModel>()
            val state = vm.state.value
            LaunchedEffect("side-effects_key") { EmitStateCoroutine(vm, navController as ItemsSource).run() }
            HistoryPanels(2, state.showDateFilter, state, vm)
        }
}
