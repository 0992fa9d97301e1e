/*
 * Applies one list of items to whichever target caseIndex picks. State cases return a copy of a
 * screen state with the list in place of the old one and leave the input untouched. Scope cases
 * emit lazy list, lazy grid or layout content, or place children, and return Unit. Several state
 * cases also clear a loading flag or copy a pending filter into the active one, so the list and
 * its filter change in one step.
 */
package app.ui2

import a4.ItemContentFactory
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import achievements.AchievementCategoryModel
import achievements.AchievementItemModel
import achievements.AchievementsState
import achievements.CategoryTitleItem
import achievements.NullFunction1
import app.accountsettings.StateReducer
import app.velvitor.MeasureResultState
import app.heartrate2.ChartUiState
import app.home.HydrationState
import app.home.ListItemContent
import app.ui.home.ListItemLambda
import app.weighthistory.WeightHistoryState
import app.workout.WorkoutScreenState
import app.zones.ZoneScreenState
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import home.HomeState
import id.OnboardingBlockUi
import id.State as OnboardingState
import app.insight.InsightsState
import app.home.HydrationUiModel
import app.model.MeasureUiModel
import app.weighthistory.WeightUiModel
import app.zones.Zone
import app.navigation.Screen

/**
 * Updates and list content built from a list of items; [caseIndex] selects which one runs.
 */
class ListStateReducer(val items: List<Any>, val caseIndex: Int) : (Any) -> Any {
    override fun invoke(o: Any): Any = when (caseIndex) {
        // Copies newDateFilterType into dateFilterType, so the filter shown as active changes only
        // when the matching measurements arrive.
        0 -> (o as MeasurementsState).copy(
            loading = false,
            measurements = items as List<MeasureUiModel>,
            dateFilterType = o.newDateFilterType
        )
        1 -> {
            val state = o as MeasureResultState
            state.copy(
                newAchievements = items as List<AchievementItemModel>,
                lastAchievement = oj.h0_2.w(items) as AchievementItemModel?
            )
        }
        2 -> {
            val state = o as MeasureResultState
            state.copy(
                newAchievements = items as List<AchievementItemModel>,
                lastAchievement = oj.h0_2.w(items) as AchievementItemModel?
            )
        }
        3 -> {
            val state = o as ChartUiState
            // Each value is truncated to Int before the check, so zero, negative and fractional
            // values below 1 are dropped; for example [3, 0, -1, 5] becomes [3, 5].
            state.copy(values = items.filter { (it as Number).toInt() > 0 } as List<Int>)
        }
        4 -> {
            val scope = o as LazyListScope
            // With a null key the lazy list identifies rows by position, so any per-row state
            // follows the index rather than the item.
            scope.items(items.size, null, ListActionLambda(items, 1)) { index -> ListItemContent(0, items, items).HydrationItem(index) }
            Unit
        }
        5 -> {
            // Also closes the custom date range picker and commits the pending date filter, as
            // case 0 does.
            val state = o as HydrationState
            state.copy(
                allHydrationList = items as List<HydrationUiModel>,
                showCustomDateRangePicker = false,
                dateFilterType = state.newDateFilterType
            )
        }
        6 -> {
            val state = o as WorkoutScreenState
            state.copy(
                newAchievements = oj.h0_2.P(items) as List<AchievementItemModel>,
                lastAchievement = oj.h0_2.w(items) as AchievementItemModel?
            )
        }
        7 -> {
            val state = o as WorkoutScreenState
            state.copy(
                newAchievements = items as List<AchievementItemModel>,
                lastAchievement = oj.h0_2.w(items) as AchievementItemModel?
            )
        }
        8 -> {
            val state = o as OnboardingState
            val currentBlock = oj.h0_2.v(items) as OnboardingBlockUi
            state.copy(
                onboardingBlocks = items as List<OnboardingBlockUi>,
                currentBlock = currentBlock
            )
        }
        9 -> (o as OnboardingState).copy(trackers = items as List<id.TrackerSelectedUi>)
        10 -> (o as ZoneScreenState).copy(zones = items as List<Zone>)
        11 -> {
            val scope = o as LazyGridScope
            if (items.isNotEmpty()) {
                // Each category emits one header item followed by one grid item per achievement;
                // categories with 3 and 2 achievements give 7 grid items.
                items.forEachIndexed { index, item ->
                    val category = item as AchievementCategoryModel
                    val span = StateReducer(9)
                    val title = g2.a_2(-1456934963, CategoryTitleItem(index, category), true)
                    // Header item for the category, then one grid item per achievement.
                    scope.item(null, span as LazyGridItemSpanScope.() -> GridItemSpan, null) { title(this, currentComposer, 0) }
                    val achievements = category.achievements
                    val content = g2.a_2(699646206, ItemContentFactory(achievements, 1), true)
                    scope.items(
                        achievements.size,
                        null,
                        null,
                        ListItemLambda(2, achievements, NullFunction1),
                    ) { content(this, it, currentComposer, 0) }
                }
            }
            Unit
        }
        // Ends loading and stores the list exactly as given, with no cast or filtering.
        12 -> (o as AchievementsState).copy(loading = false, achievements = items)
        13 -> {
            val scope = o as h3.u0_2
            var offset = 0
            // Stack the placeables vertically.
            for (placeable in items as List<h3.v0_2>) {
                // Each child is placed at x 0 and at the sum of the heights above it; heights 10,
                // 20 and 15 give y 0, 10 and 30.
                with(scope) { placeable.place(0, offset) }
                offset += placeable.height
            }
            Unit
        }
        // Turning the list into a set drops repeated screens.
        14 -> (o as HomeState).copy(loggedScreens = (items as List<Screen>).toSet())
        15 -> {
            val state = o as InsightsState
            // distinctBy keeps the first insight for each id and drops later ones with the same
            // id, preserving list order.
            state.copy(
                loading = false,
                insights = items.distinctBy { (it as InsightUiModel).id } as List<InsightUiModel>
            )
        }
        // Unlike case 15, this replaces insights without removing duplicate ids and leaves loading
        // as it is.
        16 -> (o as InsightsState).copy(insights = items as List<InsightUiModel>)
        17 -> {
            val scope = o as LazyListScope
            // Follows the same row pattern as case 4, with a different ListActionLambda case and
            // ListItemContent case.
            scope.items(items.size, null, ListActionLambda(items, 12)) { index -> ListItemContent(1, items, items).HydrationItem(index) }
            Unit
        }
        else -> {
            // Follows the same pattern as case 5, with weight entries stored into
            // allHydrationList.
            val state = o as WeightHistoryState
            state.copy(
                allHydrationList = items as List<WeightUiModel>,
                showCustomDateRangePicker = false,
                dateFilterType = state.newDateFilterType
            )
        }
    }
}
