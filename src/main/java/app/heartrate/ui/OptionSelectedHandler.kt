/*
 * Turns the currently selected index into a selection event: kind 0 sends GenderSelected built
 * from the item's id and title, and any other kind sends ProblemsSelected carrying the whole item.
 */
package app.heartrate.ui

import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.heartrate.screen.EventHandler
import id.ContentUi
import id.GenderSelected
import id.ProblemsSelected

class OptionSelectedHandler(
    private val onEventSent: EventHandler,
    private val content: List<ContentUi>,
    private val selectedOption: ParcelableSnapshotMutableIntState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The index is read at click time, so it must be within content's bounds or the
                // list access throws; a null title is sent as an empty string.
                onEventSent(
                    GenderSelected(
                        content[selectedOption.intValue].id,
                        content[selectedOption.intValue].title.orEmpty()
                    )
                )
            }

            else -> {
                onEventSent(ProblemsSelected(content[selectedOption.intValue]))
            }
        }
    }
}
