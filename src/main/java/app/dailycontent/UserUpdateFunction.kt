/*
 * A state reducer that copies a screen state with a new user. Kinds 0 and 1 copy HomeUiState, and
 * 0 also clears loading. Kind 2 clears loading on EditProfileState. Kind 3 and above update
 * WeightScreenState.
 */
package app.dailycontent

import app.profile.EditProfileState
import app.weight.WeightScreenState
import com.quarefen.heartratemonitor.data.model.User

internal class UserUpdateFunction(
    private val kind: Int,
    private val user: User?
) : Function1<Any, Any?> {
    override fun invoke(state: Any): Any? = when (kind) {
        0 -> (state as HomeUiState).copy(loading = false, user = user)
        1 -> (state as HomeUiState).copy(user = user)
        2 -> (state as EditProfileState).copy(loading = false, user = user!!)
        3 -> (state as WeightScreenState).copy(weight = (user as User).weight, user = user)
        else -> (state as WeightScreenState).copy(expand = !state.expand, isEditing = false, user = user!!)
    }
}
