/*
 * Replays one captured ChartInfoContent call, with the same rates, indices and onInfo callback,
 * each time the lambda is invoked.
 */
package app.ui7

import androidx.compose.runtime.Composer
import y1.ComposerNodeOps.updateChangedFlags
import app.chart.ChartInfoContent

/**
 * Restart lambda that re-invokes `ChartInfoContent` with the captured
 * arguments when its scope recomposes.
 */
class ChartInfoLambda(
    val minRate: Int,
    val maxRate: Int,
    val startIndex: Int,
    val endIndex: Int,
    val onInfo: () -> Unit,
    val changedMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores the incoming changed value: the captured mask gets its lowest bit set, so 0b100
        // becomes 0b101, before updateChangedFlags.
        val flags = updateChangedFlags(changedMask or 0b1)
        ChartInfoContent(
            minRate = minRate,
            maxRate = maxRate,
            startIndex = startIndex,
            endIndex = endIndex,
            onInfo = onInfo,
            composer = composer,
            changed = flags,
        )
    }
}
