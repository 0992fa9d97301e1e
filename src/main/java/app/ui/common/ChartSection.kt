/*
 * Renders the heart-age card from a VelviTorInfo. It shows the full result or a progress view
 * depending on how many days have been measured. The card's own click and the result content's
 * click both send ShowVelviTor with the predicted age.
 */
package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.heartrate.screen.ShowVelviTor
import app.mvi.UiEvent
import app.support.ChartUtils
import app.syvolio.velviTorCardContent
import app.ui.AppUtils
import app.velvitor.data.VelviTorInfo
import theme.Negative
import theme.NegativeLight
import theme.Positive
import theme.PositiveLight

/** The heart-age card: the heart age with its chart once three days are measured, else the measured days; a click asks for the heart age. */
fun ChartSection(info: VelviTorInfo, onEventSent: (UiEvent) -> Unit, composer: Composer?, changed: Int) = AppUtils.composed(composer!!, changed) {
    // Shared by the card and velviTorCardContent, so either click sends the same event.
    val open = { onEventSent(ShowVelviTor(info.predictedAge)) }
    Card(onClick = open, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.heart_age), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        // Three or more measured days show the result. Otherwise the title string gets 3 - days as
        // its format argument, so 1 measured day passes 2.
        if (info.days >= 3) {
            // A predicted age above the real age uses the negative colour pair, for example 52
            // against 45. An equal or lower predicted age uses the positive pair.
            val colors = if (info.predictedAge > info.realAge) listOf(Negative, NegativeLight) else listOf(Positive, PositiveLight)
            // velviTorCardContent builds the content lambda, which is then invoked in the card's
            // column scope.
            velviTorCardContent(info, colors, open)(this)
        } else {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(info.title, 3 - info.days))
                ChartUtils.drawDayLabels(Modifier.fillMaxWidth().padding(top = 8.dp), info.days)
            }
        }
    }
}
