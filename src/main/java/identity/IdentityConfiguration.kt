/*
 * Describes one identity instance: its name, optional API keys, storage provider, optional storage
 * directory and optional logger.
 */
package identity

import app.logging.MessageLogger
import provider.IdentityStorageProvider
import java.io.File

/**
 * As a data class, its equality and copy cover all six fields, the keys included.
 */
data class IdentityConfiguration(
    val instanceName: String,
    val apiKey: String?,
    val experimentApiKey: String?,
    val identityStorageProvider: IdentityStorageProvider,
    val storageDirectory: File?,
    val logger: MessageLogger?
) {
    // Uses the built-in API key and no experiment API key.
    constructor(
        instanceName: String,
        identityStorageProvider: IdentityStorageProvider,
        storageDirectory: File?,
        logger: MessageLogger?
    ) : this(instanceName, "YOUR_API_KEY", null, identityStorageProvider, storageDirectory, logger)
}
