/*
 * Shows one measured heart rate as a single headline text, called in the lowered form with an
 * explicit composer.
 */
package app.measure

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R

object MeasureScreen {
    /** The measured [rate] in beats per minute. */
    @JvmStatic
    fun Content(rate: Int, composer: Composer, changed: Int) = AppUtils.composed(composer, changed) {
        // The rate goes in as its decimal string, so 72 fills the bpm_data format argument with
        // "72".
        Text(stringResource(R.string.bpm_data, rate.toString()), style = MaterialTheme.typography.headlineMedium)
    }
}
