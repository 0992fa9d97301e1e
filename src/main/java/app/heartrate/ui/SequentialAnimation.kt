/*
 * Marks list entries one per second and then asks for the next screen.
 */
package app.heartrate.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.heartrate.screen.EventHandler
import id.NavigateNext
import kotlinx.coroutines.delay

// Анимация последовательно отмечает элементы, затем переходит дальше

suspend fun SequentialAnimation(
    range: List<Number>,
    onNextScreen: EventHandler,
    state: SnapshotStateList<Float>
) {
    // For a range of three, entries 0, 1 and 2 become 1f at 1, 2 and 3 seconds, and NavigateNext
    // follows at 4 seconds; state must have at least as many entries as range or the assignment
    // throws.
    range.forEachIndexed { i, _ ->
        delay(1000)
        state[i] = 1f
    }
    delay(1000)
    onNextScreen(NavigateNext)
}
