package app.zones

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.UserPropertiesTracker
import app.data.PurchaseManager
import app.data.UserRepository
import app.mvi.BaseViewModel
import app.mvi.Listener
import app.mvi.UiEvent
import app.mvi.UiState
import app.ui6.EmptyText
import com.quarefen.heartratemonitor.data.remoteconfig.RemoteConfig
import app.heartrate2.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ZonesViewModel(
    billingRepository: PurchaseManager,
    remoteConfig: RemoteConfig,
    val analytic: UserPropertiesTracker,
    val userRepository: UserRepository,
) : BaseViewModel<UiEvent, ZoneScreenState, Listener>() {

    override fun createInitialState(): ZoneScreenState {
        return ZoneScreenState(
            loading = false,
            title = EmptyText,
            mainImage = null,
            zones = emptyList(),
        )
    }

    /**
     * Loading stays true until loadUserImage has set the zone list and image.
     */
    init {
        setState {
            copy(loading = true)
        }

        analytic.trackEvent(AnalyticsEvent("workout_target_zone_shown"))
        viewModelScope.launch(Dispatchers.IO) {
            loadUserImage(this@ZonesViewModel)
        }
    }

    override fun handleEvent(event: UiEvent) {
        // Any event that is not a ZoneEvent throws ClassCastException.
        when (val zoneEvent = event as ZoneEvent) {
            is OnZoneClick -> {
                Logger2.l("${zoneEvent.zone}")
                val zoneState = state.value as ZoneScreenState
                val zones = zoneState.zones
                // Read before setState, so the branches below use zone 7's selection from before
                // this click. Throws NoSuchElementException when no zone has id 7, as with the
                // initial empty list.
                val zone7 = zones.first { it.id == 7 }
                setState {
                    val zone = zoneEvent.zone
                    copy(
                        zones = zones.map {
                            // Zone 7 is toggled on its own, the others follow its previous selection
                            if (zone.id == 7) {
                                it.copy(selected = if (it.id == zone.id) !it.selected else zone7.selected)
                            } else if (zone7.selected) {
                                val selected = it.id == zone.id && !it.selected
                                it.copy(selected = selected)
                            } else {
                                // The clicked zone flips and the others keep their state.
                                it.copy(selected = if (it.id == zone.id) !it.selected else it.selected)
                            }
                        },
                    )
                }
            }

            is Skip -> {
                analytic.trackEvent(AnalyticsEvent("skip"))
                // loadZones forwards this effect to source.navigate.
                emitEffect { ZonesClose }
            }

            is ZoneEvent.ConfirmSelection -> {
                val zoneState = state.value as ZoneScreenState
                val zoneList = zoneState.zones.filter { it.selected }
                // Copied into an ArrayList because trackSelectedZones takes that type. An empty
                // selection still saves and tracks an event named with an empty string.
                val analyticParams = ArrayList(zoneList.map { it.analyticParam })
                viewModelScope.launch(Dispatchers.IO) {
                    trackSelectedZones(this@ZonesViewModel, analyticParams)
                }
            }
        }
    }
}
