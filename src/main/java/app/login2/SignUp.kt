/*
 * Sign-up action holding the entered email and password, either of which may be null.
 */
package app.login2

data class SignUp(val email: String?, val password: String?) : StoreBase()
