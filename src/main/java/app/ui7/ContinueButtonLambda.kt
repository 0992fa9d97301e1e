/*
 * Emits the label of a continue button inside a RowScope: either it skips, or it shows one
 * centered, single-line, ellipsized Text whose color and wording come from the captured enabled
 * flag, color and optional text.
 */
package app.ui7

import android.support.v4.media.session.h_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.graphics.withAlpha
import app.di.StringIds
import app.ui.AppUtils
import app.theme.AppColors

class ContinueButtonLambda(
        val enabled: Boolean,
        val currentContainerColor: Color,
        val text: String?,
): (RowScope, Composer, Int) -> Unit {
    override fun invoke(buttonscope: RowScope, composer: Composer, changed: Int) {
        // Skips only when changed and 81 equals 16 while the composer is skipping: changed 16
        // gives 16 and may skip, while 17 gives 17 and composes.
        if ((changed and 81) == 16 && composer.skipping) composer.skipToGroupEnd() else AppUtils.composed(composer, changed) {
            // Disabled buttons show a faded label.
            val labelColor = if (enabled) currentContainerColor else withAlpha(0.3f, AppColors.disabledBase)
            // A null text falls back to h_2.b0 called with StringIds.continue_label and the
            // composer.
            val text1 = text ?: h_2.b0(StringIds.continue_label, composer)
            // copy() with no arguments gives a separate style equal to the theme's titleMedium style.
            val labelStyle = MaterialTheme.typography.titleMedium.copy()
            Text(
                text = text1,
                color = labelColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = labelStyle
            )
        }
    }
}
