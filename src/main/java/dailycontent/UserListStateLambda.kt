package dailycontent

import achievements.AchievementItemModel
import app.mvi.BaseViewModel
import app.profile.EditProfileState
import app.profile.withUser
import com.quarefen.heartratemonitor.data.model.User

/** Shows [user] with the achievements [items] on the profile (variant 5, the only one the code uses). */
class UserListStateLambda(
    viewModel: BaseViewModel<*, *, *>,
    private val user: User,
    private val items: List<AchievementItemModel>,
    variant: Int,
) : (EditProfileState) -> EditProfileState {
    override fun invoke(state: EditProfileState) = state.withUser(user).copy(achievements = items)
}
