/*
 * Lays out a padded full-width row with an optional leading action, a centred title that takes all
 * remaining width, and an optional trailing action. A null slot is left out entirely, so the title
 * then also spans that side.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A centred title between an optional leading and trailing action, each clickable when given a click. */
@Composable
fun TitleWithActions(
    title: String,
    titleColor: Color?,
    leadingAction: (@Composable RowScope.() -> Unit)?,
    trailingAction: (@Composable RowScope.() -> Unit)?,
    onStartClick: (() -> Unit)?,
    onEndClick: (() -> Unit)?,
) {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The slot is clickable only when onStartClick is given. Otherwise the modifier is
        // disabled and the slot just shows its content.
        if (leadingAction != null) Row(Modifier.clickable(onStartClick != null) { onStartClick?.invoke() }, content = leadingAction)
        // A null titleColor falls back to Color.Unspecified, so the colour comes from the
        // typography style.
        Text(title, Modifier.weight(1f), titleColor ?: Color.Unspecified, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
        // This mirrors the leading slot and is enabled only when onEndClick is given.
        if (trailingAction != null) Row(Modifier.clickable(onEndClick != null) { onEndClick?.invoke() }, content = trailingAction)
    }
}
