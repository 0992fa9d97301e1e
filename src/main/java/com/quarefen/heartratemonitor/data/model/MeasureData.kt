/*
 * Records one measurement as heart-rate variability, stress and current bpm values, the list of
 * bpm samples behind them, and a timestamp.
 */
package com.quarefen.heartratemonitor.data.model

data class MeasureData(
    val hrv: Int,
    val stress: Int,
    val bpm: Int,
    val bpms: List<Int>,
    val timestamp: Long
) {
    /**
     * The no-argument constructor gives an all-zero record with an empty sample list and timestamp
     * 0.
     */
    constructor() : this(
        hrv = 0,
        stress = 0,
        bpm = 0,
        bpms = emptyList(),
        timestamp = 0
    )

    /**
     * Two records are equal only when every field matches; the bpms lists are compared element by
     * element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MeasureData

        if (hrv != other.hrv) return false
        if (stress != other.stress) return false
        if (bpm != other.bpm) return false
        if (bpms != other.bpms) return false
        return timestamp == other.timestamp
    }

    /**
     * Combines the same five fields as equals with the multiplier 31, so records that are equal
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = hrv
        result = 31 * result + stress
        result = 31 * result + bpm
        result = 31 * result + bpms.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }
}
