// Stands in for Compose graphics' graphicsLayer modifier under its renamed name (b: the parameter form, defaults marked in mask).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, block: Function1<*, *>) = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /** graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip); a set bit of [mask] leaves that argument defaulted. */
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float, shape: Shape?, clip: Boolean, mask: Int) =
        modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            translationX = if (mask and 8 != 0) 0f else translationX,
            translationY = if (mask and 0x10 != 0) 0f else translationY,
            shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
            clip = if (mask and 0x1000 != 0) false else clip,
        )
}
