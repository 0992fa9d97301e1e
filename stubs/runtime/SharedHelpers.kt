// Stands in for Compose's compositeKeyHash node update under a readable name; the same stand-in as y1.n_2.
package runtime

import androidx.compose.runtime.Composer

object SharedHelpers {
    @JvmStatic
    fun updateCompositeKey(remembered: Int, composer: Composer, hash: Int, block: Function2<*, *, *>) = y1.n_2.j(remembered, composer, hash, block)
}
