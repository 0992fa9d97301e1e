// Stands in for Compose UI's graphicsLayer(block) modifier under its renamed name.
// Stands in for Compose graphics' graphicsLayer modifier under its renamed name.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit) = modifier.graphicsLayer(block)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<*, *>) = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
