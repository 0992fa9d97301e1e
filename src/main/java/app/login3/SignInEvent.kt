/*
 * Login attempt event; either credential may be null.
 */
package app.login3

data class SignInEvent(val email: String?, val password: String?) : LoginEvent() {
    override fun toString(): String = "SignIn(email=$email, password=$password)"
}
