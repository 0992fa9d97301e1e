/*
 * Maps a numeric kind to the listener event that a click produces.
 */
package app.theme

import app.insight.NavigateBack
import app.insight.SelectPage
import app.mvi.Listener
import app.weight.OpenWeightHistory
import app.weight.WeightClose

class AppTheme(private val kind: Int) : () -> Listener {
    /**
     * Kinds 14 and 15 both select page 0, and any unlisted kind opens the weight history.
     */
    override fun invoke(): Listener = when (kind) {
        14, 15 -> SelectPage(0)
        16 -> NavigateBack
        17 -> WeightClose
        else -> OpenWeightHistory
    }
}
