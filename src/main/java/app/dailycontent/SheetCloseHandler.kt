@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dailycontent

import app.compose.ui.o7

/**
 * Runs when the job ends, also on failure or cancellation; the cause is ignored and every case
 * calls onClose only when the sheet is no longer visible.
 */
class SheetCloseHandler(val bottomSheetState: o7, val onClose: Function0<Unit>, val caseId: Int) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        when (caseId) {
            0 -> {
                if (!bottomSheetState.isVisible) {
                    onClose.invoke()
                    return Unit
                }
                return Unit
            }
            1 -> {
                if (!bottomSheetState.isVisible) {
                    onClose.invoke()
                    return Unit
                }
                return Unit
            }
            else -> {
                if (!bottomSheetState.isVisible) {
                    onClose.invoke()
                    return Unit
                }
                return Unit
            }
        }
    }

}
