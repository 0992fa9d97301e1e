// Stands in for AndroidX lifecycle's ViewModelProviderImpl (view model by class and key).
package viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelProviderLike(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val provider = ViewModelProvider.create(store, factory, extras)

    operator fun <T : ViewModel> get(modelClass: KClass<T>, key: String): T = provider[key, modelClass]
}
