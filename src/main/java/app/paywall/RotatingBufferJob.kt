package app.paywall

import app.ui.state.StateRepository

import kotlinx.coroutines.delay

// Every two seconds moves the buffer one index forward; after the last index
// it wraps back to index 0.
class RotatingBufferJob(
    val buffer: StateRepository,
    val capacity: Int,
) {
    suspend fun run() {
        delay(2000L)
        while (true) {
            // Capacity must be positive, since zero makes % throw. With capacity 3 the index goes
            // 0, 1, 2, 0.
            val nextIndex = (buffer.currentIndex() + 1) % capacity
            if (buffer.currentIndex() == capacity - 1) {
                buffer.wrap(index = 0)
            } else {
                buffer.moveTo(nextIndex)
            }
            delay(2000L)
        }
    }
}
