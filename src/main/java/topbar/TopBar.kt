package topbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import app.ui.AppUtils
import app.ui.toolbar.AppTopBar

object TopBar {
    /** The screens' top bar: back button and the title ([titleRes], else [title]); [defaults] marks the arguments left unset. */
    @JvmStatic
    fun ShowCustomTopBar(titleRes: Int?, title: String?, titleAlignment: Alignment?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) {
            val text = if (defaults and 1 == 0 && titleRes != null) stringResource(titleRes) else title.orEmpty()
            AppTopBar(text, if (defaults and 4 == 0 && titleAlignment != null) titleAlignment else Alignment.Center, onBack)
        }
}
