package app.heartrate.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import app.ui.components.BackIconButton
import app.ui.components.TopBar
import theme.TitleText

/** The screen headers the lowered screens call: a screen's title and its top bar (the app's one TopBar). */
object ScreenHeaders {
    /** The screen's title [titleId], padded by 16. */
    @JvmStatic
    fun title(titleId: Int, modifier: Modifier?, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
        Text(stringResource(titleId), (modifier ?: Modifier).padding(16.dp), color = TitleText, style = MaterialTheme.typography.headlineSmall)
    }

    /** TopBar with [title] (none when null) and a back button running [onBack]. */
    @JvmStatic
    fun topBar(modifier: Modifier?, title: String?, subtitle: String?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        AppUtils.composed(composer, changed) { TopBar(title ?: "", subtitle, { BackIconButton(onBack) }, {}, onBack, {}) }
}
