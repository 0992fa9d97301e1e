// Stands in for Compose foundation's rounded-corner and circle shapes under a readable name; the same stand-in as m1.f_2.
package shapes

object CardShapes {
    @JvmStatic
    fun rounded(radius: Float) = m1.f_2.b(radius)

    @JvmStatic
    fun cardShape() = m1.f_2.a()
}
