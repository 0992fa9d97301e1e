/*
 * Two-argument callback that builds an event from its arguments and sends it to the view model
 * picked by kind. Kind 0 sends HydrationEvent.AddLiquid with a Double and an Int to a
 * HydrationViewModel. Kinds 1, 2 and every other value wrap two strings in SignInCredentials,
 * SignUp or SignInEvent for three different login view models.
 */
package app.hydration

import app.auth.LoginViewModel
import app.auth.SignInCredentials
import app.mvi.BaseViewModel
import app.login3.SignInEvent
import app.login3.LoginViewModel as SignInViewModel
import app.login2.SignUp
import app.login2.LoginViewModel as SignUpViewModel

internal class CredentialsSubmitLambda(
    private val receiver: BaseViewModel<*, *, *>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // These are casts to non-null types, so a null or differently typed argument
                // throws here before any event is sent.
                val value = first as Double
                val count = second as Int
                (receiver as HydrationViewModel).sendEvent(
                    HydrationEvent.AddLiquid(value, count)
                )
            }
            1 -> {
                (receiver as LoginViewModel).sendEvent(
                    SignInCredentials(
                        first as String,
                        second as String,
                    )
                )
            }
            2 -> {
                (receiver as SignUpViewModel).sendEvent(
                    SignUp(
                        first as String,
                        second as String,
                    )
                )
            }
            else -> {
                (receiver as SignInViewModel).sendEvent(
                    SignInEvent(
                        first as String,
                        second as String,
                    )
                )
            }
        }
    }
}
