/*
 * Writes each new input into a text state and sets an invalid flag by a rule chosen by `index`: 0
 * needs at least six characters, 1 needs Android's email pattern, and any other value caps the
 * length.
 */
package app.form

import android.util.Patterns
import androidx.compose.runtime.MutableState

class TextInputListener(private val inputState: MutableState<String>,
                        private val invalidState: MutableState<Boolean>,
                        private val index:Int,): (String) -> Unit {
    override fun invoke(user: String) {
        when (index) {
            0 -> { //password
                inputState.value = user
                invalidState.value = user.length < 6
            }

            1 -> { //email
                inputState.value = user
                invalidState.value = !Patterns.EMAIL_ADDRESS.matcher(user).matches()
            }
            else -> {
                // A 150-character input is stored as its first 101 characters and flagged invalid;
                // an input of exactly 100 is stored whole and stays valid.
                val excess = if (user.length > 100) {
                    user.substring(0, 101)
                } else {
                    user
                }
                inputState.value = excess
                invalidState.value = user.length > 100
            }
        }
    }
}
