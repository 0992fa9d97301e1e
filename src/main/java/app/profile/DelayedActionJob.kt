package app.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.withContext

/**
 * User updates settle for 1000 ms before the stored user is shown.
 */
@OptIn(FlowPreview::class)
internal suspend fun ProfileViewModel.delayedAction() {
    userRepository.observeUser().debounce(1000L)
        .collect { user -> if (user != null) withContext(Dispatchers.Main) { setState { withUser(user) } } }
}
