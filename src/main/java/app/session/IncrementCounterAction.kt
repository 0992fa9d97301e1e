package app.session

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Записывает в счётчик замеров значение счётчика сессий, увеличенное на [increment].
 */
suspend fun MutablePreferences.IncrementCounterAction(
    preferencesRepository: PreferencesRepository,
    increment: Int
) {
    // Reads stored data, not this edit's pending values. The sum wraps at Int.MAX_VALUE.
    val current = preferencesRepository.getSessionCount()
    val next = current + increment
    this[PreferencesRepository.measuringCountKey] = next
}
