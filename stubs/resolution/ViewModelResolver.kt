// Stands in for Lifecycle's viewModel() (model class, owner, factory, extras) under a readable name; the same stand-in as x5.a_2.j.
package resolution

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelResolver {
    @JvmStatic
    fun resolve(modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer) =
        x5.a_2.j(modelClass, owner, factory, extras, composer)
}
