/*
 * Adds an increment to the stored measuring count inside a DataStore edit.
 */
package app.session

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Увеличивает счётчик замеров на [increment].
 */
suspend fun MutablePreferences.IncrementCounterAction(
    preferencesRepository: PreferencesRepository,
    increment: Int
) {
    // The count comes from the store through the repository, not this receiver; stored 3 plus
    // increment 2 writes 5.
    val current = preferencesRepository.getMeasuringCount()
    val next = current + increment
    this[PreferencesRepository.measuringCountKey] = next
}
