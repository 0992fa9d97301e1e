// Plain stand-in for the source whose suspend calls app.sync's continuations resume (Amplitude-side; its work is not shown).
package app.sync

class SyncSource {
    suspend fun fetch(source: Any?) {}

    suspend fun parse(source: Any?) {}

    suspend fun sync() {}
}
