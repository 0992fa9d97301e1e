// Stands in for Compose graphics' Color under a readable name: a packed colour boxed, its copy(alpha), and White.
package graphics

object Color {
    operator fun invoke(value: Long) = androidx.compose.ui.graphics.Color(value.toULong())

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = ColorOps.withAlpha(alpha, color)

    @JvmField
    val Light = androidx.compose.ui.graphics.Color.White.value.toLong()
}
