// Stands in for Compose foundation's RoundedCornerShape(dp) under a readable name; the same stand-in as m1.f_2.
package shapes

object RoundedShapes {
    @JvmStatic
    fun of(radius: Float) = m1.f_2.b(radius)
}
