/*
 * Runs one of three click handlers, chosen by kind, after casting the four loosely typed captured
 * values to the types that handler needs. Callers must pass values in the exact order and types
 * the matching branch casts to, or a ClassCastException is thrown on click rather than at
 * construction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.paywall

import android.app.Activity
import android.content.Context

import achievements.AchievementItemModel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import androidx.compose.material3.SheetState as BottomSheetState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click handlers sharing one class; `kind` selects the handler and the four
// captured values are interpreted per kind:
//   kind 0: buy the selected subscription
//   kind 1: hide the bottom sheet, then report the closed item
//   other:  save the three entered passwords
class ActionThunk(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = first as Context
                val uiState = second as PaywallState
                val onEvent = third as (PaywallEvent) -> Unit
                val selectedSubIndex = fourth as MutableIntState

                // The cast requires the supplied Context to be an Activity.
                val activity = context as Activity
                // The index is read when clicked. With two subscriptions, an intValue of 2 is out
                // of range and throws.
                val subscriptionSku = uiState.subscriptions[selectedSubIndex.intValue].sku
                onEvent(Buy(activity, subscriptionSku))
            }
            1 -> {
                val scope = first as CoroutineScope
                val bottomSheetState = second as BottomSheetState
                val onClose = third as (AchievementItemModel?) -> Unit
                val sheetItem = fourth as AchievementItemModel?

                scope.launch {
                    bottomSheetState.hide()
                }.invokeOnCompletion {
                    // The completion handler also runs if the launched job is cancelled. This
                    // check makes onClose fire only once the sheet is actually hidden.
                    if (!bottomSheetState.isVisible) {
                        onClose(sheetItem)
                    }
                }
            }
            else -> {
                val onSave = first as (Any?, Any?, Any?) -> Unit
                val password1 = second as Ref.ObjectRef<MutableState<String>>
                val password2 = third as Ref.ObjectRef<MutableState<String>>
                val password3 = fourth as Ref.ObjectRef<MutableState<String>>

                // The current values are read through the refs, so any reassignment of element
                // before the click is seen.
                onSave(password1.element.value, password2.element.value, password3.element.value)
            }
        }
    }
}
