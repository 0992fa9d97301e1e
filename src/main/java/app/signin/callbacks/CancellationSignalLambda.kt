/*
 * Wraps a two-argument callback as a function object that hands the cancellation signal and the
 * failure action straight to AppComponent.cancelOrCallback.
 */
package app.signin.callbacks

import android.os.CancellationSignal
import app.signin.AppComponent
import kotlin.Unit
import kotlin.jvm.internal.Lambda

object CancellationSignalLambda : Lambda<Unit>(2), Function2<CancellationSignal?, () -> Unit, Unit> {

    override fun invoke(cancellationSignal: CancellationSignal?, onFailure: () -> Unit) {
        AppComponent.cancelOrCallback(cancellationSignal, onFailure)
    }
}
