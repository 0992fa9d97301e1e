/*
 * Renders one of several text contents, chosen by a fixed variant code. It is reachable both as a
 * plain three-argument function that takes an explicit Composer and as a composable overload. The
 * plain entry passes the Composer, together with a lambda that calls the overload, to
 * AppUtils.composed. The label is forced with !! in most branches, so a null label throws there;
 * only variants 0 and 5 accept null.
 */
package app.player.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.R
import app.ui.AppUtils
import app.ui3.LevelRanges

// Button (variants 0-5) and card (variant 6 and others) content
class ContentLambda(
    private val label: String?,
    private val variant: Int
) : Function3<Any, Composer?, Int, Unit> {
    /**
     * p1 is passed through unchanged and p3 is not used; the 0 given to AppUtils.composed stays
     * the same whatever p3 is.
     */
    override fun invoke(p1: Any, p2: Composer?, p3: Int) = AppUtils.composed(p2!!, 0) { invoke(p1) }

    /**
     * The JvmName keeps this overload's JVM name distinct from the Function3 invoke above.
     */
    @Composable
    @JvmName("content")
    fun invoke(p1: Any) {
        // p1 is never read in the body. Any unlisted variant, including negative ones, falls to
        // the full-width card text, which has no maxLines or ellipsis, so long labels wrap.
        when (variant) {
            // Matches variant 4 except that a null label shows as empty text instead of throwing.
            5 -> Text(label ?: "", color = LevelRanges.secondaryText, textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleMedium.copy())
            // The weights 1.8/2 = 0.9 and 0.2/2 = 0.1 split the row nine to one between the notice
            // text and the close icon.
            6 -> Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                Text(label!!, modifier = Modifier.weight(1.8f / 2f), color = LevelRanges.noticeText,
                    textAlign = TextAlign.Start, style = MaterialTheme.typography.labelLarge)
                // The icon has no click handling here, and its padding is applied after weight, so
                // it sits inside the icon's tenth of the row.
                Image(painter = painterResource(R.drawable.ic_close_notice),
                    contentDescription = null, modifier = Modifier.weight(0.2f / 2f).padding(8.dp),
                    contentScale = ContentScale.Fit)

            }
            // Gives the same result as variants 1 and 2, since copy() with no arguments only
            // duplicates the titleMedium style.
            3 -> Text(label!!, color = LevelRanges.primaryText, textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleMedium.copy())
            // Same as variant 3 but in the secondary text color.
            4 -> Text(label!!, color = LevelRanges.secondaryText, textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleMedium.copy())
            // Variants 1 and 2 are identical.
            1 -> Text(label!!, color = LevelRanges.primaryText, textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleMedium)
            2 -> Text(label!!, color = LevelRanges.primaryText, textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.titleMedium)
            // This is the only branch that reads a string resource, and only when label is null.
            0 -> Text(label ?: stringResource(R.string.continue_label), color = LevelRanges.primaryText,
                textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = MaterialTheme.typography.titleMedium.copy())
            else -> Text(label!!, modifier = Modifier.fillMaxWidth().padding(16.dp), color = LevelRanges.cardText,
                        textAlign = TextAlign.Center, style = MaterialTheme.typography.labelLarge)
        }
    }
}
