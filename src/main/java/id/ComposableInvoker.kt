// updateChangedFlags is internal to the Compose runtime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package id

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.AppUtils
import components.IndexedContent

// Re-invokes the composable with its captured arguments on recomposition.
class ComposableInvoker(
    private val modifier: Modifier,
    private val flagsLocal: Int,
    private val changedLocal: Int,
    private val local: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is never read; each call works only from values captured at
     * construction.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Copies the fields into locals that the content lambda then captures.
        val currentModifier = this.modifier
        val flagsLocal = this.flagsLocal
        // ORs in bit 0 before updateChangedFlags, so a captured local of 4 becomes 5 before that
        // call.
        AppUtils.composed(composer, updateChangedFlags(local or 1)) {
            IndexedContent(currentModifier, flagsLocal, changedLocal)
        }
    }
}
