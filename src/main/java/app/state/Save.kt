/*
 * A ChangePasswordEvent holding three password strings, compared by value.
 */
package app.state

data class Save(
    val pass1: String,
    val pass2: String,
    val pass3: String
) : ChangePasswordEvent()
