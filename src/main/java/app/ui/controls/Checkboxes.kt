/*
 * Pairs a Material checkbox with a text label in a vertically centred row. Only the box itself
 * toggles, and the caller owns the checked state.
 */
package app.ui.controls

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object Checkboxes {
    /** A checkbox with its [label]; a tap reports the new state. */
    @Composable
    fun LabeledCheckbox(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, onCheckedChange)
            Text(label, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
