// Plain stand-in for the session store whose suspend calls network's continuations resume (its library is not shown).
package network

class SessionRepository {
    suspend fun fetch(token: String?) {}

    suspend fun refresh() {}

    suspend fun submit(token: String?) {}

    companion object {
        @JvmStatic
        suspend fun sync(repository: SessionRepository) {}
    }
}
