/*
 * Raises the session count by one inside a DataStore edit, treating an absent count as 0.
 */
package app.session

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Увеличивает счётчик сессий на 1.
 */
suspend fun MutablePreferences.IncrementSessionCountAction(
    preferencesRepository: PreferencesRepository
) {
    // The value is read from dataStore.data rather than this receiver, so a missing or zero count
    // is written as 1.
    val current = preferencesRepository.dataStore.data.map {
        it[PreferencesRepository.sessionCountKey] ?: 0
    }.first()
    this[PreferencesRepository.sessionCountKey] = current + 1
}
