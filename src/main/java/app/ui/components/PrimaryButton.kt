/*
 * Draws the app's pill-shaped filled button and a centred title bar. PrimaryButton forwards to
 * LoadingButton with isLoading left false, so both get the same height, shape and primary colour.
 * LoadingButton turns itself off while loading and swaps its label for a white spinner. TopBar
 * places caller-supplied icon composables on each side of a title and an optional subtitle.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.ColorPrimary
import theme.SubtitleTextColor
import theme.TitleText

/**
 * Same as LoadingButton with isLoading false, so this button is enabled exactly when [enabled] is.
 */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, onClick: () -> Unit) =
    LoadingButton(modifier, text, enabled, onClick = onClick)

/** The app's filled button; it shows a spinner instead of [text], and takes no clicks, while [isLoading]. */
@Composable
fun LoadingButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // While loading, enabled is forced false, so taps during the wait never reach onClick. A 24dp
    // corner radius on a 48dp height gives fully rounded ends.
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(containerColor = ColorPrimary),
    ) {
        if (isLoading) {
            // At 24dp with a 2dp stroke, the spinner fits well inside the 48dp button. Its colour
            // is fixed white whatever the theme.
            CircularProgressIndicator(Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text(text = text, style = MaterialTheme.typography.titleMedium)
        }
    }
}

/**
 * The title is centred within the width left between the two icon slots.
 */
@Composable
fun TopBar(
    title: String,
    subtitle: String?,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    onLeadingClick: () -> Unit,
    onTrailingClick: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        leadingIcon()
        // weight(1f) gives the text column all leftover width and leaves the icons at their own
        // size. The title is therefore centred between the icons, and only lines up with the
        // screen centre when both icons are equally wide.
        Column(Modifier.weight(1f)) {
            Text(title, Modifier.fillMaxWidth(), color = TitleText, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
            // A null subtitle drops the second line, so the row is only as tall as the title and
            // icons.
            if (subtitle != null) {
                Text(subtitle, Modifier.fillMaxWidth(), color = SubtitleTextColor, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
            }
        }
        trailingIcon()
    }
}
