// Stands in for Compose graphics' RectangleShape and Color(argb) under a readable name; the same stand-in as r2.m0_2.
package graphics

object GraphicsDefaults {
    @JvmField
    val rectShape = r2.m0_2.a

    @JvmStatic
    fun colorOf(argb: Long) = r2.m0_2.e(argb)
}
