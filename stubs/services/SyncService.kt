// Plain stand-in for the service whose suspend calls app.data.sync's continuations resume (its library is not shown).
package services

import analytics.AnalyticsQuery

class SyncService {
    suspend fun flush() {}

    suspend fun purge() {}

    suspend fun fetchRemote() {}

    suspend fun loadLocal(query: AnalyticsQuery?) {}
}
