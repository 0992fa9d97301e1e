// Plain stand-in for the keyed cache that app.sync.ClearCacheAction clears (Amplitude-side; its library is not shown).
package app.continuation

class ContinuationCache {
    fun clear(key: String) {}
}
