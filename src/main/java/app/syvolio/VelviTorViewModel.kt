/*
 * Runs the heart-age screen's MVI loop. On construction it restores VelviTorInfo from the saved
 * route state. handleEvent maps each of the three actions to one outcome: a close effect, the
 * result flag, or a measuring hand-off that first records the placement and an analytics event.
 */
package app.syvolio

import androidx.lifecycle.SavedStateHandle
import app.analytics.SurveyEvent
import app.analytics.UserPropertiesTracker
import app.data.MeasurementRepository
import app.data.PlacementState
import app.data.UserRepository
import app.mvi.BaseViewModel
import app.mvi.UiEvent
import app.session.PreferencesRepository
import app.velvitor.data.VelviTorInfo
import com.quarefen.heartratemonitor.data.model.MeasurePlacement
import kotlinx.serialization.json.Json

sealed class VelviTorAction : UiEvent
object OnVelviTorClose : VelviTorAction()
object OnVelviTorMeasure : VelviTorAction()
object OnVelviTorShowResult : VelviTorAction()

/** heart_age_screen: the heart age in the route's "info" (a JSON VelviTorInfo); once it is ready, its result is shown on request. */
class VelviTorViewModel(
    measureRepository: MeasurementRepository,
    userRepository: UserRepository,
    private val analytic: UserPropertiesTracker,
    preferences: PreferencesRepository,
    private val sessionRepository: PlacementState,
    savedState: SavedStateHandle,
) : BaseViewModel<VelviTorAction, UiState, VelviTorEvent>() {

    init {
        // A missing "info" entry falls back to a default VelviTorInfo. Malformed JSON is not
        // caught here, so the exception from decodeFromString leaves the constructor.
        val info = savedState.get<String>("info")?.let { Json.decodeFromString(VelviTorInfo.serializer(), it) } ?: VelviTorInfo()
        setState { copy(velviTorInfo = info) }
    }

    override fun createInitialState() = UiState(VelviTorInfo(), loading = false, showResult = false)

    override fun handleEvent(event: VelviTorAction) {
        when (event) {
            is OnVelviTorClose -> emitEffect { VelviTorClose }
            is OnVelviTorShowResult -> setState { copy(showResult = true) }
            is OnVelviTorMeasure -> {
                // The placement is stored and the event is tracked before OpenMeasuring is
                // emitted, so both are done by the time the measuring effect goes out.
                sessionRepository.setMeasurePlacement(MeasurePlacement.VelviTor)
                analytic.trackEvent(SurveyEvent(MeasurePlacement.VelviTor.placement, 9))
                emitEffect { OpenMeasuring }
            }
        }
    }
}
