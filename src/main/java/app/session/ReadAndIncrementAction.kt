package app.session

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Увеличивает счётчик оценочных сессий на значение [increment].
 */
suspend fun MutablePreferences.ReadAndIncrementAction(
    preferencesRepository: PreferencesRepository,
    increment: Int
) {
    // Читаем значение напрямую из хранилища; отсутствующее значение считается нулём.
    val current = preferencesRepository.dataStore.data.map {
        // firstOrNull also yields zero when the flow completes without emitting.
        it[PreferencesRepository.rateSessionCountKey]
    }.firstOrNull() ?: 0
    // Int addition wraps on overflow, and a negative increment lowers the stored count.
    val next = current + increment
    this[PreferencesRepository.rateSessionCountKey] = next
}
