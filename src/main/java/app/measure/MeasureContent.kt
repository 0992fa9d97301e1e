/*
 * Lays out a measurement summary in a padded full-width column with 8 dp gaps, inside
 * AppUtils.composed using the caller's composer and change flags.
 */
package app.measure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R

/** A measured [rate] (when there is one) with its [title], [description] and a button. */
fun MeasureContent(onClick: () -> Unit, rate: Int?, title: String?, description: String?, buttonText: String?, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // Each part below is drawn only when its value is non-null. With all four null the column
        // is empty.
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A rate of 72 is shown through the bpm_data string with "72" as its argument.
            rate?.let { Text(stringResource(R.string.bpm_data, it.toString()), style = MaterialTheme.typography.headlineMedium) }
            title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            description?.let { Text(it) }
            // With a null buttonText there is no button, so onClick is never reachable.
            buttonText?.let { Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(it) } }
        }
    }
