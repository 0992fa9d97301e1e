/*
 * Lays out a full-width card with a fixed-size icon on the left and a title above a description on
 * the right. It runs through AppUtils.composed so that a lowered caller can pass its composer and
 * change flags.
 */
package app.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils

/** A card with the [icon] beside its [title] and [description]. */
fun InfoCard(icon: Int, changed: Int, title: String, description: String, composer: y1.q_2) =
    AppUtils.composed(composer, changed) {
        Card(Modifier.fillMaxWidth()) {
            // The 16 dp padding sits inside the card, and vertical centring keeps the icon level
            // with the middle of the two text lines.
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The image is held to 32 dp whatever the drawable's own size, and it has no
                // content description.
                Image(painterResource(icon), null, Modifier.size(32.dp))
                // The 12 dp start padding separates the text column from the icon.
                Column(Modifier.padding(start = 12.dp)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    Text(description, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
