// Stands in for Compose graphics' RectangleShape under a readable name; the same stand-in as r2.m0_2.
package graphics

object RectShape {
    @JvmField
    val instance = r2.m0_2.a
}
