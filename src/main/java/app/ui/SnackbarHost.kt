/*
 * Broadcasts snackbar requests as Unit events on a shared flow.
 */
package app.ui

import kotlinx.coroutines.flow.MutableSharedFlow

object SnackbarHost {
    val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun show() {
        requests.tryEmit(Unit)
    }
}
