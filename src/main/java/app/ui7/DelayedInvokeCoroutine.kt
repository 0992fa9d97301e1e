/*
 * Defines a suspending action that waits three seconds and then runs the given callback.
 */
package app.ui7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvokeCoroutine(val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback runs only after this delay completes; if the coroutine is cancelled while
        // waiting, the delay throws and the action is skipped.
        delay(3_000)
        action()
    }
}
