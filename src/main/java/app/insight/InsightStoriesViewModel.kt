/*
 * Runs a story-style viewer over a list of insights. On creation it reads "id" and "dailyStories"
 * from the saved state, turns loading on and launches BuildInsightsEffect on the IO dispatcher.
 * handleEvent moves between the screens of the selected insight. When a story passes either end,
 * it logs story_finished, launches SelectInsightEffect for that insight, then selects the
 * neighbouring insight or emits the same effect that Dismiss emits. Source and link clicks either
 * open a link or show the sources dialog, and Refresh closes the dialog.
 */
package app.insight

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.data.InsightsRepository
import app.data.PlacementState
import app.data.PurchaseManager
import app.logging.AppLogging
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.paywall.ValueProvider
import app.session.PreferencesRepository
import app.theme.AppTheme
import app.ui6.EmptyText
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsightStoriesViewModel(
    val insightsRepository: InsightsRepository,
    val billingRepository: PurchaseManager,
    val preferences: PreferencesRepository,
    val analytic: UserPropertiesTracker,
    val sessionRepository: PlacementState,
    savedState: SavedStateHandle
) : BaseViewModel<InsightsEvent, InsightsState, Listener>() {

    /**
     * Read once in init, falling back to 0 and false when the keys are missing. Both are public,
     * so BuildInsightsEffect can read them through the view model it is given.
     */
    val id: Int
    val dailyStories: Boolean

    init {
        id = savedState.get<Int>("id") ?: 0
        dailyStories = savedState.get<Boolean>("dailyStories") ?: false
        // Loading is switched on before the background build starts, so the screen shows loading
        // until BuildInsightsEffect fills the state.
        setState { copy(loading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            BuildInsightsEffect(this@InsightStoriesViewModel)
        }
    }

    /** Background color of the insight's first screen. */
    fun backgroundColorOf(model: InsightUiModel?): ComposeColor =
        ComposeColor(Color.parseColor(model?.screens?.firstOrNull()?.backgroundColor))

    /**
     * Events are matched by a chain of type checks, each ending in return. Any event type not
     * listed reaches the throw at the bottom.
     */
    override fun handleEvent(event: InsightsEvent) {
        if (event is InsightsEvent.Dismiss) {
            emitEffect(AppTheme(16))
            return
        }
        if (event is InsightsEvent.NextStory) {
            // Any page other than the last index stays inside the current story. For example, with
            // 3 screens, pages 0 and 1 go to ChangePageReducer, while page 2 (size - 1) falls
            // through and finishes the story.
            val uiState = state
            val page = uiState.value.currentPage
            // With no selected insight, the event is ignored.
            val selected = uiState.value.selected ?: return
            if (page != selected.screens.size - 1) {
                setState(ChangePageReducer(page, 0))
                // emitEffect takes a producer of Listener, so ValueProvider is cast to that
                // function type.
                @Suppress("UNCHECKED_CAST") emitEffect(ValueProvider(page, 1) as () -> Listener)
                return
            }
            // Last screen reached: finish this story and open the next insight
            trackStoryFinished(selected.title)
            val data = uiState.value.insights
            // The selected insight is found in the list by equality. If it is not found, nothing
            // more happens, although story_finished has already been tracked.
            val currentIndex = data.indexOf(uiState.value.selected)
            if (currentIndex == -1) {
                return
            }
            val insightId = data[currentIndex].id
            // The id of the finished insight is captured before the selection changes, and its
            // effect runs on the IO dispatcher in parallel with the state update below.
            viewModelScope.launch(Dispatchers.IO) {
                SelectInsightEffect(insightId, this@InsightStoriesViewModel)
            }
            // For example, with 4 insights, index 1 selects the insight at index 2, parses its
            // first-screen colour and tracks story_started. Index 3 is last, so the dismiss effect
            // is emitted instead.
            if (currentIndex < data.size - 1) {
                val insightUiModel = data[currentIndex + 1]
                val backgroundColor = backgroundColorOf(insightUiModel)
                setState(SelectInsightReducer(insightUiModel, backgroundColor, 1))
                emitEffect(AppTheme(15))
                trackStoryStarted(insightUiModel.title)
            } else {
                emitEffect(AppTheme(16))
            }
            return
        }
        if (event is InsightsEvent.PreviousStory) {
            val uiState = state
            val page = uiState.value.currentPage
            val selected = uiState.value.selected ?: return
            // This mirrors NextStory: every page except 0 stays inside the story and goes through
            // ChangePageReducer.
            if (page != 0) {
                setState(ChangePageReducer(page, 1))
                @Suppress("UNCHECKED_CAST") emitEffect(ValueProvider(page, 2) as () -> Listener)
                return
            }
            // First screen reached: finish this story and open the previous insight
            trackStoryFinished(selected.title)
            val data = uiState.value.insights
            val currentIndex = data.indexOf(uiState.value.selected)
            if (currentIndex == -1) {
                return
            }
            val insightId = data[currentIndex].id
            viewModelScope.launch(Dispatchers.IO) {
                SelectInsightEffect(insightId, this@InsightStoriesViewModel)
            }
            // Only index 0 has no previous insight, so that case ends the viewer with the dismiss
            // effect.
            if (currentIndex > 0) {
                val insightUiModel = data[currentIndex - 1]
                val backgroundColor = backgroundColorOf(insightUiModel)
                setState(SelectInsightReducer(insightUiModel, backgroundColor, 0))
                emitEffect(AppTheme(14))
                trackStoryStarted(insightUiModel.title)
            } else {
                emitEffect(AppTheme(16))
            }
            return
        }
        // When the insight has no sources (null or empty), its link is opened if one exists and
        // nothing happens otherwise. When sources are present, only the dialog is shown.
        if (event is OnSourceClick) {
            val insight = event.insight
            AppLogging.debug(insight.sources.toString())
            val sources = insight.sources
            if (sources.isNullOrEmpty()) {
                val link = insight.link
                if (link != null) {
                    emitEffect { OpenLink(link) }
                }
                return
            }
            setState { copy(showSourcesDialog = true) }
            return
        }
        if (event is OnLinkClick) {
            emitEffect { OpenLink(event.link) }
            return
        }
        // Refresh changes only the dialog flag and leaves the selection and page untouched.
        if (event is InsightsEvent.Refresh) {
            setState { copy(showSourcesDialog = false) }
            return
        }
        throw NoWhenBranchMatchedException()
    }

    override fun createInitialState(): InsightsState {
        // The state is built positionally with an empty insight list, no selection, an Unspecified
        // colour and 0. A real colour arrives only once an insight is selected.
        return InsightsState(false, false, EmptyText, emptyList(), null, ComposeColor.Unspecified, 0)
    }

    /**
     * The placement is read from the session at the moment of the call.
     */
    fun trackStoryFinished(title: String) {
        val placement = sessionRepository.storyPlacement.placement
        // Each run of whitespace or non-word characters becomes one underscore before lowercasing.
        // For example, "Sleep & Heart Rate" becomes "sleep_heart_rate".
        val insightName = title.replace("[\\s\\W]+".toRegex(), "_").lowercase()
        analytic.trackEvent(SurveyEvent("story_finished", mapOf("placement" to placement, "name" to insightName)))
    }

    fun trackStoryStarted(title: String) {
        val placement = sessionRepository.storyPlacement.placement
        val insightName = title.replace("[\\s\\W]+".toRegex(), "_").lowercase()
        analytic.trackEvent(SurveyEvent("story_started", mapOf("placement" to placement, "name" to insightName)))
    }
}
