/*
 * Draws a Material 3 Text with the given modifier inside AppUtils.composed.
 */
package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.AppUtils

fun SimpleText(changed: Int, text: String, modifier: Modifier, composer: Composer) =
    AppUtils.composed(composer, changed) { Text(text, modifier) }
