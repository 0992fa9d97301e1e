/*
 * Each function wraps one screen, card or button in AppUtils.composed and passes the composer and
 * changed flags through, so callers that hold only an erased Function1 or an Any? view model can
 * still invoke it. Route functions take the navigation controller and an optional view model; some
 * fall back to hiltViewModel() when it is null, and others pass null on. Callbacks arrive untyped
 * and are cast, unchecked, to the parameter type the wrapped composable expects, so a mismatch
 * shows up only when the callback runs.
 */
@file:JvmName("MergedScreenRestarts")

package android.support.v4.media.session

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.dailycontent.CalendarDay
import app.dailycontent.CalendarUiModel
import app.dailycontent.DailyAction
import app.ui.AppUtils
import app.ui.compose2.DateItem
import java.util.concurrent.ExecutorService

// The screens that app.ui2.ComposeScreenLambda restarts under the renamed classes' names (h_2, b3.c_2, a.a_2, m5.a_2),
// in their lowered call form, each handing on to the screen the build holds.

fun zonesRoute(navController: f9.s_2, viewModel: app.zones.ZonesViewModel?, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { app.zones.ZonesScreen(navController, viewModel) }

/**
 * onClick must accept whatever ZoneItem passes it; the erased cast checks only that it is a
 * Function1.
 */
@Suppress("UNCHECKED_CAST")
fun zoneItem(zone: app.zones.Zone, onClick: Function1<*, *>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { app.ui.home.ZoneItem(zone) { (onClick as (Any?) -> Any?)(it) } }

/**
 * Draws the same common.FeatureScreen that MediaSessionScreens.ForgotPasswordRoute draws.
 */
fun onboardingRoute(navController: f9.s_2, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { common.FeatureScreen(navController) }

/**
 * onEvent must take an id.UiAction, because that is what ScreenContent sends it.
 */
@Suppress("UNCHECKED_CAST")
fun onboardingContent(state: id.State, onEvent: Function1<*, *>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { content.ScreenContent(state, onEvent as (id.UiAction) -> Unit) }

/**
 * With a null viewModel, hiltViewModel() supplies one from the current ViewModelStoreOwner.
 */
fun workoutsRoute(navController: f9.s_2, viewModel: app.ui.home.WorkoutsViewModel?, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { app.ui.home.WorkoutsContent(navController, viewModel ?: hiltViewModel()) }

@Suppress("UNCHECKED_CAST")
fun workoutCard(workout: app.workout.ui.WorkoutUiModel, onClick: Function1<*, *>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { app.ui.home.WorkoutCard(workout) { (onClick as (Any?) -> Any?)(it) } }

fun cameraPreview(viewModel: app.heartrate2.MeasureViewModel, executor: ExecutorService, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        val context = LocalContext.current
        // remember keeps the ProcessCameraProvider future across recompositions, so it is
        // requested once while this preview stays composed; CameraPreview takes the current
        // composer and 0 as its changed flags.
        app.heartrate.CameraPreview(context, LocalLifecycleOwner.current, remember { ProcessCameraProvider.getInstance(context) }, executor,
            viewModel, currentComposer, 0)
    }

/** viewModel is app.velvitor's (internal) VelviTorViewModel, or null for the route's own. */
fun measureResultRoute(navController: f9.s_2, viewModel: Any?, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // A null viewModel passes the nullable cast and reaches hiltViewModel(); any non-null
        // value that is not a VelviTorViewModel throws ClassCastException.
        app.velvitor.MeasureResultRoute(navController, viewModel as app.velvitor.VelviTorViewModel? ?: hiltViewModel())
    }

fun dailyAction(action: DailyAction, onClick: Function0<*>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { app.ui.DailyActionCard(action) { onClick() } }

@Suppress("UNCHECKED_CAST")
fun calendar(model: CalendarUiModel?, onClick: Function1<*, *>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // A null model gives an empty row, and every DateItem shares the one onClick.
        LazyRow { items(model?.dates.orEmpty()) { day -> DateItem(day, onClick as (Any) -> Unit) } }
    }

@Suppress("UNCHECKED_CAST")
fun calendarDay(day: CalendarDay, onClick: Function1<*, *>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { DateItem(day, onClick as (Any) -> Unit) }

/**
 * Unlike workoutsRoute and measureTabRoute, this passes a null viewModel to WorkoutFinishScreen
 * unchanged.
 */
fun workoutFinishRoute(navController: f9.s_2, viewModel: app.workout.WorkoutViewModel?, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { app.workout.WorkoutFinishScreen(navController, viewModel) }

fun measureTabRoute(navController: f9.s_2, viewModel: app.heartrate.screen.VelviTorViewModel?, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) { app.heartrate.screen.MeasureTabScreen(navController, viewModel ?: hiltViewModel()) }

fun playerContent(state: app.player.ui.PlayerState, onEvent: app.player.ui.EventForwarder, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // remember with no key takes the fullscreen flag from the first state only; later changes
        // to state.isFullscreen do not reset it while this stays composed.
        app.player.ui.WorkoutSessionScreenContent(state, remember { mutableStateOf(state.isFullscreen) }, onEvent)
    }

/** Written lean: nothing shows what the player's item button draws; an icon button that calls [onClick]. */
fun playerItemButton(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // A null modifier falls back to the empty Modifier, and the icon has no content
        // description.
        IconButton({ onClick() }, modifier ?: Modifier) { Icon(Icons.AutoMirrored.Filled.List, null) }
    }

/** Written lean: the player's close button. */
fun playerCloseButton(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        IconButton({ onClick() }, modifier ?: Modifier) { Icon(Icons.Filled.Close, null) }
    }
