package app.session

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Увеличивает счётчик завершённых тренировок на значение [increment].
 */
suspend fun MutablePreferences.IncrementWorkoutFinishedCountAction(
    preferencesRepository: PreferencesRepository,
    increment: Int
) {
    // getWorkoutFinishedCount reads workoutFinishedCountKey, so this adds increment to that key's
    // stored value.
    val current = preferencesRepository.getWorkoutFinishedCount()
    val next = current + increment
    this[PreferencesRepository.workoutFinishedCountKey] = next
}
