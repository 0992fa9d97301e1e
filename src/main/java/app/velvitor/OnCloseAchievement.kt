/*
 * Dialog event naming an achievement to drop from the new-achievements list.
 */
package app.velvitor

import achievements.AchievementItemModel

data class OnCloseAchievement(val achievement: AchievementItemModel) : DialogEvent()
