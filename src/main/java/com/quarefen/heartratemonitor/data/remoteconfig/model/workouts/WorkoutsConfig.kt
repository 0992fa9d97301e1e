/*
 * Decodes the remote workouts catalogue from JSON with Gson into nested data classes: enable and
 * premium flags plus workouts, each listing its exercises. JSON keys come from the @SerializedName
 * annotations.
 */
package com.quarefen.heartratemonitor.data.remoteconfig.model.workouts

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class WorkoutsConfig(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("premium") val premium: Boolean,
    @SerializedName("workouts") val workouts: List<Workout>
) {
    companion object {
        /**
         * Gson yields null for empty input, and the fallback then returns a disabled, non-premium
         * config with no workouts.
         */
        fun fromJson(json: String): WorkoutsConfig {
            return GsonBuilder()
                .create()
                .fromJson(json, WorkoutsConfig::class.java)
                ?: WorkoutsConfig(enable = false, premium = false, workouts = emptyList())
        }
    }

    /**
     * totalDurationSec is read as given, with no check against the sum of its exercises'
     * durationSec values.
     */
    data class Workout(
        @SerializedName("id") val id: Int,
        @SerializedName("cover") val cover: String,
        @SerializedName("exercises") val exercises: List<Exercise>,
        @SerializedName("position") val position: Int,
        @SerializedName("premium") val premium: Boolean,
        @SerializedName("title") val title: String,
        @SerializedName("totalDurationSec") val totalDurationSec: Int,
    )

    data class Exercise(
        @SerializedName("id") val id: Int,
        @SerializedName("cover") val cover: String,
        @SerializedName("durationSec") val durationSec: Int,
        @SerializedName("title") val title: String,
        @SerializedName("video") val video: String
    )
}
