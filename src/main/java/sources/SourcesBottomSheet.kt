/*
 * Shows a modal bottom sheet headed by the list-of-sources string, with one accent-coloured
 * clickable text per source. Each click goes through ClickLambda with that source and
 * onSourceClick.
 */
package sources

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.ClickLambda
import com.quarefen.heartratemonitor.R
import theme.SourceAccentColor

/** The insight's sources as links in a bottom sheet, shown while [visible]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SourcesBottomSheet(sources: List<String>?, visible: Boolean, onSourceClick: (String) -> Unit, onDismiss: () -> Unit) {
    // Returns before composing anything while hidden, so the sheet leaves composition; the caller
    // hides it by flipping visible, for example from onDismiss.
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(horizontal = 32.dp, vertical = 16.dp)) {
            Text(stringResource(R.string.list_of_sources), style = MaterialTheme.typography.titleLarge)
            // A null list shows only the heading, and each duplicate source gets its own row.
            sources.orEmpty().forEach { source ->
                Text(
                    source,
                    Modifier.clickable(onClick = ClickLambda(0, source, onSourceClick)).padding(vertical = 12.dp),
                    color = SourceAccentColor,
                )
            }
        }
    }
}
