/*
 * Writes the pending edit for the current editType into the stored user and logs a survey event
 * named after that type. It then saves the user, updates the analytics user properties and, on
 * Main, shows the saved user with the edit closed and hasChanges cleared.
 */
package app.profile

import app.analytics.SurveyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.saveProfile() {
    val editProfileState = state.value as EditProfileState
    // Throws when no user is stored, and the cast above needs EditProfileState.
    var user = userRepository.getUser()!!
    when (editProfileState.editType) {
        EditType.AGE -> {
            user = user.copy(age = editProfileState.newAge)
        }

        EditType.WEIGHT -> {
            user = user.copy(weight = editProfileState.newWeight)
        }

        EditType.HEIGHT -> {
            user = user.copy(height = editProfileState.newHeight)
        }

        EditType.GENDER -> {
            user = user.copy(gender = editProfileState.newGender)
        }

        // With no field open, the user is saved unchanged and the event name is empty.
        null -> Unit
    }
    analytic.trackEvent(
        SurveyEvent(
            editProfileState.editType?.name?.lowercase() ?: "",
            18
        )
    )
    // The user is persisted before analytics and before the state is updated on Main.
    userRepository.saveUser(user)
    analytic.setUserProperties(user)
    withContext(Dispatchers.Main) { setState { withUser(user).copy(editType = null, hasChanges = false) } }
}
