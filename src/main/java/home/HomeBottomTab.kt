/*
 * Pairs a screen with its label and two icon resource ids and an enable flag, and holds the fixed
 * four-entry tab list. HomeViewModel maps over TABS, copying each entry with a recomputed enable
 * flag and keeping only the enabled ones.
 */
package home

import app.di.DrawableIds
import app.di.StringIds
import app.navigation.Screen

data class HomeBottomTab(
    val screen: Screen,
    val label: Int,
    val icon: Int,
    val iconSelected: Int,
    val enable: Boolean
) {
    companion object {
        /**
         * Every entry starts enabled and their order is kept after filtering; because
         * HomeViewModel uses map and copy, this shared list itself is never changed.
         */
        val TABS = arrayListOf(
            HomeBottomTab(
                screen = Screen.Today,
                label = StringIds.today,
                icon = DrawableIds.ic_today,
                iconSelected = DrawableIds.ic_today_selected,
                enable = true
            ),
            HomeBottomTab(
                screen = Screen.Measure,
                label = StringIds.measure,
                icon = DrawableIds.ic_measure,
                iconSelected = DrawableIds.ic_measure_selected,
                enable = true
            ),
            HomeBottomTab(
                screen = Screen.Workouts,
                label = StringIds.workouts,
                icon = DrawableIds.ic_workouts,
                iconSelected = DrawableIds.ic_workouts_selected,
                enable = true
            ),
            HomeBottomTab(
                screen = Screen.Insights,
                label = StringIds.insights,
                icon = DrawableIds.ic_insights,
                iconSelected = DrawableIds.ic_insights_selected,
                enable = true
            )
        )
    }
}
