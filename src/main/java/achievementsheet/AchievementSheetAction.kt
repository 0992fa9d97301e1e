@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package achievementsheet

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The achievement sheet's button: hides [sheetState] in [scope], then hands [achievement] to [onClose] (kind 1, the one callers make). */
@Suppress("UNCHECKED_CAST")
class AchievementSheetAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onClose: Function1<*, *>,
    private val achievement: Any?,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }.invokeOnCompletion { (onClose as (Any?) -> Any?)(achievement) }
    }
}
