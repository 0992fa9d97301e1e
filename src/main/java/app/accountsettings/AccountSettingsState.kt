/*
 * Immutable UI state for the account settings screen, which the view model replaces through copy
 * calls.
 */
package app.accountsettings

import app.mvi.UiState
import com.quarefen.heartratemonitor.data.model.ErrorData
import com.quarefen.heartratemonitor.data.model.User

/**
 * Every field has a default, so State() is a valid starting value.
 */
data class State(
    val loading: Boolean = false,
    val isPremium: Boolean = false,
    val user: User = User(),
    val oldUserId: String? = null,
    val email: String? = null,
    val error: ErrorData? = null,
    val showLogoutPopup: Boolean = false,
    val showDeletePopup: Boolean = false,
    val userChanged: Boolean = false,
) : UiState
