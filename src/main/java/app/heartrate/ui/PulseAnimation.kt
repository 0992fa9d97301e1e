/*
 * Runs an endless heartbeat loop over three animated values until the calling coroutine is
 * cancelled.
 */
package app.heartrate.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun PulseAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    pulseAnimatable1: Animatable<Float, AnimationVector1D>,
    pulseAnimatable2: Animatable<Float, AnimationVector1D>
) {
    // Each animateTo suspends until it finishes, so the three values move one after another: 3 ×
    // 100 ms up, a 200 ms hold, then 3 × 100 ms down, for an 800 ms cycle.
    while (true) {
        animatable.animateTo(1f, tween(100))
        pulseAnimatable1.animateTo(1f, tween(100))
        pulseAnimatable2.animateTo(1f, tween(100))
        delay(200)

        animatable.animateTo(0f, tween(100))
        pulseAnimatable1.animateTo(0f, tween(100))
        pulseAnimatable2.animateTo(0f, tween(100))
    }
}
