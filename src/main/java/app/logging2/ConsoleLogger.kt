/*
 * Implements MessageLogger by sending each call to the shared log with a fixed level per method:
 * error 1, clear 2, debug 3, info 4.
 */
package app.logging2

import app.logging.MessageLogger
import kotlin.jvm.internal.Intrinsics as Comparisons

class ConsoleLogger : MessageLogger {

    override fun clear() {
        log(2, "Skip event for opt out config.")
    }

    override fun logInfo(message: String) {
        log(4, message)
    }

    override fun logError(message: String) {
        log(1, message)
    }

    override fun logDebug(message: String) {
        log(3, message)
    }

    companion object {
        // Prints the message only when its level passes the comparison against level 2.
        fun log(level: Int, message: String) {
            // compare returns -1, 0 or 1, so level 4 prints while level 1 does not.
            if (
                Comparisons.compare(2, level) <= 0
            ) {
                println(message)
            }
        }
    }
}
