/*
 * Draws a full-width outlined button labelled from a string resource. Its one-dp border switches
 * between the theme's primary and outline colours by selection.
 */
package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils

/** An option with the [text] resource, framed in the accent colour while [selected]. */
fun OptionButton(text: Int, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // Unselected options get the outline colour, so only the selected option stands out in
        // primary.
        val border = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
        OutlinedButton(onClick, Modifier.fillMaxWidth(), border = BorderStroke(1.dp, border)) { Text(stringResource(text)) }
    }
