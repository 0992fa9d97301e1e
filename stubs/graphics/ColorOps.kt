// Stands in for Compose graphics' Color.copy(alpha) under a readable name; the same stand-in as r2.v_2.
package graphics

object ColorOps {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = r2.v_2.b(alpha, color)
}
