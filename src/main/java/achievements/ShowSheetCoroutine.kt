/*
 * Suspending block that shows the bottom sheet and suspends until SheetState.show finishes or is
 * cancelled.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package achievements

import androidx.compose.material3.SheetState as BottomSheetState
import kotlinx.coroutines.CoroutineScope

class ShowSheetCoroutine(private val sheetState: BottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
