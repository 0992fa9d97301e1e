package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/** The top bar under the name lowered screens call: t9.a_2's top bar, with a back button that runs [onBack]. */
object TopBars {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun TopBar(titleRes: Int?, title: String, titleAlignment: Alignment?, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        t9.a_2.a(titleRes, title, titleAlignment, onBack as () -> Unit, composer, changed, defaults)
}
