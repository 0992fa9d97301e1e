package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui2.ActionSender
import app.ui2.DateFilterComponents
import app.ui2.FilterEventHandler
import app.ui2.HistoryViewModel
import app.ui2.StateCollector
import app.ui5.HistoryContent
import app.ui.AppUtils
import app.login2.SignUpScreen

/** Entry points of the routes below, called by app.navigation.ScreenRoute; each route's screen joins here when it lands. */
object SettingsScreens {
    /** measuring_history_screen: app.ui5's HistoryContent, with the date filter panel over it */
    @JvmStatic
    fun renderSettingsScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) {
            val vm = hiltViewModel<HistoryViewModel>()
            val state = vm.state.value
            LaunchedEffect("side-effects_key") { StateCollector(vm, navController as f9.s_2).collect() }
            HistoryContent(state, vm::sendEvent)
            if (state.showDateFilter) DateFilterComponents.dateFilterPanel(
                state.showCustomDateRangePicker, state.newDateFilterType, ActionSender(vm, 1), FilterEventHandler(vm, 0),
                ActionSender(vm, 2), ActionSender(vm, 3), FilterEventHandler(vm, 1)
            )
        }

    /** workout_finish_screen */
    @JvmStatic
    fun ZoneCalibratorRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { app.workout.WorkoutFinishScreen(navController as f9.s_2, viewModel as? app.workout.WorkoutViewModel) }

    /** signup_screen */
    @JvmStatic
    fun ZoneSettingsRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { SignUpScreen(navController) }

    /** hydration_history_screen */
    @JvmStatic
    fun ImagePickerRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int) =
        app.ui.AppUtils.composed(composer, changed) { app.hydrationui.HydrationHistoryScreen(navController) }
}
