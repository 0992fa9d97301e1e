/*
 * Draws a full-width outlined button labelled from a string resource, with the support email shown
 * beneath it in small text. The click is handed to the caller as given, and the button itself
 * sends nothing.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** A button that writes to support at [email]. */
@Composable
fun SupportButton(textRes: Int, email: String, onClick: () -> Unit) {
    Column {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(textRes)) }
        Text(email, style = MaterialTheme.typography.bodySmall)
    }
}
