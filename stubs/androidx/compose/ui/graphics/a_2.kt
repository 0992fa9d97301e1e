// Stands in for Compose graphics' graphicsLayer modifier under its renamed name.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<*, *>) = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
