/*
 * Compares an incoming User with the user in the view model's state and acts on the first
 * difference. A new weight goes to saveWeight, a new hydration starts HydrationSyncCoroutine on
 * IO, and otherwise the state's user is replaced.
 */
package app.dailycontent

import com.quarefen.heartratemonitor.data.model.User
import androidx.lifecycle.viewModelScope
import app.logging.AppLogging as DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UserChangeCoroutine(
    private val viewModel: CalendarViewModel,
    private val user: User
) {
    fun run() {
        val currentUser = viewModel.state.value.user ?: return
        // Only one branch runs, so a user that differs in both weight and hydration has only its
        // weight saved.
        when {
            currentUser.weight != user.weight -> viewModel.saveWeight(user.weight!!, false)
            currentUser.hydration != user.hydration -> {
                val hydration = user.hydration!!
                DebugLog.log(hydration.toString())
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    HydrationSyncCoroutine(
                        viewModel,
                        hydration
                    ).run { run() }
                }
            }

            else -> viewModel.updateState(UserUpdateFunction(1, user))
        }
    }
}
