// Stands in for Compose's node updaters under a readable name; the same stand-in as y1.d_2.
package runtime

import androidx.compose.runtime.Composer

object ComposerHelpers {
    @JvmStatic
    fun update(value: Any?, block: Function2<*, *, *>, composer: Composer) = y1.d_2.S(value, block, composer)

    @JvmStatic
    fun invalidApplier() = y1.d_2.E()
}
