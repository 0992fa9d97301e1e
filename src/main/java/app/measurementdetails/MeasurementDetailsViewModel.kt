package app.measurementdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.UserPropertiesTracker
import app.data.MeasurementRepository
import app.data.PlacementState
import app.data.UserRepository
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState
import app.session.PreferencesRepository
import com.quarefen.heartratemonitor.data.model.MeasureData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

data class MeasurementDetailsState(val loading: Boolean, val measurement: MeasureData?) : UiState

sealed class MeasurementDetailsEvent : UiEvent
object OnDetailsBackClick : MeasurementDetailsEvent()

object MeasurementDetailsClose : Listener

/** One stored measurement, chosen by the "timestamp" argument. */
class MeasurementDetailsViewModel(
    private val measureRepository: MeasurementRepository,
    private val userRepository: UserRepository,
    private val analytic: UserPropertiesTracker,
    private val preferences: PreferencesRepository,
    private val sessionRepository: PlacementState,
    savedState: SavedStateHandle,
) : BaseViewModel<MeasurementDetailsEvent, MeasurementDetailsState, Listener>() {

    init {
        val timestamp = savedState.get<Long>("timestamp")
        viewModelScope.launch(Dispatchers.IO) {
            val measurement = measureRepository.loadMeasurements().firstOrNull { it.timestamp == timestamp }
            withContext(Dispatchers.Main) { setState { copy(loading = false, measurement = measurement) } }
        }
    }

    override fun createInitialState() = MeasurementDetailsState(loading = true, measurement = null)

    override fun handleEvent(event: MeasurementDetailsEvent) {
        when (event) {
            is OnDetailsBackClick -> emitEffect { MeasurementDetailsClose }
        }
    }
}
