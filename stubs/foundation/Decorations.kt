// Stands in for Compose foundation's fillMaxWidth() under a readable name (the cover's box); the same stand-in as androidx.compose.foundation.layout.c_2.d.
package foundation

import androidx.compose.ui.Modifier

object Decorations {
    @JvmStatic
    fun decorate(modifier: Modifier) = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
}
