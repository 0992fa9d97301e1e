/*
 * The restartable, lowered-call entry to WorkoutSessionScreen.
 */
package app.player.ui

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.AppUtils

/** WorkoutSessionScreen in the lowered call form app.ui2.ComposeScreenLambda restarts it with. */
object WorkoutSessionScreen {
    /**
     * A null viewModel is replaced by hiltViewModel() inside the composed block.
     */
    @JvmStatic
    fun Content(navController: NavController, viewModel: WorkoutViewModel?, composer: Composer?, changed: Int) =
        AppUtils.composed(composer!!, changed) { WorkoutSessionScreen(navController, viewModel ?: hiltViewModel()) }
}
