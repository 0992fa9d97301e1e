/*
 * Immutable entry for one achievement history record, holding its timestamp, category id and
 * title, title, goal and position.
 */
package com.quarefen.heartratemonitor.data.model.achievement

data class AchievementHistoryItemModel(
    val timestamp: Long,
    val categoryId: String,
    val categoryTitle: String,
    val title: String,
    val goal: Int,
    val position: Int,
)
