package c6

import androidx.datastore.preferences.core.Preferences
import app.session.PreferencesRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

/**
 * The app's `Flow.map` collectors, which R8 merged into one class: [index] (set by `IndexedFlowMapper`, variant + 3)
 * picks the transform, and [downstream] gets what it gives.
 */
class IndexedFlow(val downstream: FlowCollector<Any?>, val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) = downstream.emit(transform(value))

    /** The merged collectors' emit, under the name their continuations re-enter. */
    suspend fun emitValue(value: Any?) = emit(value)

    private fun transform(value: Any?): Any? = when (index) {
        // PlacementState.checkRatingEligibility: the stored rate-session count, null when none is stored.
        5 -> (value as Preferences)[PreferencesRepository.rateSessionCountKey]
        // The insights screens: the ids picked for a day, by the day's start, stored as JSON.
        11 -> (value as Preferences)[PreferencesRepository.lastSeenInsightsIdsKey]
            ?.let { Json.decodeFromString<Map<Long, List<Int>>>(it) } ?: emptyMap<Long, List<Int>>()
        // The purchase state that the splash (13), paywall (14), workout (15), profile (16) and insights (20) screens
        // watch: premium or not.
        13, 14, 15, 16, 20 -> value == true
        else -> value
    }
}
