/*
 * Lays out each zone as a row holding its 48 dp image and its name, inside AppUtils.composed. A
 * name takes the primary colour when its id matches selectedId.
 */
package app.zones

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils

/** The zones, each with its image and name; the one whose id is [selectedId] is shown in the primary colour. */
fun ZonesContent(modifier: Modifier, zones: List<Zone>, selectedId: Int?, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        Column(modifier) {
            // Rows follow the list's order, and an empty list draws an empty column.
            zones.forEach { zone ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painterResource(zone.image), null, Modifier.size(48.dp))
                    // A null selectedId matches no zone, so every name is drawn in onSurface.
                    Text(stringResource(zone.text), color = if (zone.id == selectedId) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface)
                }
            }
        }
    }
