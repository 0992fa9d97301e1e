// Stands in for androidx.credentials' CredentialProviderController companion under its renamed name.
package app.signin

import android.os.CancellationSignal

object AppComponent {
    @JvmStatic
    fun cancelOrCallback(cancellationSignal: CancellationSignal?, onResultOrException: () -> Unit) {
        if (cancellationSignal?.isCanceled != true) onResultOrException()
    }
}
