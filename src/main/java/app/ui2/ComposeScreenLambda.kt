/*
 * Provides one function object that Compose can call with a Composer to run any of 30 composable
 * branches, covering screens, routes, cards and dialogs. Each instance stores two arguments, a
 * case number and changed flags, none of which change after construction. invoke takes its first
 * argument as the Composer, sets bit 0 of the stored flags, passes them through updateChangedFlags
 * and calls switchContent. switchContent casts the stored arguments to the types the chosen
 * composable expects and calls it with the Composer and the flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.quarefen.heartratemonitor.data.model.ErrorData
import velvitor.EventHandler
import app.heartrate.screen.VelviTorViewModel
import app.dailycontent.CalendarDay
import app.dailycontent.CalendarUiModel
import home.ContentAction
import app.dailycontent.DailyContentAction
import app.dailycontent.LogLiquidAction
import app.dailycontent.WeightAction
import app.dailycontent.WorkoutAction
import app.hydration.HydrationState
import app.hydration.HydrationUiModel
import hydration.HydrationViewModel
import java.util.concurrent.ExecutorService
import app.heartrate2.MeasureViewModel
import app.velvitor.MeasureResultViewModel
import onboarding.OnboardingState
import id.OnboardingViewModel
import options.OptionsViewModel
import session.PlayerClickHandler
import session.PlayerEventHandler
import session.PlayerItemClickHandler
import app.player.ui.PlayerState
import app.player.ui.WorkoutSessionScreen
import session.WorkoutSessionViewModel
import app.ui5.ComposeScreensLowered as ComposeScreens
import workout.WorkoutViewModel
import app.workout.ui.WorkoutUiModel
import app.ui.home.WorkoutsViewModel
import app.zones.Zone
import app.zones.ZonesViewModel

/**
 * Recomposition lambda for the app's screens; [caseIndex] picks the composable,
 * [lambdaType] holds the changed flags passed on to it.
 */
class ComposeScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Values forwarded to the chosen composable. Their order in the call depends on the case: most
     * cases pass arg1 first, while 23, 13, 10 through 6 and the fallback pass arg2 first.
     */
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val caseIndex: Int
    /**
     * Changed flags handed on to the composable; invoke never modifies this field and ORs 1 into a
     * local copy on each call.
     */
    @JvmField val lambdaType: Int

    /**
     * Takes arg2 before arg1, the reverse of the other constructor; the trailing Boolean is not
     * stored.
     */
    constructor(lambdaType: Int, caseIndex: Int, arg2: Any?, arg1: Any?, dummy: Boolean) {
        this.caseIndex = caseIndex
        this.arg2 = arg2
        this.arg1 = arg1
        this.lambdaType = lambdaType
    }

    /**
     * Takes the two arguments first, in arg1, arg2 order, then the flags and the case.
     */
    constructor(args: Any?, args2: Any?, lambdaType: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.arg1 = args
        this.arg2 = args2
        this.lambdaType = lambdaType
    }

    /**
     * Casts the first argument to a nullable Composer, so a non-Composer value throws
     * ClassCastException before any composable runs; the call always returns Unit.
     */
    override fun invoke(any: Any?, any1: Any?): Any? {
        val composer = any as Composer?
        val nextChangedFlags = this.lambdaType or 1
        // Bit 0 is set before updateChangedFlags sees the value; for example, lambdaType 6 becomes
        // 7, and 7 stays 7.
        val updatedChangedFlags = updateChangedFlags(nextChangedFlags)
        switchContent(composer, updatedChangedFlags)
        return Unit
    }

    /**
     * classString is the Composer and index is the updated changed flags, and every branch passes
     * both unchanged as its last two arguments. Each cast must match what the constructor stored
     * for that case, or a ClassCastException is thrown. Any caseIndex outside 0 to 28, negative
     * values included, falls to ErrorContent, which receives arg2 as an EventHandler and arg1 as a
     * nullable ErrorData.
     */
    private fun switchContent(classString: Composer?, index: Int) {
        when (caseIndex) {
            // Casts ending in ? accept a null argument, as the view model does here. Casts to
            // non-null types, such as f9.s_2, throw NullPointerException when the stored value is
            // null.
            28 -> android.support.v4.media.session.h_2.o(
                this.arg1 as f9.s_2,
                this.arg2 as ZonesViewModel?,
                classString,
                index
            )

            27 -> android.support.v4.media.session.h_2.r(
                this.arg1 as Zone,
                this.arg2 as EventHandler,
                classString,
                index
            )

            26 -> WorkoutSessionScreen.Content(
                this.arg1 as f9.s_2,
                this.arg2 as WorkoutSessionViewModel?,
                classString,
                index
            )

            25 -> e0.c_2.I(
                this.arg1 as k2.o_2?,
                this.arg2 as PlayerItemClickHandler,
                classString,
                index
            )

            24 -> e0.c_2.J(
                this.arg1 as PlayerState,
                this.arg2 as PlayerEventHandler,
                classString,
                index
            )

            // Unlike case 25, the nullable k2.o_2 value comes from arg2 and the handler comes from
            // arg1.
            23 -> e0.c_2.f(
                this.arg2 as k2.o_2?,
                this.arg1 as PlayerClickHandler,
                classString,
                index
            )

            22 -> b3.c_2.x(
                this.arg1 as OnboardingState,
                this.arg2 as EventHandler,
                classString,
                index
            )

            21 -> android.support.v4.media.session.h_2.h(
                this.arg1 as f9.s_2,
                this.arg2 as OnboardingViewModel?,
                classString,
                index
            )

            20 -> h0.e_2.v(
                this.arg1 as f9.s_2,
                this.arg2 as WorkoutViewModel?,
                classString,
                index
            )

            19 -> b3.c_2.E(
                this.arg1 as WorkoutUiModel,
                this.arg2 as Function1<*, *>,
                classString,
                index
            )

            18 -> android.support.v4.media.session.h_2.q(
                this.arg1 as f9.s_2,
                this.arg2 as WorkoutsViewModel?,
                classString,
                index
            )

            17 -> a.a_2.i(
                this.arg1 as f9.l0_2,
                this.arg2 as String,
                classString,
                index
            )

            16 -> h0.e_2.h(
                this.arg1 as f9.s_2,
                this.arg2 as OptionsViewModel?,
                classString,
                index
            )

            15 -> b3.c_2.t(
                this.arg1 as MeasureViewModel,
                this.arg2 as ExecutorService,
                classString,
                index
            )

            14 -> ComposeScreens.HydrationRoute(
                this.arg1 as f9.s_2,
                this.arg2 as HydrationViewModel?,
                classString,
                index
            )

            // Takes arg2 as the HydrationUiModel and arg1 as a no-argument callback; case 12 uses
            // the opposite slots for its state and its callback.
            13 -> ComposeScreens.HydrationGoalCard(
                this.arg2 as HydrationUiModel,
                this.arg1 as Function0<*>,
                classString,
                index
            )

            12 -> ComposeScreens.HydrationContent(
                this.arg1 as HydrationState,
                this.arg2 as Function1<*, *>,
                classString,
                index
            )

            11 -> b3.c_2.s(
                this.arg1 as f9.s_2,
                this.arg2 as MeasureResultViewModel?,
                classString,
                index
            )

            // Cases 10 down to 6 share one shape: arg2 holds the action object and arg1 a
            // no-argument callback, and each action type goes to its own function.
            10 -> a.a_2.u(
                this.arg2 as WorkoutAction,
                this.arg1 as Function0<*>,
                classString,
                index
            )

            9 -> a.a_2.t(
                this.arg2 as WeightAction,
                this.arg1 as Function0<*>,
                classString,
                index
            )

            8 -> a.a_2.c(
                this.arg2 as ContentAction,
                this.arg1 as Function0<*>,
                classString,
                index
            )

            7 -> a.a_2.s(
                this.arg2 as LogLiquidAction,
                this.arg1 as Function0<*>,
                classString,
                index
            )

            6 -> a.a_2.j(
                this.arg2 as DailyContentAction,
                this.arg1 as Function0<*>,
                classString,
                index
            )

            5 -> m5.a_2.c(
                this.arg1 as CalendarUiModel?,
                this.arg2 as Function1<*, *>,
                classString,
                index
            )

            4 -> m5.a_2.g(
                this.arg1 as CalendarDay,
                this.arg2 as Function1<*, *>,
                classString,
                index
            )

            3 -> h0.e_2.m(
                this.arg1 as f9.s_2,
                this.arg2 as VelviTorViewModel?,
                classString,
                index
            )

            2 -> ComposeScreens.HistoryContent(
                this.arg1 as HistoryState,
                this.arg2 as HistoryEventSender,
                classString,
                index
            )

            1 -> h0.e_2.n(
                this.arg1 as f9.s_2,
                this.arg2 as HistoryViewModel?,
                classString,
                index
            )

            // The callbacks are cast into named locals first, and the dialog receives the dismiss
            // callback before the range callback, matching arg1 then arg2.
            0 -> {
                val onDismissRequest = this.arg1 as Function0<*>
                val onDateRangeSelected = this.arg2 as Function1<*, *>
                DateRangeDialogs.DateRangeDialog(
                    onDismissRequest,
                    onDateRangeSelected,
                    classString,
                    index
                )
            }

            else -> ComposeScreens.ErrorContent(
                this.arg2 as EventHandler,
                this.arg1 as ErrorData?,
                classString,
                index
            )
        }
    }
}
