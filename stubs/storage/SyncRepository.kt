// Plain stand-in for the store whose suspend calls app.sync's continuations resume (Amplitude-side; its work is not shown).
package storage

import app.continuation.ContinuationCache

class SyncRepository {
    @JvmField val cache: Any = ContinuationCache()

    suspend fun loadMap() {}

    suspend fun runSync() {}
}
