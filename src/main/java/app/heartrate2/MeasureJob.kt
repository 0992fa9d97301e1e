/*
 * Handles one progress report off the main thread. After a 100 ms pause it either runs an update
 * on the main dispatcher or, at 100, finishes the measurement and then navigates.
 */
package app.heartrate2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class MeasureJob(
    private val viewModel: MeasureViewModel,
    private val source: Int
) {
    suspend fun run() {
        // Read before the delays, so the finish event reports the placement that was current when
        // this job began.
        val measurePlacement = viewModel.sessionRepository.measurePlacement.placement

        // A progress of 100 means the measurement is complete
        val isCompleted = source == 100

        delay(100)
        if (!isCompleted) {
            withContext(Dispatchers.Main, SendEventSuspendLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, EmitDefaultEventLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
            delay(1000)
            // Cleared before finishMeasuring so that the next FingerDetectedEvent logs
            // measuring_started again.
            viewModel.measuringStarted = false
            viewModel.finishMeasuring(
                measurePlacement
            )
            withContext(Dispatchers.Main, NavigateSuspendLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
