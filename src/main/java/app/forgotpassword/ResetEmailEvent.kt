/*
 * Carries the address entered for a password reset, which may be null.
 */
package app.forgotpassword

data class ResetEmailEvent(val email: String?) : StateEventBase() {
    override fun toString(): String = "Reset(email=$email)"
}
