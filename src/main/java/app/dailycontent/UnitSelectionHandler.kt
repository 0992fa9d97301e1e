/*
 * Sets a boolean state from a callback that takes two ints and an object; caseId picks the rule.
 * Cases 1 and 2 set the state to true only when either int is nonzero, and all other cases always
 * set it to true.
 */
package app.dailycontent

import androidx.compose.runtime.MutableState
import app.heartrate2.Logger2
import java.util.Objects

class UnitSelectionHandler(val selected: MutableState<Boolean>, val caseId: Int) : Function3<Int, Int, Any, Unit> {

    override fun invoke(p1: Int, p2: Int, p3: Any) {
        when (caseId) {
            0 -> {
                selected.value = true
                return Unit
            }
            1 -> {
                // For example, (0, 0) gives false and (0, 3) gives true.
                selected.value = p1 != 0 || p2 != 0
                return Unit
            }
            // Same rule as case 1, preceded by a Logger2.l() call.
            2 -> {
                Objects.toString(p3)
                Logger2.l()
                selected.value = p1 != 0 || p2 != 0
                return Unit
            }
            3 -> {
                selected.value = true
                return Unit
            }
            else -> {
                selected.value = true
                return Unit
            }
        }
    }

}
