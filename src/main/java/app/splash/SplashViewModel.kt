/*
 * Picks the first screen after the splash and publishes it as a route string in ViewState.
 * handleDeepLink sends each session down one of three paths: token login, linked user or organic.
 * processLinkedUser finishes in processOrganic, so both share the same routing. Each path writes a
 * premium flag into the purchase manager's hasPurchasesState and reads it back through
 * hasPurchases(). It also sends user properties to analytics and calls setState on the Main
 * dispatcher.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import app.analytics.AnonAccountEvent
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.analytics.UserProperty
import app.common.StartMeasuringFrom
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashLogger
import app.data.AuthRepository
import app.data.PurchaseManager
import app.data.PremiumChecker
import app.data.PlacementState
import app.data.UserRepository
import app.deeplink.DeepLinkResult
import app.logging.AppLogging
import app.model.SessionType
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState
import app.session.PreferencesRepository
import app.ui.SnackbarHost
import com.quarefen.heartratemonitor.data.model.MeasurePlacement
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only billingRepository.hasPurchasesState is written directly. sessionRepository is changed
 * through its type, its flag, its reset and its measure and paywall placements. Routing depends on
 * the preferences' initial-session check and on the onboardingShown flow.
 */
class SplashViewModel(
    private val authRepository: AuthRepository,
    val userRepository: UserRepository,
    val remoteConfig: RemoteConfig,
    private val preferences: PreferencesRepository,
    val billingRepository: PurchaseManager,
    val sessionRepository: PlacementState,
    val analytic: UserPropertiesTracker,
    private val deepLinkRepository: PremiumChecker
) : BaseViewModel<UiEvent, UiState, Listener>(
) {
    init {
        // Start-up work (remote config, rating eligibility, cohort, deep link, purchases) starts
        // when the view model is created. Each successful path switches to Main before setting the route.
        viewModelScope.launch(Dispatchers.IO) {
            startupCoroutine(this@SplashViewModel)
        }
    }

    /**
     * Only Linked and CustomToken have their own branches. Every other result is treated as
     * organic. The session type is set to Organic here, while the other two paths set their own
     * type inside their methods.
     */
    suspend fun handleDeepLink() {
        val deepLink = deepLinkRepository.fetchDeepLink()
        AppLogging.logger.log(deepLink.toString())
        when (deepLink) {
            is DeepLinkResult.Linked -> processLinkedUser()
            is DeepLinkResult.CustomToken -> processCustomLogin(deepLink.token)
            else -> {
                sessionRepository.type = SessionType.Organic
                processOrganic()
            }
        }
    }

    override fun handleEvent(event: UiEvent) {
        TODO()
    }

    /**
     * The route starts as null. It only becomes non-null when a processing path reaches its
     * setState call.
     */
    override fun createInitialState(): UiState = ViewState(false, null)

    /**
     * Callers run this after a sign-in, so the uid passed to analytics is the one for the account
     * that has just been signed in.
     */
    fun logUserId() {
        val userId = userRepository.currentUid()
        AppLogging.logger.log("[HeartRate] SplashViewModel userId $userId")
        analytic.setUserId(userId)
    }

    /**
     * The steps run in this order: sign out, track the logout event, clear the saved flag, wipe
     * preferences, reset placement state, and finally track AnonAccountEvent.Deleted.
     */
    suspend fun logout() {
        authRepository.auth.signOut()
        analytic.trackEvent(SurveyEvent("logout"))
        sessionRepository.saveFlag(false)
        preferences.putAll(emptyMap())
        preferences.setFreePremiumEnabled(false)
        preferences.clearAll()
        sessionRepository.reset()
        analytic.trackEvent(AnonAccountEvent.Deleted())
    }

    /**
     * Premium is first seeded from fetchPremiumState and later replaced by the user record's flag.
     * If nobody is logged in, it signs in with the token. An anonymous user without purchases is
     * logged out and then signed in with the token. Any other logged-in user is logged out and
     * sent to onboarding without using the token.
     */
    suspend fun processCustomLogin(token: String) {
        sessionRepository.type = SessionType.CustomLogin
        billingRepository.hasPurchasesState.value = deepLinkRepository.fetchPremiumState()
        try {
            if (!authRepository.isLoggedIn()) {
                authRepository.signInWithCustomToken(token)
                delay(1000)
                val user = userRepository.getUser()
                AppLogging.logger.log(user.toString())
                // If the user is null or has no premium data, this evaluates to false. That
                // overwrites the value seeded from fetchPremiumState.
                billingRepository.hasPurchasesState.value = user?.premium?.hasPremium == true
                analytic.trackProperty(UserProperty.Premium(billingRepository.hasPurchases()))
                logUserId()
                if (user != null) {
                    analytic.setUserProperties(user)
                }
                analytic.trackLoginSuccess()
                analytic.trackProperty(UserProperty.Source("web"))
                // A user record with hasPremium true goes to start_measuring_screen with from set
                // to SPLASH_INITIAL. All other cases go to onboarding_screen.
                val route = if (billingRepository.hasPurchases()) {
                    "start_measuring_screen?from=${StartMeasuringFrom.SPLASH_INITIAL}"
                } else {
                    "onboarding_screen"
                }
                withContext(Dispatchers.Main) {
                    setState { ViewState(false, route) }
                }
            } else {
                // This log repeats the check below but with hasPurchases() not negated. It prints
                // true only for anonymous users with purchases, and those users take the final
                // else branch.
                AppLogging.logger.log(
                    "[HeartRate] Splash anonymous user with purchases " +
                        (authRepository.isLoggedIn() &&
                            authRepository.auth.currentUser!!.isAnonymous &&
                            billingRepository.hasPurchases())
                )
                // A logged-in user matching this check is replaced by the account of the token
                if (authRepository.isLoggedIn() &&
                    authRepository.auth.currentUser!!.isAnonymous &&
                    !billingRepository.hasPurchases()
                ) {
                    logout()
                    delay(1000)
                    authRepository.signInWithCustomToken(token)
                    delay(1000)
                    val user = userRepository.getUser()
                    AppLogging.logger.log(user.toString())
                    logUserId()
                    if (user != null) {
                        analytic.setUserProperties(user)
                    }
                    analytic.trackLoginSuccess()
                    analytic.trackProperty(UserProperty.Source("web"))
                    billingRepository.hasPurchasesState.value = user?.premium?.hasPremium == true
                    // The placements are set after the user's premium flag is copied in, and
                    // before isPremium is read for the route.
                    sessionRepository.setMeasurePlacement(MeasurePlacement.InitialEnter)
                    sessionRepository.setPaywallPlacement(PaywallPlacement.Onboarding)
                    val isPremium = billingRepository.hasPurchases()
                    analytic.trackProperty(UserProperty.Premium(isPremium))
                    AppLogging.logger.log("[HeartRate] Splash processCustomLogin isPremium $isPremium")
                    val route = if (isPremium) {
                        "start_measuring_screen?from=${StartMeasuringFrom.SPLASH_INITIAL}"
                    } else {
                        "onboarding_screen"
                    }
                    withContext(Dispatchers.Main) {
                        setState { ViewState(false, route) }
                    }
                } else {
                    // This branch covers a logged-in account that is not anonymous, or an
                    // anonymous one that has purchases. Both are signed out and routed to
                    // onboarding, and the token is not used.
                    logout()
                    sessionRepository.setMeasurePlacement(MeasurePlacement.InitialEnter)
                    sessionRepository.setPaywallPlacement(PaywallPlacement.Onboarding)
                    withContext(Dispatchers.Main) {
                        setState { ViewState(false, "onboarding_screen") }
                    }
                }
            }
            // This is only reached when no branch threw an exception. After an error, the flag
            // stays as it was.
            sessionRepository.saveFlag(true)
        } catch (error: Throwable) {
            // Any Throwable lands here, and no route is set, so the state keeps whatever route it
            // already had. The error is logged to the app logger and to Crashlytics, and a
            // snackbar is shown on Main.
            AppLogging.logger.log(
                "[HeartRate] Splash processCustomLogin error $error"
            )
            CrashLogger.getInstance().log("[HeartRate] Splash processCustomLogin error $error")
            withContext(Dispatchers.Main) {
                SnackbarHost.show()
            }
        }
    }

    /**
     * The Premium analytics property comes from the user record. hasPurchasesState, however, is
     * set from fetchPremiumState. processOrganic then overwrites it with the user record's flag
     * whenever getUser returns a user.
     */
    suspend fun processLinkedUser() {
        logUserId()
        val user = userRepository.getUser()
        if (user != null) {
            analytic.setUserProperties(user)
            analytic.trackProperty(UserProperty.Premium(user.premium?.hasPremium == true))
        }
        analytic.trackProperty(UserProperty.Source("web"))
        sessionRepository.type = SessionType.Linked
        billingRepository.hasPurchasesState.value = deepLinkRepository.fetchPremiumState()
        processOrganic()
    }

    /**
     * If getUser returns null, the existing hasPurchasesState is kept, which may be the deep-link
     * value from processLinkedUser.
     */
    suspend fun processOrganic() {
        val user = userRepository.getUser()
        if (user != null) {
            billingRepository.hasPurchasesState.value = user.premium?.hasPremium == true
        }
        val isPremium = billingRepository.hasPurchases()
        val currentUser = userRepository.getUser()
        if (currentUser != null) {
            analytic.setUserProperties(currentUser)
        }
        analytic.trackProperty(UserProperty.Premium(isPremium))
        AppLogging.logger.log("[HeartRate] Splash processOrganic")
        AppLogging.logger.log("[HeartRate] processOrganic isInitialSession = ${preferences.isInitialSession()}")

        // Unless a later branch replaces it, this route is used for users who have already seen
        // onboarding but are not premium.
        var route = "default_paywall_screen"
        // first() reads the flow's current value once. If onboarding has not been shown, a
        // logged-in user goes to onboarding_screen and a logged-out user goes to
        // main_signup_screen.
        if (!sessionRepository.preferences.onboardingShown.first()) {
            route = if (authRepository.isLoggedIn()) "onboarding_screen" else "main_signup_screen"
        } else {
            AppLogging.logger.log(
                "[HeartRate] processOrganic isPremium = $isPremium, isOnboardingShown = " +
                    sessionRepository.preferences.onboardingShown.first()
            )
            // Example: onboarding already shown, initial session, premium user. Placements are set
            // to InitialEnter and Onboarding, and the route becomes start_measuring_screen with
            // from SPLASH_INITIAL. The same case without premium keeps default_paywall_screen.
            if (preferences.isInitialSession()) {
                sessionRepository.setMeasurePlacement(MeasurePlacement.InitialEnter)
                sessionRepository.setPaywallPlacement(PaywallPlacement.Onboarding)
                if (isPremium) {
                    route = "start_measuring_screen?from=${StartMeasuringFrom.SPLASH_INITIAL}"
                }
            } else {
                // A return visit is recorded only when the session is not the initial one. Premium
                // users on a return visit get from set to SPLASH_RETURN.
                preferences.saveReturnVisit()
                sessionRepository.setMeasurePlacement(MeasurePlacement.ReturnEnter)
                sessionRepository.setPaywallPlacement(PaywallPlacement.Splash)
                if (isPremium) {
                    route = "start_measuring_screen?from=${StartMeasuringFrom.SPLASH_RETURN}"
                }
            }
        }

        // The route is published on Main, whichever of the branches above chose it.
        withContext(Dispatchers.Main) {
            setState { ViewState(false, route) }
        }
    }
}
