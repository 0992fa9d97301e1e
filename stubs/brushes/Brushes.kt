// Stands in for Compose graphics' Brush.verticalGradient under a readable name; the same stand-in as pi.a_2.B.
package brushes

object Brushes {
    @JvmStatic
    fun verticalGradient(colors: List<r2.v_2?>) = pi.a_2.B(colors)
}
