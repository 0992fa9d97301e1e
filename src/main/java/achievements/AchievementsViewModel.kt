/*
 * Drives the achievements screen. On creation it sets the loading flag, reports the opened event
 * and starts LoadCategoriesCoroutine on the IO dispatcher. Back clicks become a close effect.
 */
package achievements

import androidx.lifecycle.viewModelScope
import app.analytics.UserPropertiesTracker
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.ui6.EmptyText
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AchievementsViewModel(
    val achievementsHelper: AchievementUpdater,
    val remoteConfig: RemoteConfig,
    analytic: UserPropertiesTracker,
) :
    BaseViewModel<UiEvent, State, Listener>() {

    init {
        setState { copy(loading = true) }
        analytic.trackEvent(Event.ACHIEVEMENTS_OPENED)
        // The coroutine reads remoteConfig and achievementsHelper through this view model, so both
        // must be public.
        this.viewModelScope.launch(Dispatchers.IO, block = LoadCategoriesCoroutine(this))
    }

    override fun handleEvent(event: UiEvent) {
        // Only AchievementsBackClick is handled, and every other UiEvent is ignored.
        if (event == AchievementsBackClick) emitEffect { AchievementsClose }
    }

    /**
     * achievements stays empty until LoadCategoriesCoroutine delivers its result.
     */
    override fun createInitialState(): State =
        State(
            loading = false,
            title = EmptyText,
            achievements = emptyList(),
        )
}
