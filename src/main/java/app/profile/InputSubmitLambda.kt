/*
 * Adapts one three-argument callback to unit pickers and to a password form. What first, second,
 * third and onEventSent are depends on kind, so each branch casts them itself.
 */
package app.profile

import com.quarefen.heartratemonitor.data.model.Height
import com.quarefen.heartratemonitor.data.model.HeightType
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType
import app.weight.WeightSelected
import app.state.ChangePasswordViewModel
import app.state.Save as SaveState

// kind 0 and 1 send a height or weight event, any other kind hands three passwords to the view model.
class InputSubmitLambda(
    val onEventSent: Any,
    val kind: Int,
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(first: Any, second: Any, third: Any) {
        when (kind) {
            0 -> {
                // For kind 0, third must be a HeightType and first and second Ints, or the casts
                // throw ClassCastException; Height receives heightType.type.
                val heightType = third as HeightType
                (onEventSent as (Any) -> Unit).invoke(
                    HeightSelected(Height(first as Int, second as Int, heightType.type))
                )
            }
            1 -> {
                // Kind 1 follows the same pattern, with WeightType and WeightSelected.
                val weightType = third as WeightType
                (onEventSent as (Any) -> Unit).invoke(
                    WeightSelected(Weight(first as Int, second as Int, weightType.type))
                )
            }
            else -> {
                // For every other kind, onEventSent must be a ChangePasswordViewModel rather than
                // a function, and all three arguments must be Strings; they reach Save in the
                // order received.
                val pass1 = first as String
                val pass2 = second as String
                val pass3 = third as String
                val saveState = SaveState(pass1, pass2, pass3)
                (onEventSent as ChangePasswordViewModel).handleEvent(saveState)
            }
        }
    }
}
