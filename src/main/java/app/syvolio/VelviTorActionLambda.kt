package app.syvolio

/** The heart-age screen's callbacks: [kind] 1 opens the result once it is ready, 2 and 4 close, 0 and 3 measure. */
class VelviTorActionLambda(val viewModel: VelviTorViewModel, val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.sendEvent(
        when (kind) {
            1 -> OnVelviTorShowResult
            2, 4 -> OnVelviTorClose
            else -> OnVelviTorMeasure
        }
    )
}
