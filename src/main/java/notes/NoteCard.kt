/*
 * Lays out a note as a full-width card inset 16 dp on each side, with the title above the body
 * text.
 */
package notes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.BeAlign

/** A card with the note's [title] over its [text]. */
@Composable
fun NoteCard(title: String, text: String) =
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // The title uses BeAlign's body text colour and the body uses its label colour, so both
        // follow the palette's primary and secondary text tones.
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, color = BeAlign.bodyText)
            Text(text, style = MaterialTheme.typography.bodyMedium, color = BeAlign.labelText)
        }
    }
