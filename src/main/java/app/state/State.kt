/*
 * Immutable screen state with loading and premium flags, user, optional ids, email and error, and
 * popup flags off by default; change it through copy in setState.
 */
package app.state

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.ErrorData
import com.quarefen.heartratemonitor.data.model.User

data class State(
    val loading : Boolean,
    val isPremium : Boolean,
    val user: User,
    val oldUserId : String?,
    val email : String?,
    val error : ErrorData? = null,
    val showLogoutPopup : Boolean = false,
    val showDeletePopup : Boolean = false
) :
    UiState
