/*
 * Two bar helpers: a divider in lowered call form with start and end insets, and a composable
 * toolbar with a back arrow and a title.
 */
package app.heartrate.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.AppUtils

/**
 * Divider's color is Color's packed 64-bit value: toULong keeps the bits, so callers pass
 * someColor.value.toLong(), not an ARGB int.
 */
object UiHelpers {
    /** A divider inset by [startPadding] and [endPadding] dp, in the packed [color]. */
    @JvmStatic
    fun Divider(startPadding: Float, endPadding: Float, color: Long, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { HorizontalDivider(Modifier.padding(start = startPadding.dp, end = endPadding.dp), color = Color(color.toULong())) }

    /** A top bar with a back arrow running [onBack] and the [title]. */
    @Composable
    fun Toolbar(title: String, onBack: () -> Unit) =
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The auto-mirrored arrow flips in right-to-left layouts; onBack runs on tap.
            IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
}
