// Stands in for Compose UI's composed-modifier helpers under a readable name; the same stand-in as k2.a_2.
package k2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Modifiers {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer) = a_2.d(modifier, composer)

    @JvmStatic
    fun composed(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>) =
        a_2.b(modifier, inspectorInfo, factory)
}
