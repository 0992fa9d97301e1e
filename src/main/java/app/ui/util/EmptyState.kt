package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.ui.ThemeColors
import app.ui.AppUtils

/** The message [textRes] in the middle of the area, which opens [onClick]. */
fun EmptyState(textRes: Int, onClick: () -> Unit, composer: Composer?, changed: Int) = AppUtils.composed(composer!!, changed) {
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(32.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(textRes), color = ThemeColors.Secondary, textAlign = TextAlign.Center)
    }
}
