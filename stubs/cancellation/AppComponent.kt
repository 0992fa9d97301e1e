// Stands in for the credentials provider's cancellation check under its renamed name: runs the callback unless the signal is cancelled.
package cancellation

import android.os.CancellationSignal

object AppComponent {
    fun invokeUnlessCancelled(signal: CancellationSignal?, callback: () -> Unit) {
        if (signal?.isCanceled != true) callback()
    }
}
