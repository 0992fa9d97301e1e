/*
 * Turns a JSON string into evaluation texts, sources and min/max bounds for heart rate, stress and
 * HRV.
 */
package com.quarefen.heartratemonitor.data.remoteconfig.model.evaluationinfo

import com.google.gson.GsonBuilder

data class EvaluationInfoConfig(
    val heartRate: Info,
    val stress: Info,
    val hrv: Info,
) {
    data class Info(
        val disclaimer: String,
        val highDescription: String,
        val highTitle: String,
        val lowDescription: String,
        val lowTitle: String,
        val max: Int,
        val min: Int,
        val normalDescription: String,
        val normalTitle: String,
        val sources: List<String>,
        val title: String,
        val subtitle: String
    )

    companion object {
        fun fromJson(json: String): EvaluationInfoConfig {
            // Gson maps JSON keys to property names by reflection, so an absent key leaves its
            // non-null property null, and malformed JSON throws.
            return GsonBuilder().create().fromJson(json, EvaluationInfoConfig::class.java)
        }
    }
}
