// Stands in for the outlined start of a route's body: its restart group, hiltViewModel()'s replaceable group and LocalViewModelStoreOwner.current (the same step as fd.a_2.e).
package owner

import androidx.lifecycle.ViewModelStoreOwner
import y1.q_2

object OwnerLookup {
    /** Starts restart group [restartKey] (ended by the caller's t()) and group [groupKey] (ended after the view model), then reads the owner. */
    @JvmStatic
    fun currentOwner(composer: q_2, restartKey: Int, groupKey: Int, ownerComposer: q_2): ViewModelStoreOwner? =
        fd.a_2.e(composer, restartKey, groupKey, ownerComposer)
}
