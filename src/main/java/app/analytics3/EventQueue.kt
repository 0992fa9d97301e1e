/*
 * Pairs a lock object with a blocking queue bounded at 512 items.
 */
package app.analytics3

import java.util.concurrent.ArrayBlockingQueue

class EventQueue : Any() {
    val lock = Any()
    val queue = ArrayBlockingQueue<Any>(512)
}
