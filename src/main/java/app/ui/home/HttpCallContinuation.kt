/*
 * Serves both as an OkHttp Callback and as a one-argument function whose behaviour depends on
 * kind. As a Callback, a response resumes payload with that Response, and a failure resumes it
 * with the exception unless the call was cancelled. As a function, kinds 0 and 1 pass payload to
 * the function held in target, and any other kind cancels the Call held in target and swallows any
 * error from cancel.
 */
package app.ui.home

import app.workout.ui.WorkoutExerciseUiModel
import app.workout.ui.WorkoutUiModel
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

@Suppress("UNCHECKED_CAST")
class HttpCallContinuation(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Function1<Any?, Unit>, Callback {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 is only type-checked, and a wrong type throws ClassCastException; the stored
                // payload, not p1, is what reaches target.
                p1 as WorkoutUiModel
                (target as Function1<Any?, *>).invoke(payload as WorkoutUiModel?)
            }
            1 -> {
                p1 as WorkoutExerciseUiModel
                (target as Function1<Any?, *>).invoke(payload as WorkoutExerciseUiModel?)
            }
            else -> {
                p1 as Throwable?
                // Cancels the HTTP call when the awaiting coroutine is cancelled.
                try {
                    (target as Call).cancel()
                } catch (e: Throwable) {
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // When the else branch of invoke cancels the call, OkHttp still reports a failure here, so
        // payload is not resumed a second time.
        if (!call.isCanceled()) {
            (payload as ik.k<Response>).resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        (payload as ik.k<Response>).resume(response)
    }
}
