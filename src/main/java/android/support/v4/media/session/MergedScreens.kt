@file:JvmName("MergedScreens")

package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R

/** A progress indicator while [loading]. */
fun LoadingIndicator(changed: Int, composer: Composer, loading: Boolean) =
    AppUtils.composed(composer, changed) { if (loading) CircularProgressIndicator() }

/** A dialog choosing one of [options], [selected] marked; [onSelect] gets the option. */
fun OptionsDialog(selected: Int?, options: List<*>, onSelect: (Any?) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            text = {
                Column {
                    options.forEachIndexed { i, option ->
                        Row(Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected == i, onClick = { onSelect(option) })
                            Text(option.toString())
                        }
                    }
                }
            },
        )
    }
