package app.heartrate.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import theme.TitleText

/** The screen headers the lowered screens call: a screen's title and its top bar (t9.a_2's, the app's one TopBar). */
object ScreenHeaders {
    /** The screen's title [titleId], padded by 16. */
    @JvmStatic
    fun title(titleId: Int, modifier: Modifier?, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
        Text(stringResource(titleId), (modifier ?: Modifier).padding(16.dp), color = TitleText, style = MaterialTheme.typography.headlineSmall)
    }

    /** The top bar (t9.a_2's) with [title] (none when null) and a back button running [onBack]. */
    @JvmStatic
    fun topBar(titleRes: Int?, title: String?, titleAlignment: Alignment?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        t9.a_2.a(titleRes, title, titleAlignment, onBack, composer, changed, defaults)
}
