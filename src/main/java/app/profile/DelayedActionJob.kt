package app.profile

import lk.p1_2

/**
 * User updates pass through p1_2.i with 1000 ms before collector index 1 handles them.
 */
internal suspend fun ProfileViewModel.delayedAction() {
    p1_2.i(userRepository.observeUser(), 1000L).collect(ProfileFlowCollector(this, 1))
}
