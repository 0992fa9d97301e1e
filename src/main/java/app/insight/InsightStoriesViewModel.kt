package app.insight

import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.bmi.BMIConverter
import app.data.InsightsRepository
import app.data.PlacementState
import app.data.PurchaseManager
import app.links.LinkAction
import app.logging.AppLogging
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.session.PreferencesRepository
import app.state.StateReducer
import app.theme.AppTheme
import app.ui3.LevelRanges
import app.ui6.EmptyText
import app.util.WeightUtil
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Drives the story viewer. Every event branch returns, and an unmatched event type throws
 * NoWhenBranchMatchedException.
 */
class InsightStoriesViewModel(
    val insightsRepository: InsightsRepository,
    val billingRepository: PurchaseManager,
    val preferences: PreferencesRepository,
    val analytic: UserPropertiesTracker,
    val sessionRepository: PlacementState,
    savedState: SavedStateHandle
) : BaseViewModel<InsightsEvent, InsightsState, Listener>() {

    val id: Int
    val dailyStories: Boolean

    init {
        // A missing "id" argument falls back to 0, and a missing "dailyStories" falls back to
        // false.
        id = savedState.get<Int>("id") ?: 0
        dailyStories = savedState.get<Boolean>("dailyStories") ?: false
        setState(StateReducer(2))
        // Insights load on Dispatchers.IO so that init never blocks the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            LoadInsightsCoroutine(this@InsightStoriesViewModel)
        }
    }

    /** Background color of the insight's first screen. */
    fun backgroundColorOf(model: InsightUiModel?): ComposeColor =
        ComposeColor(Color.parseColor(model?.screens?.firstOrNull()?.backgroundColor))

    override fun handleEvent(event: InsightsEvent) {
        if (event is InsightsEvent.Dismiss) {
            emitEffect(AppTheme(16))
            return
        }
        if (event is InsightsEvent.NextStory) {
            val uiState = uiState
            val page = uiState.value.page
            val selected = uiState.value.selected ?: return
            // Steps one screen within the current story. With 3 screens, pages 0 and 1 advance and
            // page 2 finishes the story.
            if (page != selected.screens.size - 1) {
                setState(PageStepReducer(page, 0))
                emitEffect(BMIConverter(page, 1))
                return
            }
            // Last screen reached: finish this story and open the next insight
            trackStoryFinished(selected.title)
            val data = uiState.value.data
            // indexOf compares with equals. If the selected insight is no longer in data, nothing
            // happens after the finished event.
            val currentIndex = data.indexOf(uiState.value.selected)
            if (currentIndex == -1) {
                return
            }
            val insightId = data[currentIndex].id
            // Runs for the story just finished, off the main thread, before the selection changes.
            viewModelScope.launch(Dispatchers.IO) {
                prepareUnknownBmiWarningUseCase(insightId, this@InsightStoriesViewModel)
            }
            // At the last insight there is nothing to open, so the same effect as Dismiss is
            // emitted.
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
            val uiState = uiState
            val page = uiState.value.page
            val selected = uiState.value.selected ?: return
            // Mirrors NextStory. Any page but the first steps back one screen.
            if (page != 0) {
                setState(PageStepReducer(page, 1))
                emitEffect(BMIConverter(page, 2))
                return
            }
            // First screen reached: finish this story and open the previous insight
            trackStoryFinished(selected.title)
            val data = uiState.value.data
            val currentIndex = data.indexOf(uiState.value.selected)
            if (currentIndex == -1) {
                return
            }
            val insightId = data[currentIndex].id
            viewModelScope.launch(Dispatchers.IO) {
                prepareUnknownBmiWarningUseCase(insightId, this@InsightStoriesViewModel)
            }
            // At the first insight there is no previous one, so the same effect as Dismiss is
            // emitted.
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
        if (event is InsightsEvent.OnSourceClick) {
            val insight = event.insight
            AppLogging.debug(insight.sources.toString())
            val sources = insight.sources
            // Null or empty sources fall back to the insight's link. If the link is also null, the
            // click does nothing.
            if (sources.isNullOrEmpty()) {
                val link = insight.link
                if (link != null) {
                    emitEffect(LinkAction(link, 4))
                }
                return
            }
            setState(StateReducer(4))
            return
        }
        if (event is InsightsEvent.OnLinkClick) {
            emitEffect(WeightUtil(event, 25))
            return
        }
        if (event is InsightsEvent.Refresh) {
            setState(StateReducer(3))
            return
        }
        throw NoWhenBranchMatchedException()
    }

    override fun createInitialState(): InsightsState {
        return InsightsState(false, false, EmptyText, emptyList(), null, LevelRanges.initialValue, 0)
    }

    fun trackStoryFinished(title: String) {
        val placement = sessionRepository.storyPlacement.placement
        // Runs of whitespace or non-word characters become one underscore. "Sleep & Heart Rate"
        // gives "sleep_heart_rate", and "Why?" gives "why_".
        val insightName = title.replace("[\\s\\W]+".toRegex(), "_").lowercase()
        analytic.trackEvent(SurveyEvent("story_finished", mapOf("placement" to placement, "name" to insightName)))
    }

    /**
     * Uses the same name normalisation as trackStoryFinished, so started and finished events match
     * per story.
     */
    fun trackStoryStarted(title: String) {
        val placement = sessionRepository.storyPlacement.placement
        val insightName = title.replace("[\\s\\W]+".toRegex(), "_").lowercase()
        analytic.trackEvent(SurveyEvent("story_started", mapOf("placement" to placement, "name" to insightName)))
    }
}
