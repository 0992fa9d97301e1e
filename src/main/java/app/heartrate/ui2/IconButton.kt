/*
 * A text button in lowered call form, which needs a non-null composer, and a composable icon
 * button for top bars.
 */
package app.heartrate.ui2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.AppUtils

/** A text button showing [textRes]. */
fun IconButton(textRes: Int, onClick: () -> Unit, composer: Composer?, changed: Int) =
    AppUtils.composed(composer!!, changed) { TextButton(onClick) { Text(stringResource(textRes)) } }

/** A top-bar icon button showing the drawable [iconRes]. */
@androidx.compose.runtime.Composable
fun TopBarIconButton(iconRes: Int, onClick: () -> Unit) =
    androidx.compose.material3.IconButton(onClick) {
        // The id must name a drawable; no content description is set.
        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(iconRes), null)
    }
