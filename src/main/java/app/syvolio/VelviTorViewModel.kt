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

/** heart_age_screen: the heart age in the route's "info" (a JSON VelviTorInfo), its result once enough days are measured. */
class VelviTorViewModel(
    measureRepository: MeasurementRepository,
    userRepository: UserRepository,
    private val analytic: UserPropertiesTracker,
    preferences: PreferencesRepository,
    private val sessionRepository: PlacementState,
    savedState: SavedStateHandle,
) : BaseViewModel<VelviTorAction, UiState, VelviTorEvent>() {

    init {
        val info = savedState.get<String>("info")?.let { Json.decodeFromString(VelviTorInfo.serializer(), it) } ?: VelviTorInfo()
        setState { copy(velviTorInfo = info, showResult = info.predictedAge > 0) }
    }

    override fun createInitialState() = UiState(VelviTorInfo(), loading = false, showResult = false)

    override fun handleEvent(event: VelviTorAction) {
        when (event) {
            is OnVelviTorClose -> emitEffect { VelviTorClose }
            is OnVelviTorMeasure -> {
                sessionRepository.setMeasurePlacement(MeasurePlacement.VelviTor)
                analytic.trackEvent(SurveyEvent(MeasurePlacement.VelviTor.placement, 9))
                emitEffect { OpenMeasuring }
            }
        }
    }
}
