/*
 * Drives the create-account screen: it reports analytics, toggles loading and turns UI events into
 * background auth work or one-shot effects. On creation it stores the signed-in user id as
 * oldUserId in state. Later, loadInitialData reads that id and copies the old user's data to the
 * current uid across four repositories. sessionRepository.startScreen picks both the analytics
 * placement and whether SignUp signs in or creates an account.
 */
package app.login2

import androidx.lifecycle.viewModelScope

import app.analytics.ProductEvent
import app.analytics.UserPropertiesTracker
import app.data.AchievementRepository
import app.data.AuthRepository
import app.data.HydrationRepository
import app.data.MeasurementRepository
import app.data.PlacementState
import app.data.UserRepository
import app.mvi.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.logging.AppLogging

class LoginViewModel(
    val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val analytics: UserPropertiesTracker,
    val sessionRepository: PlacementState,
    private val measureRepository: MeasurementRepository,
    private val hydrationRepository: HydrationRepository,
    private val achievementsRepository: AchievementRepository
) : BaseViewModel<StoreBase, AuthState, ServiceBase>() {

    /**
     * Capturing the current id here, before any sign-in, gives loadInitialData its source user.
     */
    init {
        val placement = sessionRepository.startScreen
        analytics.trackEvent(
            ProductEvent(
                name = "create_account_screen_shown",
                properties = mapOf("placement" to placement)
            )
        )
        setState { copy(oldUserId = authRepository.currentUserId()) }
    }

    /**
     * init overwrites oldUserId right after this state is built.
     */
    override fun createInitialState() = AuthState(false, null, null, null, null)

    override fun handleEvent(event: StoreBase) {
        when (event) {
            is SignUp -> {
                val email = event.email
                val password = event.password
                // The same SignUp event signs in when startScreen is "login" and creates an
                // account otherwise.
                if (sessionRepository.startScreen == "login") {
                    // Loading is set before launching, so it is already true while the IO
                    // coroutine runs.
                    setState { copy(loading = true) }
                    // The continuation gets this view model so the background block can use its
                    // repositories and state.
                    viewModelScope.launch(Dispatchers.IO, block = SignInContinuation(email, password, this@LoginViewModel))
                } else {
                    setState { copy(loading = true) }
                    viewModelScope.launch(Dispatchers.IO, block = SignUpContinuation(email, password, this@LoginViewModel))
                }
            }
            is Dismiss -> {
                setState { copy(loading = false) }
                emitEffect { LoginClose }
            }
            is LoginClicked -> {
                setState { copy(loading = false) }
                // startScreen is read at click time, so the placement can differ from the one sent
                // in init.
                val placement = sessionRepository.startScreen
                analytics.trackEvent(
                    ProductEvent(
                        name = "login_button_clicked",
                        properties = mapOf("placement" to placement)
                    )
                )
                emitEffect { LoginSignIn }
            }
            is Refresh -> setState { copy(loading = false) }
        }
    }

    // Copies the previous user's data over to the currently signed-in user.
    suspend fun loadInitialData() {
        val storedUserId = state.value.oldUserId
        // A missing stored id falls back to "" as the source id.
        val oldUserId = storedUserId ?: ""
        val newUserId = userRepository.currentUid()
        AppLogging.logger.log()
        // Copies run one after another in this order, so an exception from one skips all that
        // follow.
        userRepository.copyChildren(oldUserId, newUserId)
        measureRepository.copyMeasurements(oldUserId, newUserId)
        hydrationRepository.copyHistory(oldUserId, newUserId)
        achievementsRepository.copyAchievements(oldUserId, newUserId)
    }
}
