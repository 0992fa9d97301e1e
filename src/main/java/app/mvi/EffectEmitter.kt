package app.mvi

class EffectEmitter(private val viewModel: BaseViewModel, private val effect: Effect) {
    /**
     * The channel has no buffer, so this suspends until a collector takes the effect.
     */
    suspend fun emit() = viewModel._effects.send(effect)
}
