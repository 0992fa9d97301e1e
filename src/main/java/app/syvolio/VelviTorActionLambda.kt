package app.syvolio

/** The heart-age screen's callbacks: [kind] 1 opens the result once it is ready, 0 (the result's back), 2 and 4 close, 3 measures. */
class VelviTorActionLambda(val viewModel: VelviTorViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.sendEvent(
        when (kind) {
            1 -> OnVelviTorShowResult
            0, 2, 4 -> OnVelviTorClose
            else -> OnVelviTorMeasure
        }
    )
}
