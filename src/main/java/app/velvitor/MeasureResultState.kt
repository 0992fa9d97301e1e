/*
 * Immutable snapshot of the measurement result screen: the three measured values, their optional
 * levels, premium and entry flags, dialog and info visibility, and achievements, replaced through
 * copy in the view model.
 */
package app.velvitor

import achievements.AchievementItemModel
import com.quarefen.heartratemonitor.data.model.Level
import app.mvi.UiState

data class MeasureResultState(
    val loading: Boolean,
    val isPremium: Boolean,
    val fromHistory: Boolean,

    val heartRate: Double,
    val stress: Double,
    val hrvRate: Double,

    val heartRateLevel: Level?,
    val hrvLevel: Level?,
    val stressLevel: Level?,
    val showRateDialog: Boolean,
    val newAchievements: List<AchievementItemModel>,
    val lastAchievement:AchievementItemModel?,
    val showInfo: Boolean = false
) : UiState {
    /**
     * Prints under the name State rather than the class name, listing all thirteen properties in
     * declaration order.
     */
    override fun toString(): String =
        "State(loading=$loading, isPremium=$isPremium, fromHistory=$fromHistory, heartRate=$heartRate, " +
            "stress=$stress, hrvRate=$hrvRate, heartRateLevel=$heartRateLevel, hrvLevel=$hrvLevel, " +
            "stressLevel=$stressLevel, showRateDialog=$showRateDialog, newAchievements=$newAchievements, " +
            "lastAchievement=$lastAchievement, showInfo=$showInfo)"
}
