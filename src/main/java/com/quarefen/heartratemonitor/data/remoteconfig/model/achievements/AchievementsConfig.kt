/*
 * Holds the achievements section of remote config as nested data classes: categories that each
 * hold achievements with a goal, enabled and disabled image URLs, a position and a title. fromJson
 * makes a new Gson instance on each call and maps the JSON onto these classes by property name. It
 * falls back to a config with no categories when Gson returns null.
 */
package com.quarefen.heartratemonitor.data.remoteconfig.model.achievements

import com.google.gson.GsonBuilder

data class AchievementsConfig(val categories: List<Category>) {

    data class Category(
        val achievements: List<Achievement>,
        val position: Int,
        val type: String,
        val title: String
    ) {
        companion object {
            /**
             * Values that a Category's type string can carry.
             */
            const val TYPE_MEASURING = "measuring"
            const val TYPE_MEASURING_DAYS = "measuring_days"
            const val TYPE_LOGIN = "login"
            const val TYPE_WORKOUTS = "workouts"
            const val TYPE_WORKOUTS_DURATION = "workout_duration"
            const val TYPE_WORKOUTS_DAYS = "workout_days"
        }
    }

    data class Achievement(
        val goal: Int,
        val imageUrlDisabled: String,
        val imageUrlEnabled: String,
        val position: Int,
        val title: String
    )

    companion object {
        fun fromJson(json: String): AchievementsConfig {
            // Gson returns null for empty input, which gives an empty category list here, while
            // malformed JSON throws out of this call.
            return GsonBuilder().create().fromJson(json, AchievementsConfig::class.java)
                ?: AchievementsConfig(emptyList())
        }
    }
}
