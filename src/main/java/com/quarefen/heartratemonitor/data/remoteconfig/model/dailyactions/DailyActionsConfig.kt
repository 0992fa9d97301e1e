/*
 * Holds the daily actions section of remote config: numbered days, each listing actions with
 * mandatory and show flags, a position and a type, plus a showInsights flag. fromJson never lets a
 * parse failure escape. A null result and any thrown exception both yield default(), which has no
 * action days and insights turned off.
 */
package com.quarefen.heartratemonitor.data.remoteconfig.model.dailyactions

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class DailyActionsConfig(
    @SerializedName("actionDays")
    val actionDays: List<ActionDay>,
    @SerializedName("showInsights")
    val showInsights: Boolean
) {
    data class ActionDay(
        @SerializedName("actions")
        val actions: List<Action>,
        @SerializedName("id")
        val id: Int
    )

    data class Action(
        @SerializedName("mandatory")
        val mandatory: Boolean,
        @SerializedName("position")
        val position: Int,
        @SerializedName("show")
        val show: Boolean,
        @SerializedName("type")
        val type: String
    )

    companion object {
        /**
         * Parse JSON into DailyActionsConfig
         * Returns default config if parsing fails
         */
        fun fromJson(json: String): DailyActionsConfig =
            try {
                // Gson yields null for empty input, so the elvis covers that case.
                GsonBuilder().create().fromJson(json, DailyActionsConfig::class.java) ?: default()
            } catch (e: Exception) {
                // Catches every Exception, including Gson syntax errors, so callers always get a
                // usable config.
                default()
            }

        /**
         * Default configuration
         * Used when the JSON fails to parse or yields nothing
         */
        private fun default() = DailyActionsConfig(
            actionDays = listOf(),
            showInsights = false
        )
    }
}
