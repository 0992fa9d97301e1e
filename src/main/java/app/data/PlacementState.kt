/*
 * Keeps one session's mutable UI and session state in memory: the placement chosen for each screen
 * kind, the start screen, the layout, the session type and several flags. It also reads and writes
 * session data through the preferences DataStore. syncSessionCount and checkRatingEligibility both
 * write sessionStarted, so whichever finishes last decides its value. Rewarded status is the only
 * value that can be observed as a stream.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.heartrate2.Logger2
import app.navigation.LayoutType
import app.session.BooleanClearAction
import app.session.IndexedFlowMapper
import app.session.PreferencesRepository
import app.session.ReadAndIncrementAction
import app.model.SessionType
import com.quarefen.heartratemonitor.data.model.MeasurePlacement
import com.quarefen.heartratemonitor.data.model.PaywallPlacement
import com.quarefen.heartratemonitor.data.model.StoryPlacement
import com.quarefen.heartratemonitor.data.model.WorkoutPlacement
import device.layout.EmptyLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class PlacementState(val preferences: PreferencesRepository) {

    var ready: Boolean = true

    var startScreen: String = "login"

    var state: LayoutType = EmptyLayout.EMPTY

    var type: SessionType = SessionType.Organic

    var measurePlacement: MeasurePlacement = MeasurePlacement.Empty
        /**
         * Outside this class, only setMeasurePlacement or reset can change this value.
         */
        private set

    @JvmField
    var paywallPlacement: PaywallPlacement = PaywallPlacement.Empty
    var storyPlacement: StoryPlacement = StoryPlacement.Empty
    var workoutPlacement: WorkoutPlacement = WorkoutPlacement.Empty

    var sessionStarted: Boolean = false

    /**
     * Starts as false. Collectors get the latest value first, and a repeated equal value is not
     * emitted again.
     */
    private val isRewarded = MutableStateFlow(false)

    /**
     * Restores only these four fields. Story, workout, type, ready, sessionStarted, the rewarded
     * flag and measuringSavedShowed keep their values.
     */
    fun reset() {
        this.paywallPlacement = PaywallPlacement.Empty
        this.measurePlacement = MeasurePlacement.Empty
        this.state = EmptyLayout.EMPTY
        this.startScreen = "login"
    }

    suspend fun syncSessionCount(threshold: Int) {
        val prefs = preferences
        Logger2.log()
        // ReadAndIncrementAction runs inside one DataStore edit transaction. If the edit throws,
        // the next line is skipped and sessionStarted stays unchanged.
        prefs.dataStore.edit { it.ReadAndIncrementAction(prefs, threshold) }
        sessionStarted = true
    }

    // Left unchanged when no count is stored; otherwise true once the count reaches 5.
    suspend fun checkRatingEligibility() {
        // The elvis return exits before the assignment when the value is null. A stored 4 sets
        // false, a 5 or a 9 sets true, and this can overwrite a true set by syncSessionCount.
        sessionStarted = (IndexedFlowMapper(preferences.dataStore.data, 2).first() as Int? ?: return) >= 5
    }

    fun setMeasurePlacement(placement: MeasurePlacement) {
        this.measurePlacement = placement
    }

    suspend fun saveFlag(enabled: Boolean) {
        val prefs = preferences
        @Suppress("UNCHECKED_CAST")
        prefs.dataStore.edit(BooleanClearAction(enabled, null) as suspend (MutablePreferences) -> Unit)
    }

    fun setPaywallPlacement(placement: PaywallPlacement) {
        Logger2.log()
        this.paywallPlacement = placement
    }

    /**
     * Exposed as a read-only Flow, so callers can only change the value through setIsRewarded.
     */
    fun observeIsRewarded(): Flow<Boolean> = isRewarded

    fun setIsRewarded(rewarded: Boolean) {
        isRewarded.value = rewarded
    }

    var measuringSavedShowed: Boolean = false
}
