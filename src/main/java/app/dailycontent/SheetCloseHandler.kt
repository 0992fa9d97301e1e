package app.dailycontent

import app.compose.ui.o7

/**
 * Runs when the job ends, also on failure or cancellation; the cause is ignored and every case
 * calls onClose only when c() is false.
 */
class SheetCloseHandler(val bottomSheetState: o7, val onClose: Function0<Unit>, val caseId: Int) : Function1<Throwable?, Unit> {

    override fun invoke(p1: Throwable?) {
        when (caseId) {
            0 -> {
                if (!bottomSheetState.c()) {
                    onClose.invoke()
                    return Unit
                }
                return Unit
            }
            1 -> {
                if (!bottomSheetState.c()) {
                    onClose.invoke()
                    return Unit
                }
                return Unit
            }
            else -> {
                if (!bottomSheetState.c()) {
                    onClose.invoke()
                    return Unit
                }
                return Unit
            }
        }
    }

}
