// Stands in for Activity Compose's BackHandler under a readable name; the flag is the defaulted enabled slot, so back is handled.
package rb

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import app.ui.AppUtils

object BackHandlers {
    @JvmStatic
    fun backHandler(defaultedEnabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { BackHandler { onBack() } }
}
