/*
 * Shows a centred hint in the subtitle colour, padded 16dp at the sides and 8dp above and below.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.SubtitleTextColor

/**
 * Long text wraps, and every line stays centred.
 */
@Composable
fun HintText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = SubtitleTextColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}
