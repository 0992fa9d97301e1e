/*
 * Suspends while offset animates from its current value to that value plus delta.
 */
package app.ui7

import androidx.compose.animation.core.Animatable

/** Moves [offset] on by [delta]. */
class AnimateOffsetCoroutine(private val offset: Animatable<Float, *>, private val delta: Float) {
    suspend fun run() {
        offset.animateTo(offset.value + delta)
    }
}
