package overlay

import androidx.compose.runtime.Composer
import app.ui.AppUtils
import app.ui6.ConnectivityHelper

/** What the workout screen lays over its content (AppHelpers.HomeScreen): the connectivity observer, each state handed to [onStatusChanged]. */
object OverlayHost {
    @JvmStatic
    fun content(onStatusChanged: (Boolean) -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { ConnectivityHelper.ObserveConnectivity(onStatusChanged) }
}
