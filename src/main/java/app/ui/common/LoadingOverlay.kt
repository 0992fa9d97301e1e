package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui7.BackgroundBoxContent
import theme.ColorError

/** The first commit's scrim with a white spinner (BackgroundBoxContent) over the screen while [loading]. */
@Composable
fun LoadingOverlay(loading: Boolean) {
    if (!loading) return
    BackgroundBoxContent()
}

/** An error card with [message], or the string [messageResId] when there is none, and a close button. */
@Composable
fun DismissibleErrorCard(modifier: Modifier, message: String?, messageResId: Int?, onDismiss: () -> Unit) {
    val text = message ?: messageResId?.let { stringResource(it) } ?: ""
    Row(
        modifier.background(ColorError, RoundedCornerShape(8.dp)).padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, Modifier.weight(1f), color = Color.White, style = MaterialTheme.typography.bodyMedium)
        IconButton(onClick = onDismiss) {
            Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
        }
    }
}
