/*
 * Decodes a remote rate-review setting from JSON with Gson and reports, for each of three
 * placements, whether the review prompt is on there.
 */
package com.quarefen.heartratemonitor.data.remoteconfig.model.rate

import com.google.gson.GsonBuilder

/**
 * Placement must equal a constant exactly, so at most one of the three checks below is true for a
 * given config.
 */
data class RateReviewConfig(val enable: Boolean, val placement: String) {
    fun showMeasuringSaved(): Boolean {
        return enable && placement == MEASURING_SAVED
    }

    fun showMainScreen(): Boolean {
        return enable && placement == MAIN_SCREEN_OPENED
    }

    fun showWorkoutScreen(): Boolean {
        return enable && placement == WORKOUT_SCREEN_OPENED
    }

    companion object {
        const val MEASURING_SAVED = "measuring_saved"
        const val MAIN_SCREEN_OPENED = "main_screen_opened"
        const val WORKOUT_SCREEN_OPENED = "workout_screen_opened"
        const val SESSION_COUNT = 5

        /**
         * Gson returns null for empty JSON, so the elvis substitutes a disabled config with a
         * blank placement.
         */
        fun fromJson(json: String): RateReviewConfig {
            val gson = GsonBuilder().create()
            return gson.fromJson(
                json,
                RateReviewConfig::class.java
            ) ?: RateReviewConfig(false, "")
        }
    }
}
