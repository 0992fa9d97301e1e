/*
 * Provides stepper pickers that show a value between minus and plus buttons. Every picker draws
 * through StepRow, and the list-based ones go through IntegerPicker, which finds the shown value's
 * position in its list. No picker keeps a value of its own: each only reports the proposed change,
 * and the caller must pass the new value back for the display to move.
 */
package app.ui.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** Steps [value] through [range]; each step reports the old and the new value. */
@Composable
fun NumberPicker(modifier: Modifier, value: Int, onValueChange: (Int, Int) -> Unit, range: IntProgression, textStyle: TextStyle, shape: Shape = RectangleShape) =
    StepRow(modifier.clip(shape), value.toString(), textStyle,
        { if (value > range.first) onValueChange(value, value - range.step) },
        { if (value < range.last) onValueChange(value, value + range.step) })

/** Steps through the titles in [content], reporting the chosen one. */
@Composable
fun IntegerPicker(modifier: Modifier, value: String, onSelected: (String) -> Unit, content: List<String>, textStyle: TextStyle) {
    // indexOf gives -1 when value is not in content, so minus does nothing and plus selects the
    // first entry. An empty list leaves both buttons without effect.
    val index = content.indexOf(value)
    StepRow(modifier, value, textStyle,
        { if (index > 0) onSelected(content[index - 1]) },
        { if (index < content.lastIndex) onSelected(content[index + 1]) })
}

/** Steps through [list], reporting the old and the new entry. */
@Composable
fun ListItemPicker(modifier: Modifier, value: String, onValueChange: (String, String) -> Unit, list: List<String>, textStyle: TextStyle, shape: Shape) =
    IntegerPicker(modifier.clip(shape), value, { onValueChange(value, it) }, list, textStyle)

/** Steps through [values] like [IntegerPicker], reporting the chosen index and title. */
@Composable
fun StringValuePicker(modifier: Modifier, value: String, values: List<String>, onValueChange: (Int, String) -> Unit, textStyle: TextStyle, shape: Shape = RectangleShape) =
    IntegerPicker(modifier.clip(shape), value, { onValueChange(values.indexOf(it), it) }, values, textStyle)

/**
 * Both buttons stay clickable at the ends of the range; the bounds checks live in the callers'
 * lambdas.
 */
@Composable
private fun StepRow(modifier: Modifier, text: String, textStyle: TextStyle, onPrevious: () -> Unit, onNext: () -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        // The padding comes after clickable, so the 16 dp around each sign is part of its touch
        // area.
        Text("−", Modifier.clickable(onClick = onPrevious).padding(16.dp), style = textStyle)
        Text(text, style = textStyle)
        Text("+", Modifier.clickable(onClick = onNext).padding(16.dp), style = textStyle)
    }
}
