// Plain stand-in for the Amplitude store whose syncCache app.data.sync.CacheSyncContinuation resumes (its work is not shown).
package cache

class CacheRepository {
    suspend fun syncCache() {}
}
