/*
 * Two centred texts for input pages: a header in the title colour and a description in the
 * subtitle colour.
 */
package app.heartrate.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.SubtitleTextColor
import theme.TitleText

/**
 * Padded 20 dp left and right only.
 */
@Composable
fun HeaderText(text: String) =
    Text(text, Modifier.padding(horizontal = 20.dp), TitleText, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineSmall)

/**
 * Padded 20 dp on every side.
 */
@Composable
fun DescriptionText(text: String) =
    Text(text, Modifier.padding(20.dp), SubtitleTextColor, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
