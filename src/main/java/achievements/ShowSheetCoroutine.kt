package achievements

import app.compose.ui.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class ShowSheetCoroutine(private val sheetState: BottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until show() returns.
        sheetState.show()
    }
}
