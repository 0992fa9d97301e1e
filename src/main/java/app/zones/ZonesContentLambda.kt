/*
 * Holds the ZonesContent arguments and, when invoked with a composer, calls ZonesContent with
 * them, passing changed with bit 1 set through updateChangedFlags; invoke ignores its Int
 * argument.
 */
package app.zones

import androidx.compose.runtime.Composer
import y1.ComposerNodeOps.updateChangedFlags
import androidx.compose.ui.Modifier

class ZonesContentLambda(
    private val modifier: Modifier,
    private val zones: List<Zone>,
    private val selectedId: Int?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        ZonesContent(
            modifier = modifier,
            zones = zones,
            selectedId = selectedId,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}
