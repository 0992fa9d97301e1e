// Stands in for Compose graphics' RectangleShape and Color(argb) under a readable name; the same stand-in as r2.m0_2.
package graphics

object Graphics {
    @JvmField
    val RectangleShape = r2.m0_2.a

    @JvmStatic
    fun fromArgb(argb: Long) = r2.m0_2.e(argb)
}
