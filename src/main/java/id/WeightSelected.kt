package id

import com.quarefen.heartratemonitor.data.model.WeightType

/**
 * Represents the event when a user enters or selects their weight.
 */
data class WeightSelected(
    val weight1: Int,
    val weight2: Int,
    val type: WeightType,
) : UiAction()
