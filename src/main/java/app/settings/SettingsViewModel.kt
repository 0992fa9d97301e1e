/*
 * Settings screen view model. On creation it starts loading the user in the background. It turns
 * each screen event into a one-shot effect, passed as a supplier object, which an EffectHandler in
 * mode 0 later acts on. Only the support-email event builds data of its own.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.common.EffectSupplier
import app.data.AuthRepository
import app.data.UserRepository
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState
import app.ui.AppUtils
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val authRepository: AuthRepository,
    val userRepository: UserRepository,
    private val analytic: UserPropertiesTracker,
    val remoteConfig: RemoteConfig,
) : BaseViewModel<UiEvent, ToggleUiModel, Listener>() {

    init {
        // Loading runs on the IO dispatcher; LoadUserCoroutine switches to Main for the state
        // update.
        viewModelScope.launch(Dispatchers.IO) {
            LoadUserCoroutine(this@SettingsViewModel).loadUser()
        }
    }

    override fun handleEvent(event: UiEvent) {
        // Only ScreenEvent subtypes are expected; any other UiEvent throws ClassCastException
        // here.
        val e = event as ScreenEvent
        when (e) {
            BackClickedEvent -> {
                emitEffect(EffectSupplier(22))
            }
            SendSupportEmailEvent -> {
                val user = authRepository.auth.currentUser
                // Body lines are the ID, then the email if non-empty, then device info; with no
                // signed-in user the first line reads "ID: null".
                var body = "ID: " + user?.uid + '\n'
                val email = user?.email
                if (email != null && email.length > 0) {
                    body = body + "email: " + email + "\n"
                }
                body = body + AppUtils.getDeviceInfo()
                // Index 0 makes TextSupplier produce the settings Email effect, which
                // EffectHandler mode 0 sends as a support email.
                emitEffect(TextSupplier(body, 0))
            }
            OpenPrivacyEvent -> {
                emitEffect(EffectSupplier(23))
            }
            OpenTermsEvent -> {
                emitEffect(EffectSupplier(24))
            }
            is ManageSubscriptionEvent -> {
                // The analytics event is recorded before the effect is emitted.
                analytic.trackEvent(SurveyEvent("manage_subscription_button_clicked"))
                emitEffect(EffectSupplier(25))
            }
        }
    }

    override fun createInitialState(): ToggleUiModel {
        // Both flags start false until the user load posts its update.
        return ToggleUiModel(false, false)
    }
}
