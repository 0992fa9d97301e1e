/*
 * Sets isRestoring from the stored restored flag, read once; an absent key counts as false.
 */
package app.data

import app.session.PreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

public suspend fun PurchaseManager.updateRestoredStatus() {
    isRestoring = preferences.dataStore.data
        .map { it[PreferencesRepository.RESTORED_KEY] ?: false }
        .first()
}
