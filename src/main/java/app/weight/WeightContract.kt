package app.weight

import app.mvi.Listener
import app.mvi.UiEvent
import com.quarefen.heartratemonitor.data.model.User

sealed class WeightEvent : UiEvent {
    object Back : WeightEvent()
    object Close : WeightEvent()
    object Expand : WeightEvent()
    object Collapse : WeightEvent()
    object Save : WeightEvent()
}

sealed class WeightEffect : Listener
object WeightClose : WeightEffect()
object OpenWeightHistory : WeightEffect()

fun UserUpdateBlock(viewModel: WeightViewModel, user: User?) =
    viewModel.setState { copy(loading = false, user = user ?: this.user, weight = user?.weight) }

fun WeightSavedBlock(viewModel: WeightViewModel, user: User) =
    viewModel.setState { copy(hasChanges = false, showSuccessNotification = true, user = user, weight = user.weight) }
typealias WeightScreenState = State

typealias BackClick = WeightEvent.Back
typealias HistoryClick = WeightEvent.Close
object EditClick : WeightEvent()
object InfoClick : WeightEvent()
object DoneClick : WeightEvent()

/** The weight screen's top-bar trailing icon (de.ScreenSlotLambda's last slot): its history, where HistoryClick leads. */
object TopBarIcons {
    val action: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(app.di.DrawableIds.ic_history), null)
    }
}
