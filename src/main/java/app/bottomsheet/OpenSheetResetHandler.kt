package app.bottomsheet

import androidx.compose.runtime.MutableState

/** When the sheet's hiding ends, the open-sheet flag is cleared. */
class OpenSheetResetHandler(sheetState: Any, private val openSheet: MutableState<*>, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (openSheet as MutableState<Boolean>).value = false
    }
}
