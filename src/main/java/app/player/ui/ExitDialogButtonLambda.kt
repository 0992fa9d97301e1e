/*
 * Supplies the label for the exit dialog's two buttons as RowScope content. Index 0 gives the
 * confirm label in the confirm color, and any other index gives the go-back label in the dismiss
 * color. The three-argument invoke fits callers that expect a Function3 of RowScope, Composer and
 * Int. It passes the composer to AppUtils.composed with a block that calls the composable
 * overload.
 */
package app.player.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui3.LevelRanges
import app.di.StringIds
import app.ui.AppUtils

class ExitDialogButtonLambda(private val index: Int) : Function3<RowScope, Composer, Int, Unit> {
    companion object {
        @JvmField val yesButton = ExitDialogButtonLambda(0)
        @JvmField val goBackButton = ExitDialogButtonLambda(1)
    }
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = AppUtils.composed(composer, 0) { invoke(scope) }

    /**
     * JvmName gives this overload its own JVM name, so it cannot clash with the Function3 invoke
     * above.
     */
    @Composable
    @JvmName("content")
    operator fun invoke(scope: RowScope) {
        Text(
            text = if (index == 0) stringResource(StringIds.yes_im_sure) else stringResource(StringIds.no_go_back),
            color = if (index == 0) LevelRanges.confirmTextColor else LevelRanges.dismissTextColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall.copy()
        )
    }
}
