@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.login

import androidx.compose.runtime.updateChangedFlags
import app.screens2.ScreenComposables
import app.survey.ui.SubscriptionEventHandler
import app.syvolio.VelviTorViewModel
import y1.q_2

/** Restart lambda of a route screen (navigator, view model); [kind] 24 is heart age, any other the manage-subscription screen. */
class ScreenRecomposeLambda(val navController: f9.s_2, val viewModel: Any?, val changed: Int, val kind: Int) : (q_2, Int) -> Unit {
    override fun invoke(composer: q_2, changedFlags: Int) = when (kind) {
        24 -> ScreenComposables.manual__renderSubscriptionScreen(navController, viewModel as VelviTorViewModel?, composer, updateChangedFlags(changed or 1))
        else -> ScreenComposables.manual__renderSettingsScreen(navController, viewModel as SubscriptionEventHandler?, composer, updateChangedFlags(changed or 1))
    }
}
