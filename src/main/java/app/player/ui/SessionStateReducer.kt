/*
 * Single-purpose state transforms, each a Function1 that returns a copy of one screen's state with
 * a few fields changed. They cover the player, password reset, zone, workout, login, profile and
 * account settings screens. Two more set up navigation so that it pops back inclusively, and one
 * turns a DataStore corruption into empty preferences.
 */
package app.player.ui

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.accountsettings.State as AccountSettingsState
import app.auth.LoginState
import app.forgotpassword.ForgotPasswordState
import app.profile.EditProfileState
import app.workout2.WorkoutScreenState
import app.zones.ZoneScreenState
import app.auth.LoginState as LoginUiState

/**
 * Clears outsideVideoPlaying, the flag that OrientationChangeReducer sets from a fullscreen
 * change.
 */
class ResetOutsideVideoPlaying() : Function1<PlayerState, PlayerState> {
    override fun invoke(it: PlayerState): PlayerState {
        return it.copy(outsideVideoPlaying = false)
    }
}

/**
 * Dismissing the end-workout popup also sets isFullscreen back to true in the same copy.
 */
class ClosePopupState() : Function1<PlayerState, PlayerState> {
    override fun invoke(it: PlayerState): PlayerState {
        return it.copy(showEndWorkout = false, isFullscreen = true)
    }
}

/**
 * Ends the player's loading state and leaves every other field as it is.
 */
class StopLoading() : Function1<PlayerState, PlayerState> {
    override fun invoke(it: PlayerState): PlayerState {
        return it.copy(loading = false)
    }
}

/**
 * Only raises showNextUp; SessionStateUpdater clears it when it switches exercise.
 */
class FinishExercise() : Function1<PlayerState, PlayerState> {
    override fun invoke(it: PlayerState): PlayerState {
        return it.copy(showNextUp = true)
    }
}

/**
 * Any CorruptionException yields a fresh empty Preferences, so a corrupted store reads as if
 * nothing had been saved instead of failing.
 */
class EmptyPreferencesOnCorruption() : Function1<CorruptionException, Preferences> {
    override fun invoke(it: CorruptionException): Preferences {
        return emptyPreferences()
    }
}

class StartPasswordResetLoading() : Function1<ForgotPasswordState, ForgotPasswordState> {
    override fun invoke(it: ForgotPasswordState): ForgotPasswordState {
        return it.copy(loading = true)
    }
}

/**
 * Paired with StopZoneLoading below; these two are the only zone-state transforms here.
 */
class StartZoneLoading() : Function1<ZoneScreenState, ZoneScreenState> {
    override fun invoke(it: ZoneScreenState): ZoneScreenState {
        return it.copy(loading = true)
    }
}

class StopZoneLoading() : Function1<ZoneScreenState, ZoneScreenState> {
    override fun invoke(it: ZoneScreenState): ZoneScreenState {
        return it.copy(loading = false)
    }
}

/**
 * No transform in this file turns this workout loading flag back off.
 */
class StartWorkoutScreenLoading() : Function1<WorkoutScreenState, WorkoutScreenState> {
    override fun invoke(it: WorkoutScreenState): WorkoutScreenState {
        return it.copy(loading = true)
    }
}

/**
 * LoginUiState is an import alias of LoginState, so these two act on the same type as the
 * LoginState reducers further down.
 */
internal class ClearLoginUiError() : Function1<LoginUiState, LoginUiState> {
    override fun invoke(it: LoginUiState): LoginUiState {
        return it.copy(error = null)
    }
}

internal class StartLoginUiLoading() : Function1<LoginUiState, LoginUiState> {
    override fun invoke(it: LoginUiState): LoginUiState {
        return it.copy(loading = true)
    }
}

/**
 * Acts on ForgotPasswordState: it ends the loading that StartPasswordResetLoading began and shows
 * success in the same copy.
 */
class CompleteLoginUi() : Function1<ForgotPasswordState, ForgotPasswordState> {
    override fun invoke(it: ForgotPasswordState): ForgotPasswordState {
        return it.copy(loading = false, showSuccess = true)
    }
}

/**
 * As with StartWorkoutScreenLoading, nothing in this file clears this loading flag again.
 */
class StartProfileLoading() : Function1<EditProfileState, EditProfileState> {
    override fun invoke(it: EditProfileState): EditProfileState {
        return it.copy(loading = true)
    }
}

/**
 * Makes a navigate call pop back to destination id 0, and InclusivePopUp removes that destination
 * as well.
 */
class ClearBackStack() : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(it: NavOptionsBuilder): Unit {

        it.popUpTo(0, InclusivePopUp())
    }
}

/**
 * Inclusive means the popUpTo target itself is popped instead of staying on top.
 */
class InclusivePopUp() : Function1<PopUpToBuilder, Unit> {

    override fun invoke(it: PopUpToBuilder): Unit {

        it.inclusive = true
    }
}

internal class StartLoginLoading() : Function1<LoginState, LoginState> {
    override fun invoke(s: LoginState): LoginState {
        val newState = s.copy(loading = true)

        return newState
    }
}

internal class ClearLoginError() : Function1<LoginState, LoginState> {
    override fun invoke(s: LoginState): LoginState {
        val newState = s.copy(error = null)

        return newState
    }
}

/**
 * Ends loading but keeps any error; ClearLoginError clears the error separately.
 */
internal class StopLoginLoading() : Function1<LoginState, LoginState> {
    override fun invoke(s: LoginState): LoginState {
        val newState = s.copy(loading = false)

        return newState
    }
}

class ShowLogoutPopup() : Function1<AccountSettingsState, AccountSettingsState> {
    override fun invoke(it: AccountSettingsState): AccountSettingsState {
        return it.copy(showLogoutPopup = true)
    }
}

/**
 * Sets loading and hides the logout popup; DeleteAccountStarted and AccountRequestStarted produce
 * exactly the same copy.
 */
class LogoutStarted() : Function1<AccountSettingsState, AccountSettingsState> {
    override fun invoke(it: AccountSettingsState): AccountSettingsState {
        return it.copy(loading = true, showLogoutPopup = false)
    }
}

/**
 * Leaves showDeletePopup as it is; only HideDeletePopup clears that flag.
 */
class DeleteAccountStarted() : Function1<AccountSettingsState, AccountSettingsState> {
    override fun invoke(it: AccountSettingsState): AccountSettingsState {
        return it.copy(loading = true, showLogoutPopup = false)
    }
}

class HideDeletePopup() : Function1<AccountSettingsState, AccountSettingsState> {
    override fun invoke(it: AccountSettingsState): AccountSettingsState {
        return it.copy(showDeletePopup = false)
    }
}

class HideLogoutPopup() : Function1<AccountSettingsState, AccountSettingsState> {
    override fun invoke(it: AccountSettingsState): AccountSettingsState {
        return it.copy(showLogoutPopup = false)
    }
}

class ClearAccountError() : Function1<AccountSettingsState, AccountSettingsState> {
    override fun invoke(it: AccountSettingsState): AccountSettingsState {
        return it.copy(error = null)
    }
}

class AccountRequestStarted() : Function1<AccountSettingsState, AccountSettingsState> {
    override fun invoke(it: AccountSettingsState): AccountSettingsState {
        return it.copy(loading = true, showLogoutPopup = false)
    }
}

/**
 * Produces the same copy as HideLogoutPopup.
 */
class DismissLogoutPopup() : Function1<AccountSettingsState, AccountSettingsState> {
    override fun invoke(it: AccountSettingsState): AccountSettingsState {
        return it.copy(showLogoutPopup = false)
    }
}

/** The anonymous sign-in screen's state (app.login) once signing in is done: loading stops. */
class StopSignInLoading() : Function1<app.login.LoginState, app.login.LoginState> {
    override fun invoke(it: app.login.LoginState): app.login.LoginState {
        return it.copy(loading = false)
    }
}

/**
 * Sets userChanged only; no transform here ever resets it.
 */
class MarkUserChanged() : Function1<AccountSettingsState, AccountSettingsState> {
    override fun invoke(it: AccountSettingsState): AccountSettingsState {
        return it.copy(userChanged = true)
    }
}
