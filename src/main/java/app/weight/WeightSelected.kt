package app.weight

import com.quarefen.heartratemonitor.data.model.Weight

/**
 * Carries the weight the user picked. WeightViewModel copies it into its state.
 */
data class WeightSelected(val weight: Weight) : WeightEvent()
