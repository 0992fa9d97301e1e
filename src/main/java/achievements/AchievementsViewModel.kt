package achievements

import androidx.lifecycle.viewModelScope
import app.accountsettings.StateReducer
import app.analytics.Event
import app.analytics.UserPropertiesTracker
import app.events.EventValidator
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState
import app.ui6.EmptyText
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementsViewModel(
    val achievementsHelper: AchievementUpdater,
    val remoteConfig: RemoteConfig,
    analytic: UserPropertiesTracker,
) :
    BaseViewModel<UiEvent, UiState, Listener>() {

    /**
     * The analytics event fires each time a view model is created. Loading runs on IO and stops
     * when viewModelScope is cancelled.
     */
    init {
        setState(reduce = StateReducer(tag = 10))
        analytic.trackEvent(Event.ACHIEVEMENTS_OPENED)
        this.viewModelScope.launch(Dispatchers.IO, block = LoadCategoriesCoroutine(this))
    }

    override fun handleEvent(event: UiEvent) {
        EventValidator.validate(event)
        TODO()
    }

    /**
     * categories stays empty until LoadCategoriesCoroutine delivers its result.
     */
    override fun createInitialState(): UiState =
        State(
            isPremium = false,
            selectedCategoryTitle = EmptyText,
            categories = emptyList(),
        )
}
