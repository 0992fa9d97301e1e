/*
 * Navigation effect that carries the action key the login screen was opened with.
 */
package app.login3

data class BackEvent(val actionKey: String) : LoginBase() {
    override fun toString(): String = "Back(actionKey=$actionKey)"
}
