package app.theme

import app.mvi.Listener
import app.weight.OpenWeightHistory
import app.weight.WeightClose

class AppTheme(private val kind: Int) : () -> Listener {
    override fun invoke(): Listener = when (kind) {
        17 -> WeightClose
        else -> OpenWeightHistory
    }
}
