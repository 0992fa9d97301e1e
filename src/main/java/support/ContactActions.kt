/*
 * Composes an alert dialog inside AppUtils.composed. Its title and text are string resource ids
 * held in int states, and it has an email button that calls onEmailClick and a cancel button.
 */
package support

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.ui.AppUtils
import com.quarefen.heartratemonitor.R

/** While [visible], a dialog with the [title] and [description] strings and a button to write to support. */
fun ContactActions(visible: MutableState<Boolean>, title: MutableIntState, description: MutableIntState, onEmailClick: () -> Unit, composer: Composer, changed: Int) =
    AppUtils.composed(composer, changed) {
        // Dismissing outside the dialog and pressing cancel both only set visible to false. The
        // email button leaves visible set, so the dialog stays open unless the caller hides it.
        if (visible.value) AlertDialog(
            onDismissRequest = { visible.value = false },
            confirmButton = { TextButton(onClick = onEmailClick) { Text(stringResource(R.string.email)) } },
            dismissButton = { TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(title.intValue)) },
            text = { Text(stringResource(description.intValue)) },
        )
    }
