/*
 * Fetches the user on the calling dispatcher, then applies one of two state updates on Main
 * depending on whether a user was found.
 */
package app.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadUserCoroutine(private val viewModel: SettingsViewModel) {

    suspend fun loadUser() {
        val user = viewModel.userRepository.getUser()
        if (user == null) {
            withContext(Dispatchers.Main, UpdateStateWithoutUser(viewModel))
        } else {
            // Read only when a user exists.
            val showManageSubscription = viewModel.remoteConfig.showManageSubscription()
            withContext(Dispatchers.Main, UpdateStateWithUser(viewModel, showManageSubscription))
        }
    }
}
