/*
 * A composable time-picker dialog. While the visible state is true, it shows an alert with two
 * number pickers for hours and minutes and writes each pick straight into the given int states.
 * The confirm and dismiss buttons only call back, so the caller closes the dialog through the
 * visible state.
 */
package app.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.AppUtils
import app.ui.picker.NumberPicker
import com.quarefen.heartratemonitor.R

/** While [visible], a dialog picking the [hours] and [minutes] of a time, with confirm and dismiss buttons. */
fun ActionDialog(visible: MutableState<Boolean>, hours: MutableIntState, minutes: MutableIntState, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // Outside taps and the back gesture also call onDismiss.
        if (visible.value) AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            text = {
                Row {
                    val style = MaterialTheme.typography.titleLarge
                    // The ranges bound picks to 0..23 hours and 0..59 minutes. Both pickers share
                    // titleLarge and split the row's width equally.
                    NumberPicker(Modifier.weight(1f), hours.intValue, { _, new -> hours.intValue = new }, 0..23, style)
                    NumberPicker(Modifier.weight(1f), minutes.intValue, { _, new -> minutes.intValue = new }, 0..59, style)
                }
            },
        )
    }
