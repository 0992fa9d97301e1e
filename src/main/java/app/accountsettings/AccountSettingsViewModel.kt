/*
 * Runs the account settings screen. Commands arrive through handleEvent, which updates the
 * immutable State with setState, emits one-shot navigation effects, or starts IO coroutines for
 * logout and account deletion. On creation it loads the current user and keeps isPremium in step
 * with a purchase flow. Logout and deletion both set loading first and wipe preferences and
 * session data on Dispatchers.IO. They then pass the outcome back on the main dispatcher through
 * coroutine objects that receive this view model.
 */
package app.accountsettings

import androidx.lifecycle.viewModelScope
import app.analytics.ProductEvent
import app.analytics.UserPropertiesTracker
import app.data.AchievementRepository
import app.data.AuthRepository
import app.data.HydrationRepository
import app.data.MeasurementRepository
import app.data.PlacementState
import app.data.PurchaseManager
import app.data.UserRepository
import app.heartrate2.Logger2
import app.mvi.BaseViewModel
import com.quarefen.heartratemonitor.data.model.Premium
import app.session.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountSettingsViewModel(
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val billingRepository: PurchaseManager,
    private val analyticsTracker: UserPropertiesTracker,
    private val sessionRepository: PlacementState,
    private val storePreferences: PreferencesRepository,
    private val measureRepository: MeasurementRepository,
    private val hydrationRepository: HydrationRepository,
    private val achievementsRepository: AchievementRepository,
) : BaseViewModel<AccountSettingsCommand, State, BaseEvent>() {

    init {
        // Marks the session's start screen and records the screen view once, when the view model
        // instance is created.
        sessionRepository.startScreen = "profile"
        analyticsTracker.trackEvent(ProductEvent("account_settings_screen_shown"))

        viewModelScope.launch(Dispatchers.IO) {
            loadCurrentUser()
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Every emission updates isPremium, but only the second one (index 1) is also written
            // into the stored user. For example, emissions false then true set the state to false
            // and then true, and persist hasPremium = true; any later emission changes only the
            // state.
            billingRepository.observePurchasesWithTimeout().collectIndexed { index, purchases ->
                if (index == 1) {
                    Logger2.d("Purchase", purchases.toString())
                    userRepository.getUser()?.let {
                        // A user with no premium record gets a default Premium(), so hasPremium
                        // can still be set through copy.
                        userRepository.updateUser(it.copy(premium = (it.premium ?: Premium()).copy(hasPremium = purchases)))
                    }
                }
                setState {
                    copy(
                        isPremium = purchases,
                    )
                }
            }
        }
    }

    override fun createInitialState(): State {
        return State()
    }

    override fun handleEvent(event: AccountSettingsCommand) {
        Logger2.l("$event")
        when (event) {
            is DeleteReauth -> {
                deleteNow()
            }

            is AccountSettingsCommand.BackClicked -> {
                emitEffect { AccountSettingsEffect.NavigateBack }
            }

            is AccountSettingsCommand.CloseDeletePopup -> {
                setState { copy(showDeletePopup = false) }
            }

            is AccountSettingsCommand.CloseLogoutPopup -> {
                setState { copy(showLogoutPopup = false) }
            }

            is AccountSettingsCommand.LogoutAction -> {
                // logout() sets loading itself, so this branch needs no separate state update.
                logout()
            }

            is AccountSettingsCommand.DeleteAccountCancelled -> {
                setState {
                    copy(showDeletePopup = false)
                }
            }

            is AccountSettingsCommand.LogoutClicked -> {
                // The guard stops repeated taps from logging the click event again while the popup
                // is already open; the delete branch below works the same way.
                if (!state.value.showLogoutPopup) {
                    analyticsTracker.trackEvent(ProductEvent("log_out_button_clicked"))
                    setState {
                        copy(showLogoutPopup = true)
                    }
                }
            }

            is AccountSettingsCommand.DeleteAccountClicked -> {
                if (!state.value.showDeletePopup) {
                    analyticsTracker.trackEvent(ProductEvent("delete_account_button_clicked"))
                    setState {
                        copy(showDeletePopup = true)
                    }
                }
            }

            is AccountSettingsCommand.ChangePasswordClicked -> {
                analyticsTracker.trackEvent(ProductEvent("change_password_button_clicked"))
                emitEffect {
                    AccountSettingsEffect.ProceedToChangePassword
                }
            }

            is AccountSettingsCommand.CreateAccountClicked -> {
                analyticsTracker.trackEvent(ProductEvent("create_account_button_clicked"))
                emitEffect {
                    AccountSettingsEffect.ProceedToCreateAccount
                }
            }

            is AccountSettingsCommand.LogoutConfirmed -> {
                setState { copy(loading = true) }
                // If logout() throws, the error is folded into the state through reduceError and
                // also logged.
                try {
                    logout()
                } catch (e: Exception) {
                    setState { reduceError(e) }
                    Logger2.l(e.toString())
                }
            }

            AccountSettingsCommand.DeleteAccountConfirmed -> {
                setState { copy(loading = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    // The coroutine object receives this view model and is invoked with the
                    // launched scope, so its work runs on Dispatchers.IO.
                    DeleteAccountCoroutine(this@AccountSettingsViewModel)(this)
                }
            }

            AccountSettingsCommand.ReloadUser -> {
                setState { copy(loading = true) }
                viewModelScope.launch(Dispatchers.IO) {
                    loadCurrentUser()
                }
            }
        }
    }

    /**
     * Clears local data before the remote account: preferences and the free-premium flag, then the
     * user, measurements, session, hydration and achievements, and only then
     * authRepository.deleteAccount(). Any exception stops the sequence, so the success event is
     * tracked only when every step returned normally.
     */
    suspend fun deleteAccount() {
        sessionRepository.saveFlag(false)
        storePreferences.putAll(emptyMap())
        storePreferences.setFreePremiumEnabled(false)
        storePreferences.clearAll()
        userRepository.deleteUser()
        measureRepository.clearMeasurements()
        sessionRepository.reset()
        hydrationRepository.clearHydration()
        achievementsRepository.deleteAchievements()
        authRepository.deleteAccount()
        analyticsTracker.trackEvent(ProductEvent("delete_account_success"))
    }

    /**
     * Handles DeleteReauth. It shows loading, runs deleteAccount on IO, and then reports either
     * the new auth state or the caught exception on the main dispatcher.
     */
    internal fun deleteNow() {
        Logger2.l()
        setState { copy(loading = true) }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                deleteAccount()
                // The coroutine object is cast to the suspend lambda type that withContext
                // expects, so the auth state is emitted on the main dispatcher.
                withContext(Dispatchers.Main, EmitAuthStateCoroutine(this@AccountSettingsViewModel, null) as suspend CoroutineScope.() -> Any?)
            } catch (e: Exception) {
                Logger2.l(e.toString())
                withContext(Dispatchers.Main, EmitExceptionCoroutine(this@AccountSettingsViewModel, e, null) as suspend CoroutineScope.() -> Any?)
            }
        }
    }

    private fun logout() {
        Logger2.l()
        setState { copy(loading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // Signs out remotely before wiping local flags and preferences. If signOut throws, the
            // later steps are skipped and the local data stays in place.
            authRepository.signOut()
            sessionRepository.saveFlag(false)
            storePreferences.putAll(emptyMap())
            storePreferences.setFreePremiumEnabled(false)
            storePreferences.clearAll()
            sessionRepository.reset()
            // ProductEvent is built here with its default arguments.
            analyticsTracker.trackEvent(ProductEvent())
            // Switches back to the main dispatcher so the logout result is emitted from there,
            // matching the deletion path.
            withContext(Dispatchers.Main, EmitLogoutCoroutine(this@AccountSettingsViewModel, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
