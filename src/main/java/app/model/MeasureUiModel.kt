/*
 * Holds one measurement's values for display: hrv, stress and bpm, the bpms series, a timestamp,
 * and a nullable Level for each of the three evaluations.
 */
package app.model

import com.quarefen.heartratemonitor.data.model.Level

data class MeasureUiModel(
    val hrv: Int,
    val stress: Int,
    val bpm: Int,
    val bpms: List<Int>,
    val timestamp: Long,
    val bpmEvaluation: Level?,
    val hrvEvaluation: Level?,
    val stressEvaluation: Level?,
) {
    /** The beats as ActionLambda (kind 0) reads them. */
    val rates: List<Int> get() = bpms
}
