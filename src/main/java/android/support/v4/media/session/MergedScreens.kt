/*
 * Composer-last composables for a loading spinner, a single-choice dialog and an onboarding
 * details page, each wrapped in AppUtils.composed. None of them keeps its own state. The dialog
 * reports taps through onSelect and marks only the index the caller passes back as selected. The
 * page's only output is the NavigateNext action its button sends.
 */
@file:JvmName("MergedScreens")

package android.support.v4.media.session

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R
import com.quarefen.heartratemonitor.data.model.Gender
import id.ContentUi
import id.NavigateNext

/** A progress indicator while [loading]. */
fun LoadingIndicator(changed: Int, composer: Composer, loading: Boolean) =
    AppUtils.composed(composer, changed) { if (loading) CircularProgressIndicator() }

/** A dialog choosing one of [options], [selected] marked; [onSelect] gets the option. */
fun OptionsDialog(selected: Int?, options: List<*>, onSelect: (Any?) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // An outside tap or back press and the cancel button both call the same onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            text = {
                Column {
                    // The radio at index i is on when selected equals i, so a null selected leaves
                    // every radio off.
                    options.forEachIndexed { i, option ->
                        Row(Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            // The row and the radio both call onSelect, so a tap anywhere on the
                            // row picks the option.
                            RadioButton(selected == i, onClick = { onSelect(option) })
                            // Labels come from toString(), so a null option reads null.
                            Text(option.toString())
                        }
                    }
                }
            },
        )
    }

/** An onboarding page: [label], [title], [subtitle] and the [details] pictured for [gender], with a button to the next page. */
@Suppress("UNCHECKED_CAST")
fun DetailsPage(gender: Gender?, label: String?, title: String?, subtitle: String?, actionText: String?, details: List<*>, onAction: Function1<*, *>, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each of label, title and subtitle is drawn only when it is non-null.
            label?.let { Text(it, style = MaterialTheme.typography.labelLarge) }
            title?.let { Text(it, style = MaterialTheme.typography.headlineMedium) }
            subtitle?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
            // Entries that are not ContentUi are skipped. TYPE_FEMALE picks imageFemale, any other
            // or null gender picks the default image, and a null image draws nothing.
            details.filterIsInstance<ContentUi>().forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    (if (gender?.type == Gender.TYPE_FEMALE) item.imageFemale else item.image)?.let { Image(painterResource(it), null, Modifier.size(40.dp)) }
                    // A literal title wins over titleRes; when both are null the text is empty.
                    Text(item.title ?: item.titleRes?.let { stringResource(it) }.orEmpty(), Modifier.padding(start = 12.dp))
                }
            }
            // A null actionText leaves out the button; onAction is cast so that it can receive
            // NavigateNext.
            actionText?.let { Button(onClick = { (onAction as (Any) -> Any?)(NavigateNext) }, modifier = Modifier.fillMaxWidth()) { Text(it) } }
        }
    }
