/*
 * Runs one of seventeen actions chosen by kind, casting captured and payload to the types that
 * branch needs. Most kinds call payload as a one-argument callback with captured or with an event
 * built from it, such as a LongRange, ProgressChanged, AgeSelected or TrackersSelected. Kinds 3
 * and 9 instead build and return an OpenInsightAction or OpenExercise from view-model state. Kind
 * 10 unregisters a network callback, kind 11 hands an ExpandSheetCoroutine to ik.k0_2.r, and kind
 * 14 throttles a click.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import achievements.AchievementItemModel
import achievements.ExpandSheetCoroutine
import android.net.ConnectivityManager
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import androidx.compose.runtime.MutableLongState as ParcelableSnapshotMutableLongState
import app.dailycontent.CalendarDay
import app.dailycontent.DailyAction
import app.dailycontent.DailyContentAction
import app.dailycontent.DailyViewModel
import app.dailycontent.HomeUiState
import app.dailycontent.OpenInsightAction
import app.dailycontent.ProgressChanged
import app.hydration.HydrationAmountUi
import app.insight.InsightsEvent
import app.insight.InsightsState
import app.insight.OnSourceClick
import app.workout.ui.WorkoutExerciseUiModel
import app.workout2.OpenExercise
import app.workout2.WorkoutScreenState
import app.workout2.WorkoutViewModel
import app.zones.Zone
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import id.AgeSelected
import id.ContentUi
import id.TrackersSelected
import id.UiAction
import kotlinx.coroutines.CoroutineScope
import ui.sourceinfo.SourceInfo

public class DispatchingLambda(
    public val kind: Int,
    public val captured: Any?,
    public val payload: Any?,
) : () -> Any? {
    /**
     * Only widens a Function1 payload to Any?, so both constructors produce the same fields.
     */
    public constructor(kind: Int, captured: Any?, payload: Function1<*, *>) : this(
        kind,
        captured,
        payload as Any?,
    )

    /**
     * The result is the callback's return for callback kinds, or a new action object for kinds 3
     * and 9. Kinds 11 and 14, kind 16, which has no branch, and every other unlisted kind give
     * Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val state = captured as v1.t3_2
            val callback = payload as (LongRange) -> Unit
            // Both bounds use !!, so a null d() or c() throws before the callback runs. If d()
            // exceeds c(), the range is empty; for example, 5..3 has no elements.
            callback(
                LongRange(
                    start = state.d()!!,
                    endInclusive = state.c()!!,
                )
            )
        }

        1 -> {
            val callback = payload as (CalendarDay) -> Unit
            callback(captured as CalendarDay)
        }

        2 -> {
            val callback = payload as (ProgressChanged) -> Unit
            val action = captured as DailyAction
            // The action must be a DailyContentAction, or this cast throws.
            callback(ProgressChanged((action as DailyContentAction).progress))
        }

        3 -> {
            val viewModel = captured as DailyViewModel
            val index = payload as Number
            // The state is read when invoked, and an index outside dailyInsights throws
            // IndexOutOfBoundsException. The action is returned, not passed to any callback.
            OpenInsightAction(
                (viewModel.state.value as HomeUiState).dailyInsights[index.toInt()] as InsightUiModel
            )
        }

        4 -> {
            val callback = payload as (HydrationAmountUi) -> Unit
            callback(captured as HydrationAmountUi)
        }

        5 -> {
            val callback = payload as (WorkoutExerciseUiModel) -> Unit
            callback(captured as WorkoutExerciseUiModel)
        }

        6 -> {
            val callback = payload as (UiAction) -> Unit
            // intValue is read at invoke time, so the callback gets the state's latest value.
            callback(AgeSelected((captured as ParcelableSnapshotMutableIntState).intValue))
        }

        7 -> {
            val callback = payload as (UiAction) -> Unit
            val selectedOption = captured as i2.p_2<ContentUi>
            // distinctBy keeps the first item for each id in iteration order: ids a, b, a become
            // a, b.
            callback(TrackersSelected(selectedOption.distinctBy { (it as ContentUi).id }))
        }

        8 -> {
            val callback = payload as (Zone) -> Unit
            callback(captured as Zone)
        }

        9 -> {
            val viewModel = captured as WorkoutViewModel
            val exercise = payload as WorkoutExerciseUiModel
            // workout!! throws if the state holds no workout.
            OpenExercise(
                (viewModel.state.value as WorkoutScreenState).workout!!.id,
                exercise.id,
            )
        }

        10 -> {
            val connectivityManager = captured as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(
                payload as ConnectivityManager.NetworkCallback
            )
        }

        11 -> {
            val coroutineScope = captured as CoroutineScope
            val bottomSheetState = payload as SheetState
            ik.k0_2.r(coroutineScope, null, null, ExpandSheetCoroutine(bottomSheetState) as Function2<*, *, *>, 3)
            // Unit is returned explicitly, so the result does not depend on what ik.k0_2.r
            // returns.
            Unit
        }

        12 -> {
            val callback = payload as (AchievementItemModel) -> Unit
            callback(captured as AchievementItemModel)
        }

        13 -> {
            val callback = payload as (InsightUiModel) -> Unit
            callback(captured as InsightUiModel)
        }

        14 -> {
            val onClick = captured as () -> Unit
            val lastClickTime = payload as ParcelableSnapshotMutableLongState
            // The window counts only from the last accepted click. For example, with longValue
            // 10_000, a click at 10_900 is dropped without updating the value, and one at 11_001
            // passes and stores 11_001. A gap of exactly 1000 is also dropped, and a starting
            // value of 0 lets the first click through.
            val currentTime = System.currentTimeMillis()
            // Ignore clicks that follow the previous one within a second
            if (currentTime - lastClickTime.longValue > 1000L) {
                lastClickTime.longValue = currentTime
                onClick()
            }
            Unit
        }

        15 -> {
            val callback = payload as (Any?) -> Unit
            // The callback receives SourceInfo.source, not the SourceInfo itself.
            callback((captured as SourceInfo).source)
        }

        17 -> {
            val callback = payload as (InsightsEvent) -> Unit
            val state = captured as InsightsState
            // selected!! throws when nothing is selected.
            callback(OnSourceClick(state.selected!!))
        }

        else -> Unit
    }
}
