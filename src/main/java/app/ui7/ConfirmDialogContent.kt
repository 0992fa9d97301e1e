/*
 * Draws a dialog body on a white rounded card: a title, an optional message, then a row of two
 * text buttons. The negative action comes first and the positive one second, and each calls its
 * own callback.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ui.ThemeColors
import app.ui.components.TextLinkButton

@Composable
fun ConfirmDialogContent(
    title: String,
    message: String?,
    negativeAction: String,
    positiveAction: String,
    onNegativeRequest: () -> Unit,
    onPositiveRequest: () -> Unit,
) {
    // The background is set before the padding, so the white rounded card also covers the 24 dp
    // inset.
    Column(Modifier.background(Color.White, RoundedCornerShape(20.dp)).padding(24.dp)) {
        Text(title, color = ThemeColors.Title, style = MaterialTheme.typography.titleLarge)
        // A null message drops both the text and its 8 dp gap, so the buttons sit 16 dp under the
        // title.
        if (message != null) Text(message, Modifier.padding(top = 8.dp), ThemeColors.Secondary, style = MaterialTheme.typography.bodyMedium)
        Row(Modifier.padding(top = 16.dp), Arrangement.spacedBy(8.dp)) {
            TextLinkButton(negativeAction, onNegativeRequest)
            TextLinkButton(positiveAction, onPositiveRequest)
        }
    }
}
