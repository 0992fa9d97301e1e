// Stands in for Compose UI's modifier materialization under a readable name; the same stand-in as k2.a_2.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Materializer {
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer) = k2.a_2.d(modifier, composer)
}
