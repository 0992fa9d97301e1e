package app.ui7

import androidx.compose.runtime.MutableFloatState as ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.withFrameMillis

/**
 * Moves [progress] from 0 to 1 over [durationMillis] of frame time and
 * reports each step to [onProgress] as a percentage.
 */
fun AnimateProgress(
    durationMillis: Int,
    onProgress: (Int) -> Unit,
    progress: ParcelableSnapshotMutableFloatState
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val startTime = withFrameMillis { it }

    while (true) {

        // Elapsed time is measured from startTime, which is read once before the loop.
        val elapsed = (withFrameMillis { it }) - startTime

        // For example, 500 of 2000 ms gives 0.25, reported as 25. The clamp makes exactly 1f
        // reachable, and reaching it ends the loop.
        progress.floatValue = (elapsed.toFloat() / durationMillis).coerceIn(0f, 1f)

        onProgress((progress.floatValue * 100).toInt())

        if (progress.floatValue == 1f) {
            break
        }
    }
}
