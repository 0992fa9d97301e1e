// Stands in for Compose's node updaters under a readable name; the same stand-in as y1.d_2.
package y1

import androidx.compose.runtime.Composer

object ComposerNodeOps {
    @JvmStatic
    fun updateNode(value: Any?, block: Function2<*, *, *>, composer: Composer) = d_2.S(value, block, composer)

    @JvmStatic
    fun updateChangedFlags(flags: Int) = d_2.Y(flags)

    @JvmStatic
    fun invalidApplier() = d_2.E()
}
