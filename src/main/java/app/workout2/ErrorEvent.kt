/*
 * Error effect whose toString labels it Error, not ErrorEvent.
 */
package app.workout2

import com.quarefen.heartratemonitor.data.model.ErrorData

data class ErrorEvent(val error: ErrorData) : WorkoutEvent() {
    override fun toString(): String = "Error(error=$error)"
}
