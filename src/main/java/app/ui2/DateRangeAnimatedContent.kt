/*
 * Shows a full-width padded column with a period prompt and two date chips for the from and to
 * timestamps in milliseconds, separated by 8dp spacers. Both chips call the same onPickDate
 * callback, so the callback alone cannot tell which bound was tapped.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.StringIds
import app.ui3.LevelRanges

class DateRangeAnimatedContent(
    private val fromMillis: Long,
    private val onPickDate: () -> Unit,
    private val toMillis: Long
) {
    /**
     * This is an extension on AnimatedVisibilityScope, so it can only be invoked inside such a
     * scope. The body reads nothing from that scope.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        val typography = MaterialTheme.typography.bodyMedium

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(
                stringResource(StringIds.choose_the_period),
                color = LevelRanges.TextPrimary,
                style = typography
            )
            Spacer(modifier = Modifier.height(8.dp))
            DateFilterComponents.dateChip(stringResource(StringIds.from), fromMillis) { onPickDate() }
            Spacer(modifier = Modifier.height(8.dp))
            DateFilterComponents.dateChip(stringResource(StringIds.to), toMillis) { onPickDate() }
        }
    }
}
