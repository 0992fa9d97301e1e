/*
 * Calls repository.f with one more than repository.d.b.h(). Any IllegalArgumentException from that
 * is swallowed.
 */
package app.compose.ui

import h1.c0_2

class RepositorySyncCoroutine(
    private val repository: c0_2
) {
    suspend fun sync() {
        try {
            repository.f(repository.d.b.h() + 1)
        } catch (e: IllegalArgumentException) {
            // Ignored
        }
    }
}
