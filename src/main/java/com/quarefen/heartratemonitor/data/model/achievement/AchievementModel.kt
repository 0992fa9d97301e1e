/*
 * Bundles the measuring, workout and streak records with a history list into one immutable value.
 */
package com.quarefen.heartratemonitor.data.model.achievement

data class AchievementModel(
    val measuringAchievement: MeasuringAchievement,
    val workoutAchievement: WorkoutAchievement,
    val activeStreakDays: ActiveStreakDays,
    val history: List<AchievementHistoryItemModel>,
) {
    /**
     * The no-argument constructor builds the starting state: each nested record comes from its own
     * zero-filled constructor, and the history starts empty.
     */
    constructor() : this(
        measuringAchievement = MeasuringAchievement(),
        workoutAchievement = WorkoutAchievement(),
        activeStreakDays = ActiveStreakDays(),
        history = emptyList(),
    )
}
