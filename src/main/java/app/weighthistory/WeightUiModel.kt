/*
 * Holds one weight entry for display: its timestamp, unit type and two integer values.
 */
package app.weighthistory

import com.quarefen.heartratemonitor.data.model.WeightType

data class WeightUiModel(
    val timestamp: Long,
    val unitsType: WeightType,
    val value: Int,
    val value2: Int
)
