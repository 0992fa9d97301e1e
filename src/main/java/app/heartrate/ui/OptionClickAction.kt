/*
 * Turns the option held in a shared int state into a selection event: it reads the stored index,
 * looks up that item, resolves its title resource through the Context and sends the id and text to
 * the callback. Mode 0 sends ActivityLevelSelected, while any other mode sends BodyTypeSelected.
 */
package app.heartrate.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.heartrate.screen.LambdaAdapter
import id.ActivityLevelSelected
import id.BodyTypeSelected
import id.ContentUi
import kotlin.Unit

class OptionClickAction(private val onEventSent: LambdaAdapter, private val content: List<ContentUi>, private val context: Context, private val selectedOption: ParcelableSnapshotMutableIntState, private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The stored index must lie inside the bounds of content and the item's titleRes
                // must be non-null, or this throws; unlike the list rows, a literal title on the
                // item is not used here.
                val id = content[selectedOption.intValue].id
                val titleRes = content[selectedOption.intValue].titleRes!!
                val titleText = context.getString(titleRes)
                onEventSent.invoke(ActivityLevelSelected(id, titleText))
            }
            else -> {
                val id = content[selectedOption.intValue].id
                val titleRes = content[selectedOption.intValue].titleRes!!
                val titleText = context.getString(titleRes)
                onEventSent.invoke(BodyTypeSelected(id, titleText))
            }
        }
    }
}
