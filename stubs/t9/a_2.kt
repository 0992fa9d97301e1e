// Stands in for the app's top bar under its renamed name (R8 merged it here): hands on to app.ui.components.BackTopBar (TopBar
// with a back button). The lowered top bar's one copy: topbar.TopBar.ShowCustomTopBar, ScreenHeaders.topBar and
// components.TopBars.TopBar hand on to it.
package t9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.ui.AppUtils
import app.ui.components.BackTopBar

object a_2 {
    /** The title ([titleRes], else [title], none when both are left out) over a back button that runs [onBack]; [defaults] marks the arguments left unset; the bar centres its title. */
    @JvmStatic
    fun a(titleRes: Int?, title: String?, titleAlignment: Alignment?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) {
            BackTopBar(if (defaults and 1 == 0 && titleRes != null) stringResource(titleRes) else title.orEmpty(), onBack)
        }
}
