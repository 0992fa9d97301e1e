package topbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object TopBar {
    /** The screens' top bar (t9.a_2's): back button and the title ([titleRes], else [title]); [defaults] marks the arguments left unset. */
    @JvmStatic
    fun ShowCustomTopBar(titleRes: Int?, title: String?, titleAlignment: Alignment?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        t9.a_2.a(titleRes, title, titleAlignment, onBack, composer, changed, defaults)
}
