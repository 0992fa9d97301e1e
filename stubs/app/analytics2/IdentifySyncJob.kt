// Stand-in for Amplitude's set-user-id job (renamed app.analytics2.IdentifySyncJob).
package app.analytics2

import amplitude.AmplitudeClient
import kotlinx.coroutines.CoroutineScope

class IdentifySyncJob(private val client: AmplitudeClient, private val userId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { client.userId = userId }
}
