/*
 * Draws measuring progress three ways in a centred, padded column: the percentage as text, a
 * full-width bar, and the stage hint's title and description resolved from string resources.
 */
package app.heartrate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.progress.ProgressHintData
import app.ui.AppUtils

/** The measuring progress with the hint for its stage. */
fun HeartRateCard(progress: Int, hint: ProgressHintData, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The raw value is printed as given: 42 shows as 42%.
        Text("$progress%", style = MaterialTheme.typography.headlineMedium)
        // The bar takes a fraction, so the percent is divided by 100: 42 gives 0.42.
        LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp))
        // hint.title and hint.description are string resource ids, not text.
        Text(stringResource(hint.title), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(hint.description), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
    }
}
