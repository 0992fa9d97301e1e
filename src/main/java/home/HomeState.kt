/*
 * Immutable home screen state holding the visible tabs, logged screens, an optional error, and any
 * achievement waiting to be shown.
 */
package home

import achievements.AchievementItemModel

import app.mvi.UiState
import app.navigation.Screen

import com.quarefen.heartratemonitor.data.model.ErrorData

public data class HomeState(
    val loggedScreens: Set<Screen>,
    val tabScreens: List<HomeBottomTab>,
    val error: ErrorData?,
    val lastAchievement: AchievementItemModel?,
) : UiState
