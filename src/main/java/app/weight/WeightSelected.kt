package app.weight

import com.quarefen.heartratemonitor.data.model.Weight

/**
 * Carries the weight the user picked. WeightViewModel passes it to ForwardingLambda.
 */
data class WeightSelected(val weight: Weight) : WeightEvent()
