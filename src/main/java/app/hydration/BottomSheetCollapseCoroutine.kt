/*
 * Suspending function object that, when launched as a coroutine body, calls hide() on the captured
 * SheetState and returns once hiding ends.
 */
package app.hydration

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class BottomSheetCollapseCoroutine(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
