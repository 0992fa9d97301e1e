package components

import androidx.compose.runtime.Composer
import app.ui.AppUtils
import app.ui.components.BackIconButton
import app.ui.components.TopBar

/** The top bar under the name lowered screens call: app.ui.components' TopBar with a back button that runs [onBack]. */
object TopBars {
    @JvmStatic
    fun TopBar(modifier: Any?, title: String, actions: Any?, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) { TopBar(title, null, { BackIconButton { onBack() } }, {}, { onBack() }, {}) }
}
