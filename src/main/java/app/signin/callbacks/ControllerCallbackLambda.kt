/*
 * A no-argument function object that keeps a sign-in controller and a call mode, and calls
 * controller.f() on the controller when it is invoked.
 */
package app.signin.callbacks

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import kotlin.jvm.internal.Lambda

class ControllerCallbackLambda(val controller: CredentialProviderBeginSignInController, stateContainer: Any?, val callMode: Int) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        // Mode 0, mode 1 and any other value all end in the same controller.f() call.
        when (this.callMode) {
            0 -> controller.f()
            1 -> controller.f()
            else -> controller.f()
        }
    }
}
