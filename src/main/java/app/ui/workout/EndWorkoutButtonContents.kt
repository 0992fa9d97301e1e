/*
 * Supplies two button-content lambdas, each passing its composer and change flags to
 * AppUtils.composed to render one string-resource Text; the RowScope argument goes unused.
 */
package app.ui.workout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R

/** The end-workout dialog's button labels: the primary button finishes, the secondary one continues. */
object EndWorkoutButtonContents {
    @JvmField
    val primaryButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, changed -> AppUtils.composed(composer, changed) { Text(stringResource(R.string.finish)) } }

    @JvmField
    val secondaryButtonContent: (RowScope, Composer, Int) -> Unit = { _, composer, changed -> AppUtils.composed(composer, changed) { Text(stringResource(R.string.continue_label)) } }
}
