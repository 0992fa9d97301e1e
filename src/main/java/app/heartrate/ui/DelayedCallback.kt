/*
 * After a two-second pause, sends NavigateNext to the handler; if the calling coroutine is
 * cancelled during the delay, the event is never sent.
 */
package app.heartrate.ui

import app.heartrate.screen.EventHandler
import id.NavigateNext
import kotlinx.coroutines.delay

class DelayedCallback(
    private val callback: EventHandler
) {
    suspend fun run() {
        delay(2000)
        callback(NavigateNext)
    }
}
