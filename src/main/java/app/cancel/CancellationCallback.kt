/*
 * Exposes AppComponent.invokeUnlessCancelled as a singleton function value taking a signal and a
 * callback.
 */
package app.cancel

import android.os.CancellationSignal

import cancellation.AppComponent

public object CancellationCallback : (CancellationSignal?, () -> Unit) -> Unit {
    override fun invoke(signal: CancellationSignal?, onCancelled: () -> Unit) {
        AppComponent.invokeUnlessCancelled(signal, onCancelled)
    }
}
