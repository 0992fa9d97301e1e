package app.session

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Увеличивает счётчик завершённых тренировок на значение [increment].
 */
suspend fun MutablePreferences.IncrementMeasuringCountAction(
    preferencesRepository: PreferencesRepository,
    increment: Int
) {
    // getRateSessionCount reads workoutFinishedCountKey, so this adds increment to that key's
    // stored value.
    val current = preferencesRepository.getRateSessionCount()
    val next = current + increment
    this[PreferencesRepository.workoutFinishedCountKey] = next
}
