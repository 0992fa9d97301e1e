// Stands in for the app's top bar under its renamed name (R8 merged it here): hands on to app.ui.components.TopBar with a back button.
package t9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.AppUtils
import app.ui.components.BackIconButton
import app.ui.components.TopBar

object a_2 {
    /** [title] (none when left out) over a back button that runs [onBack]; the modifier and alignment slots are the top bar's own. */
    @JvmStatic
    fun a(modifier: Modifier?, title: String?, titleAlignment: Alignment?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) { TopBar(title.orEmpty(), null, { BackIconButton(onBack) }, {}, onBack, {}) }
}
