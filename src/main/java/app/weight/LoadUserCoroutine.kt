/*
 * Fetches the user on the caller's dispatcher, then passes it to UserUpdateBlock on the Main
 * dispatcher.
 */
package app.weight

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadUserCoroutine(weightViewModel: WeightViewModel) {
    val user = weightViewModel.userRepository.getUser()
    withContext(Dispatchers.Main) { UserUpdateBlock(weightViewModel, user) }
}
