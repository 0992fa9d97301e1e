/*
 * A no-argument function object that holds a sign-in controller and calls controller.f() on it
 * each time it is invoked.
 */
package app.signin.callbacks

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ControllerFailureLambda(val controller: CredentialProviderBeginSignInController, stateRef: Ref.ObjectRef<*>) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        controller.f()
    }
}
