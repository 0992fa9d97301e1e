// Stands in for Compose foundation's RowScope instance under a readable name; the same stand-in as g1.b1_2.
package layoutcore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object RowScopeImpl {
    @JvmField
    val instance = g1.b1_2.a

    @JvmStatic
    fun weight(scope: RowScope, modifier: Modifier, weight: Float) = g1.b1_2.a(scope, modifier, weight)
}
