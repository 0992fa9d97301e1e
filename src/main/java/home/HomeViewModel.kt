/*
 * Builds the home screen's tab list from HomeBottomTab.TABS and remote config. On the IO
 * dispatcher it then records the session open, counts the session and updates the login streak,
 * and hands any unlocked achievement to state on the main thread. handleEvent turns page routes
 * into analytics and uses reset either to dismiss a pending achievement or to emit CloseAppAction.
 */
package home

import achievements.AchievementUpdater

import androidx.lifecycle.viewModelScope

import app.analytics.InsightsScreenOpened
import app.analytics.MeasureScreenOpened
import app.analytics.ProductEvent
import app.analytics.ScreenOpenedEvent
import app.analytics.SurveyEvent
import app.analytics.TodayScreenOpened
import app.analytics.UserPropertiesTracker
import app.data.PlacementState
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState
import app.navigation.Screen
import app.session.PreferencesRepository

import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig

import app.logging.AppLogging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    private val analytic: UserPropertiesTracker,
    private val preferences: PreferencesRepository,
    private val sessionRepository: PlacementState,
    remoteConfig: RemoteConfig,
    private val achievementsHelper: AchievementUpdater
) : BaseViewModel<UiEvent, HomeState, Listener>() {

    init {
        AppLogging.d()
        val workoutsEnable = remoteConfig.workoutsConfig.enable
        // The workouts tab is only shown when remote config enables it
        val list = HomeBottomTab.TABS.map {
            // Only Workouts depends on config: with workoutsConfig.enable false it gets enable =
            // false and the filter drops it, leaving three tabs.
            val enable = if (it.screen != Screen.Workouts) true else workoutsEnable
            it.copy(enable = enable)
        }.filter { it.enable }
        setState { copy(tabScreens = list) }
        viewModelScope.launch(Dispatchers.IO) {
            val params = mapOf(
                "enter_type" to if (preferences.hasNoSession()) "initial" else "return"
            )
            analytic.trackEvent(SurveyEvent("main_screen_opened", params))
            preferences.incrementSessionCount()
            val achievement = achievementsHelper.updateLoginStreak()
            if (achievement != null) {
                analytic.trackEvent(ProductEvent(0, achievement.title,
                    achievement.categoryTitle)
                )
            }
            if (achievement != null) {
                // The achievement is tracked at once but shown only after a 200 ms pause, and
                // setState then runs on the main dispatcher.
                delay(200)
                withContext(Dispatchers.Main) {
                    setState { copy(lastAchievement = achievement) }
                }
            }
        }
    }

    override fun handleEvent(uiEvent: UiEvent) {
        // Any UiEvent that is not a ScreenEvent makes this cast throw ClassCastException.
        when (val uiEvent1 = uiEvent as ScreenEvent) {
        	is PageSelected -> when {
	            // Branches are tried in order, so a route containing several of these substrings
	            // counts only as its first match, and unmatched routes do nothing.
	            uiEvent1.route.contains("workouts_screen") -> {
	                sessionRepository.ready = true
	                analytic.trackEvent(ScreenOpenedEvent("workout_screen_opened"))
	            }
	            uiEvent1.route.contains("today_screen") -> analytic.trackEvent(TodayScreenOpened)
	            uiEvent1.route.contains("insights_screen") -> analytic.trackEvent(InsightsScreenOpened)
	            uiEvent1.route.contains("measure_screen") -> analytic.trackEvent(MeasureScreenOpened)
	            else -> {
	            }
            }
        	
        	is ResetClicked -> if ((state.value as HomeState).lastAchievement != null) {
                // A pending achievement is dismissed first; only a reset with none pending emits
                // CloseAppAction.
                setState { copy(lastAchievement = null) }
            } else {
                emitEffect { CloseAppAction }
            }
        	
        	is RetryClicked -> setState { copy(lastAchievement = null) }
        	
        }
    }

    /**
     * Starts with no tabs; init replaces tabScreens straight away.
     */
    override fun createInitialState(): HomeState {
        return HomeState(emptySet(), emptyList(), error = null, lastAchievement = null)
    }

}
