/*
 * Turns a JSON string into a settings tree using Gson: a daily count plus a list of items, each
 * with its own list of screens. Gson matches each JSON key to a property by name.
 */
package com.quarefen.heartratemonitor.data.remoteconfig.model.insights

import com.google.gson.GsonBuilder

data class InsightsConfig(
    val dailyInsightsCount: Int,
    val insights: List<InsightItem>
) {
    companion object {
        fun fromJson(json: String): InsightsConfig {
            val gson = GsonBuilder().create()
            // Gson returns null for empty input, so the fallback gives a zero count and no items;
            // malformed JSON throws an exception instead.
            return gson.fromJson(json, InsightsConfig::class.java)
                ?: InsightsConfig(dailyInsightsCount = 0, insights = emptyList())
        }
    }

    data class InsightItem(
        val id: Int,
        val title: String,
        val forPremium: Boolean,
        val link: String,
        val sources: List<String>?,
        val preview: String,
        val screens: List<InsightScreen>
    )

    data class InsightScreen(
        val backgroundColor: String,
        val description: String,
        val image: String?,
        val title: String,
        val type: String
    )
}
