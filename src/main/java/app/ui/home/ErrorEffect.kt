/*
 * Effect carrying an ErrorData, which WorkoutsViewModel emits when a workout is clicked while
 * offline.
 */
package app.ui.home

import com.quarefen.heartratemonitor.data.model.ErrorData

data class ErrorEffect(val error: ErrorData) : Effect() {
    override fun toString(): String = "Error(error=$error)"
}
