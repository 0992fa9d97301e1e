/*
 * Immutable hydration screen state that combines loading, premium and dialog visibility flags, the
 * user, the progress model, and the preset amounts with the selected one. Only the three dialog
 * flags have defaults, and each is false.
 */
package app.hydration

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.User

data class HydrationState(
    val loading: Boolean,
    val isPremium: Boolean,
    val showSuccessNotification: Boolean,
    val changeGoal: Boolean,
    val addLiquid: Boolean,
    val user: User,
    val hydration: HydrationUiModel,
    val hydrationAmountList: List<HydrationAmountUi>,
    val selectedAmount: HydrationAmountUi,
    val showEditDialog: Boolean = false,
    val showGoalDialog: Boolean = false,
    val showAddDialog: Boolean = false,
) : UiState {

    /**
     * Lists every property in declaration order under the name State, so any new property must
     * also be added here to be printed.
     */
    override fun toString(): String =
        "State(loading=$loading, isPremium=$isPremium, showSuccessNotification=$showSuccessNotification, " +
            "changeGoal=$changeGoal, addLiquid=$addLiquid, user=$user, hydration=$hydration, " +
            "hydrationAmountList=$hydrationAmountList, selectedAmount=$selectedAmount, showEditDialog=$showEditDialog, " +
            "showGoalDialog=$showGoalDialog, showAddDialog=$showAddDialog)"
}
