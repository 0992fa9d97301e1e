/*
 * Suspending block that waits 300 ms. If the bottom sheet is still hidden, it then animates the
 * sheet to its partially expanded anchor, or to fully expanded when that anchor is missing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package achievements

import androidx.compose.material3.SheetState as BottomSheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ExpandSheetCoroutine(
    private val sheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)

        val sheet = sheetState
        // Returns early when the sheet is already showing, so it is not animated a second time.
        if (sheet.isVisible) {
            return
        }
        // Prefer the partially expanded anchor when the sheet has one.
        val f = sheet.hasPartiallyExpandedState
        val o = if (f) SheetValue.PartiallyExpanded else SheetValue.Expanded
        sheet.animateTo(o)
    }
}
