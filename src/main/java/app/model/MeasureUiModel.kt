package app.model

import com.quarefen.heartratemonitor.data.model.Level

/** A stored measurement with the levels its values fall in. */
data class MeasureUiModel(
    val hrv: Int,
    val stress: Int,
    val bpm: Int,
    val bpms: List<Int>,
    val timestamp: Long,
    val bpmEvaluation: Level?,
    val hrvEvaluation: Level?,
    val stressEvaluation: Level?,
)
