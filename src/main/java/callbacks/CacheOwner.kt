package callbacks

import androidx.lifecycle.SavedStateHandle
import app.di.AppComponent
import app.di.ModuleGraph
import app.di.ScreenRegistry

/** Kind 5 builds the view-model component for one view model from its saved state. */
class CacheOwner(private val kind: Int, private val component: AppComponent, private val parent: ModuleGraph) :
    (Any?) -> ScreenRegistry {
    override fun invoke(savedStateHandle: Any?): ScreenRegistry =
        ScreenRegistry(component, parent, savedStateHandle as SavedStateHandle)
}
