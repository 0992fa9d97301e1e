package app.auth

import y1.y0_2

internal class SubmitActionLambda(
    private val callback: (String, String) -> Unit,
    private val emailState: y0_2<String>,
    private val passwordState: y0_2<String>,
    // Which form built this action; login and sign-up both submit the same way.
    private val kind: Int
) : () -> Unit {
    /**
     * Reads both fields' values at click time, not when the action was built.
     */
    override fun invoke() {
        this.callback(
            this.emailState.value,
            this.passwordState.value
        )
    }
}
