@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dailycontent

import androidx.compose.runtime.updateChangedFlags
import app.screens2.ScreenComposables
import y1.q_2

/** Restart lambda of a screen that takes only the navigator; [kind] 1 is the home screen. */
class NavigationCallback(val navController: Any?, val changed: Int, val kind: Int) : (q_2, Int) -> Unit {
    override fun invoke(composer: q_2, changedFlags: Int) =
        ScreenComposables.manual__renderPurchaseScreen(navController as f9.l0_2, composer, updateChangedFlags(changed or 1))
}
