package app.ui7

import android.os.VibrationEffect
import android.os.Vibrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Vibrates briefly once a second until the coroutine is cancelled.
class VibrationLoop(@JvmField val vibrator: Vibrator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            vibrator.vibrate(VibrationEffect.createOneShot(40, 100))
            delay(1000)
        }
    }
}
