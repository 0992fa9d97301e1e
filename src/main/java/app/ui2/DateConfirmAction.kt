package app.ui2

import app.compose.ui.t3_2

/** The date range dialog's confirm: hands the picked range, start to end, to [onConfirm] (the dialog's [kind] is 0). */
class DateConfirmAction(val kind: Int, val state: t3_2, val onConfirm: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val start = state.selectedStartDateMillis ?: return
        (onConfirm as (LongRange) -> Unit)(LongRange(start, state.selectedEndDateMillis ?: start))
    }
}
