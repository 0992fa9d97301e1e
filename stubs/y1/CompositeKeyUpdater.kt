// Stands in for Compose's compositeKeyHash node update under a readable name; the same stand-in as y1.n_2.
package y1

import androidx.compose.runtime.Composer

object CompositeKeyUpdater {
    @JvmStatic
    fun update(remembered: Int, composer: Composer, hash: Int, block: Function2<*, *, *>) =
        n_2.j(remembered, composer, hash, block)
}
