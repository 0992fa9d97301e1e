/*
 * Acts as a no-argument click callback whose behaviour depends on which constructor built it; each
 * constructor stores a fixed caseId that invoke switches on. The weight and hydration cases read
 * two integer states and a unit-type state, build a value from them and pass it to the stored
 * callback. They then launch sheet work in the given scope and attach a SheetCloseHandler that
 * decides whether to run onClose. The feedback case keeps a sent flag, so the first call sends the
 * feedback and a later call closes the sheet and resets it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dailycontent

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import app.bottomsheet.OpenSheetResetHandler
import app.bottomsheet.PrefetchContinuation
import app.hydration.HydrationCloseHandler
import app.hydration.BottomSheetCollapseCoroutine
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import com.quarefen.heartratemonitor.data.model.Weight
import com.quarefen.heartratemonitor.data.model.WeightType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.compose.ui.o7

/**
 * Fields are shared by all three cases, so their types are loose and invoke casts them according
 * to caseId.
 */
class SheetActionLauncher : Function0<Unit> {

    /**
     * Function1 of Weight in case 0, Function2 of Double and unit type in case 1, Function1 of the
     * feedback value in case 2.
     */
    val callback: Function<*>
    /**
     * 0 is weight, 1 is hydration and 2 is feedback; any value other than 0 or 1 takes the
     * feedback branch.
     */
    val caseId: Int
    val onClose: Function0<Unit>
    val scope: CoroutineScope
    /**
     * Holds the weight or hydration unit state in cases 0 and 1, and the open-sheet flag in case
     * 2.
     */
    val selectedType: MutableState<*>
    /**
     * Integer states in cases 0 and 1; in case 2 these hold the sent-flag holder and the feedback
     * holder.
     */
    val value1: Any?
    val value2: Any?

    val bottomSheetState: o7

    constructor(
        addWeight: Function1<Weight, Unit>,
        value1: ParcelableSnapshotMutableIntState,
        value2: ParcelableSnapshotMutableIntState,
        weightType: MutableState<WeightType>,
        scope: CoroutineScope,
        bottomSheetState: o7,
        onClose: Function0<Unit>
    ) {
        this.caseId = 0
        this.callback = addWeight
        this.value1 = value1
        this.value2 = value2
        this.selectedType = weightType
        this.scope = scope
        this.bottomSheetState = bottomSheetState
        this.onClose = onClose
    }

    constructor(
        value1: ParcelableSnapshotMutableIntState,
        value2: ParcelableSnapshotMutableIntState,
        onChange: Function2<Double, Any?, Unit>,
        hydrationUnitsType: MutableState<HydrationUnitsType>,
        scope: CoroutineScope,
        bottomSheetState: o7,
        onClose: Function0<Unit>
    ) {
        this.caseId = 1
        this.value1 = value1
        this.value2 = value2
        this.callback = onChange
        this.selectedType = hydrationUnitsType
        this.scope = scope
        this.bottomSheetState = bottomSheetState
        this.onClose = onClose
    }

    /**
     * The feedback inputs arrive as Ref.ObjectRef holders, so invoke reads whichever state each
     * holder points to at click time.
     */
    constructor(
        feedbackSent: Ref.ObjectRef<MutableState<Boolean>>,
        onCloseClicked: Function0<Unit>,
        scope: CoroutineScope,
        onActionClicked: Function1<Any?, Unit>,
        feedback: Ref.ObjectRef<MutableState<*>>,
        bottomSheetState: o7,
        openBottomSheet: MutableState<Boolean>
    ) {
        this.caseId = 2
        this.value1 = feedbackSent
        this.onClose = onCloseClicked
        this.scope = scope
        this.callback = onActionClicked
        this.value2 = feedback
        this.bottomSheetState = bottomSheetState
        this.selectedType = openBottomSheet
    }

    override fun invoke() {
        when (caseId) {
            0 -> {
                (callback as Function1<Weight, Unit>).invoke(
                    Weight(
                        (value1 as ParcelableSnapshotMutableIntState).intValue,
                        (value2 as ParcelableSnapshotMutableIntState).intValue,
                        (selectedType.value as WeightType).type
                    )
                )
                // The weight is handed over before the sheet is hidden; onClose runs afterwards
                // only if the sheet is no longer visible.
                scope.launch {
                    bottomSheetState.hide()
                }.invokeOnCompletion(SheetCloseHandler(bottomSheetState, onClose, 0))
                return Unit
            }
            // The second state is read as tenths, so integer states 2 and 5 give 2 + 5 / 10.0 =
            // 2.5.
            1 -> {
                (callback as Function2<Double, Any?, Unit>).invoke(
                    (value1 as ParcelableSnapshotMutableIntState).intValue +
                            ((value2 as ParcelableSnapshotMutableIntState).intValue / 10.0),
                    (selectedType.value as HydrationUnitsType).type
                )
                // Closes through the same visibility check as case 0 once
                // BottomSheetCollapseCoroutine finishes.
                scope.launch(block = BottomSheetCollapseCoroutine(bottomSheetState)).
            invokeOnCompletion(SheetCloseHandler(bottomSheetState, onClose as HydrationCloseHandler, 2))
                return Unit
            }
            else -> {
                val feedbackSent = value1 as Ref.ObjectRef<MutableState<Boolean>>
                val feedback = value2 as Ref.ObjectRef<MutableState<*>>
                // Feedback was already sent on an earlier call, so this call closes and hands the
                // open-sheet flag to OpenSheetResetHandler when the launched job completes.
                if (feedbackSent.element.value) {
                    onClose.invoke()
                    scope.launch { PrefetchContinuation(bottomSheetState) }.
                invokeOnCompletion(OpenSheetResetHandler(bottomSheetState, selectedType, 0))
                } else {
                    // Set before the callback runs, so the next invoke takes the close path even
                    // if the callback fails.
                    feedbackSent.element.value = true
                    (callback as Function1<Any?, Unit>).invoke(feedback.element.value)
                }
                return Unit
            }
        }
    }

}
