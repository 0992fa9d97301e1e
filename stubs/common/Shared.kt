// Stands in for Hilt navigation-compose's createHiltViewModelFactory under a readable name: the same stand-in as hg.u1_2.O.
package common

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

object Shared {
    @JvmStatic
    fun currentScope(owner: ViewModelStoreOwner, composer: Composer) = hg.u1_2.O(owner, composer)
}
