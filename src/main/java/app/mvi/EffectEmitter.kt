/*
 * Sends one effect into the view model's channel, suspending until it is received.
 */
package app.mvi

class EffectEmitter<F : Listener>(private val viewModel: BaseViewModel<*, *, F>, private val effect: F) {
    suspend fun emit() = viewModel._effects.send(effect)
}
