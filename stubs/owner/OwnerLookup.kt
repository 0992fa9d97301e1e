// Stands in for the outlined start of hiltViewModel(): its two replaceable groups and LocalViewModelStoreOwner.current.
package owner

import androidx.lifecycle.ViewModelStoreOwner
import y1.q_2

object OwnerLookup {
    /** Opens group [outerKey] (closed by the caller after the view model) and [ownerKey] around the owner lookup. */
    @JvmStatic
    fun currentOwner(composer: q_2, outerKey: Int, ownerKey: Int, ownerComposer: q_2): ViewModelStoreOwner? {
        composer.W(outerKey)
        ownerComposer.W(ownerKey)
        val owner = u6.b_2.a(ownerComposer)
        ownerComposer.r(false)
        return owner
    }
}
