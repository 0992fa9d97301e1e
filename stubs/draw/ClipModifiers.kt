// Stands in for Compose's clip modifier under a readable name; the same stand-in as pf.b_2.t.
package draw

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape) = pf.b_2.t(modifier, shape)
}
