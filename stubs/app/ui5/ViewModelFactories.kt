// Stands in for Hilt navigation-compose's createHiltViewModelFactory under a readable name: the same stand-in as hg.u1_2.O.
package app.ui5

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelFactories {
    @JvmStatic
    fun factoryFor(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? = hg.u1_2.O(owner, composer)
}
