/*
 * Sign-in action with nullable email and password, printed as SignIn.
 */
package app.auth

internal data class SignInCredentials(val email: String?, val password: String?) : BaseAction() {
    override fun toString(): String = "SignIn(email=$email, password=$password)"
}
