package app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.ColorError
import theme.ColorPrimary

/** A scrim with a spinner over the screen while [loading]; it takes the touches meant for the screen below. */
@Composable
fun LoadingOverlay(loading: Boolean) {
    if (!loading) return
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.3f))
            .clickable(remember { MutableInteractionSource() }, null) {},
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = ColorPrimary)
    }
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
