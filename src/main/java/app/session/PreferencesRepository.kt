/*
 * Wraps a preferences DataStore, exposing flags and counters under the companion's keys as flows
 * and suspend readers, with absent values read as false or 0. Increments run in dataStore.edit
 * through extension actions that get this repository and read the current count from
 * dataStore.data before writing the new one. Daily insights are read through IndexedFlowMapper and
 * written through MapSettingAction.
 */
package app.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class PreferencesRepository(

    val dataStore: DataStore<Preferences>

) {

    /**
     * Emits false until the flag has been written.
     */
    val onboardingShown: Flow<Boolean> = dataStore.data.map { it[onboardingShownKey] ?: false }

    suspend fun incrementSessionCount() {
        // The action writes the previous count plus one into the edited preferences.
        dataStore.edit { it.IncrementSessionCountAction(this) }
    }

    /**
     * A missing key maps to null, and an empty flow gives null too, so both return 0.
     */
    suspend fun getMeasuringCount(): Int = dataStore.data.map { it[measuringCountKey] }.firstOrNull() ?: 0

    suspend fun increaseMeasuringCount(increment: Int) {
        dataStore.edit { it.IncrementCounterAction(this, increment) }
    }

    /**
     * After clearing, counters read as 0 and flags as false.
     */
    suspend fun clearAll() {
        dataStore.edit { it.clear() }
    }

    suspend fun setFreePremiumEnabled(enabled: Boolean) {
        dataStore.edit { it[freePremiumEnabledKey] = enabled }
    }

    suspend fun getSessionCount(): Int {
        return dataStore.data.map { it[sessionCountKey] }.firstOrNull() ?: 0
    }

    /**
     * True when the count is absent or stored as 0 or less.
     */
    suspend fun hasNoSession(): Boolean {

        return dataStore.data.map { it[sessionCountKey] ?: 0 }.first() <= 0
    }

    suspend fun getWorkoutFinishedCount(): Int {
        return dataStore.data.map { it[workoutFinishedCountKey] }.firstOrNull() ?: 0
    }

    suspend fun putAll(preferences: Map<Preferences.Key<Any>, Any>) {
        // All entries are written in the one edit call, so they are applied together.
        dataStore.edit { prefs -> preferences.forEach { (key, value) -> prefs[key] = value } }
    }

    companion object {

        /**
         * These strings are the stored names, so changing one leaves values saved under the old
         * name unread.
         */
        val onboardingShownKey = booleanPreferencesKey("onboarding_shown")
        val lastSeenInsightsIdsKey = stringPreferencesKey("last_seen_insights_ids")
        val premiumTokenKey = stringPreferencesKey("PREMIUM_TOKEN")
        val freePremiumEnabledKey = booleanPreferencesKey("free_premium_enabled")
        val sessionCountKey = intPreferencesKey("session_count")
        val measuringCountKey = intPreferencesKey("measuring_count")
        val workoutFinishedCountKey = intPreferencesKey("workout_finished_count")
        val rateSessionCountKey = intPreferencesKey("rate_session_count")
        val lastActionDayKey = stringPreferencesKey("last_action_day")
        val RESTORED_KEY = booleanPreferencesKey("restored")
    }

    /**
     * Same result as hasNoSession, computed through getSessionCount.
     */
    suspend fun isInitialSession(): Boolean = getSessionCount() <= 0

    suspend fun saveReturnVisit() {
        // Adds 1 to the count under rateSessionCountKey.
        dataStore.edit { it.ReadAndIncrementAction(this, 1) }
    }

    /**
     * The cast is unchecked, so the map's element types are not verified when the flow is created.
     */
    @Suppress("UNCHECKED_CAST")
    val dailyInsightsFlow: Flow<Map<Long, List<Int>>> = IndexedFlowMapper(dataStore.data, 8) as Flow<Map<Long, List<Int>>>

    /**
     * For example, day 3 with ids [1, 2] is passed on as "3" to [1L, 2L].
     */
    suspend fun saveDailyInsights(insights: Map<Long, List<Int>>) {
        // MapSettingAction's serializer takes string keys and long ids.
        val byDay = insights.entries.associate { (day, ids) -> day.toString() to ids.map { it.toLong() } }
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(MapSettingAction(byDay, null) as suspend (MutablePreferences) -> Unit)
    }
}
