/*
 * Carries a single PreferencesRepository reference as a read-only property.
 */
package app.data

import app.session.PreferencesRepository

class StorageHolder(
    val storage: PreferencesRepository,
)
