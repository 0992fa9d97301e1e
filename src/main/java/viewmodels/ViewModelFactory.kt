/*
 * Supplies view models built from the application's AppComponent. Each create call returns a
 * ComponentViewModel over a ModuleGraph of that component, cast to the requested class.
 */
package viewmodels

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.camera.compat.CompatDelegate
import app.di.AppComponent
import app.di.ModuleGraph
import app.di2.ComponentViewModel
import lookup.EntryPointLookup

/** Kind 1 builds the activity-retained graph from the application's component. */
class ViewModelFactory(private val activity: ComponentActivity, private val kind: Int) : ViewModelProvider.Factory {
    /**
     * Callers must request ComponentViewModel: modelClass, extras and kind are not consulted
     * before the unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The component is looked up again on every create call.
        val component = EntryPointLookup.findComponent(activity.application, AppComponent::class.java) as AppComponent
        return ComponentViewModel(ModuleGraph(component), CompatDelegate(null, 0)) as T
    }
}
