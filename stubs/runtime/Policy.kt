// Stands in for Compose's structural equality policy under a readable name.
package runtime

import androidx.compose.runtime.structuralEqualityPolicy

object Policy {
    @JvmField
    val structural = structuralEqualityPolicy<Any?>()
}
