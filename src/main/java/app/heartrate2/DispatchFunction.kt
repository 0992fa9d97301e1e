/*
 * Packs many small one-argument lambdas into one Function1 whose constructor index picks the body
 * that invoke runs. Some cases return a copied UI state with a few flags changed, some build
 * Compose content transitions, and the rest call methods on the argument and return Unit. Cases 23
 * and 25 build new instances with indexes 24 and 26 to use as their own inner lambdas.
 */
package app.heartrate2

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.togetherWith
import com.quarefen.heartratemonitor.data.model.Tracker
import app.home.HydrationState
import f9.a
import f9.b
import f9.b1_2
import f9.h_2
import f9.p0_2
import f9.x0_2
import app.ui.home.WorkoutsState
import app.workout.WorkoutScreenState
import app.player.ui.TrackerScreenState

/* synthetic */ class DispatchFunction<R>(private val index: Int)
    : Function1<Any?, R>
{
    /**
     * The cast to R is unchecked, so each caller must choose R to match its index: a state copy, a
     * ContentTransform, Unit, an Int or a String.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): R {
        // Any index without its own case, such as 29 or a negative one, falls to the last branch
        // and needs p1 to be a TrackerScreenState.
        return when (index) {
            0 -> (p1 as ChartUiState).copy(
                isMeasuring = true,
                isRunning = false
            )
            1 -> fadeIn(
                animationSpec = tween(
                    durationMillis = 100
                )
            ) togetherWith fadeOut(
                animationSpec = tween(
                    durationMillis = 100
                )
            )
            2 -> (p1 as HydrationState).copy(
                showDateFilter = !(p1 as HydrationState).showDateFilter
            )
            3 -> (p1 as HydrationState).copy(
                showDateFilter = false
            )
            4 -> (p1 as HydrationState).copy(
                showCustomDateRangePicker = true
            )
            5, 7, 11 -> {
                (p1 as h_2).b(
                    x0_2.a
                )
                Unit
            }
            6, 9, 10, 18 -> {
                (p1 as h_2).b(
                    x0_2.i
                )
                Unit
            }
            8 -> {
                (p1 as h_2).b(
                    x0_2.g
                )
                Unit
            }
            // Same first call as case 15, then also passes 0 to a.
            12, 13, 14, 19 -> {
                (p1 as h_2).b(
                    x0_2.a
                )
                (p1 as h_2).a(
                    0
                )
                Unit
            }
            15 -> {
                (p1 as h_2).b(
                    x0_2.a
                )
                Unit
            }
            16, 17 -> {
                (p1 as h_2).b(
                    x0_2.i
                )
                (p1 as h_2).a(
                    ""
                )
                Unit
            }
            20 -> (p1 as WorkoutsState).copy(
                showRateDialog = false
            )
            21 -> (p1 as WorkoutScreenState).copy(
                isLoading = true
            )
            22 -> (p1 as WorkoutScreenState).copy(
                newAchievements = emptyList(),
                lastAchievement = null
            )
            23 -> {
                (p1 as p0_2).a(
                    DispatchFunction(
                        24
                    )
                )
                Unit
            }
            24 -> {
                (p1 as b1_2).a = true
                Unit
            }
            // Enter runs a fade and a 400 ms slide together, while exit is only a 200 ms fade.
            25 -> fadeIn() + slideInVertically(
                animationSpec = tween(
                    durationMillis = 400
                ),
                initialOffsetY = DispatchFunction<Int>(
                    26
                ) as (Int) -> Int
            ) togetherWith fadeOut(
                animationSpec = tween(
                    durationMillis = 200
                )
            )
            // Identity offset: slideInVertically passes in the full height, so content 300 pixels
            // tall starts its slide 300 pixels below its final place.
            26 -> (p1 as Int)
            27 -> (p1 as Tracker).name
            28 -> (p1 as TrackerScreenState).copy(
                showUnknownError = true,
                showScreen = true
            )
            else -> (p1 as TrackerScreenState).copy(
                showNdaError = true,
                isMeasureEnabled = false
            )
        } as R
    }
}
