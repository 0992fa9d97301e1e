// Stands in for Compose graphics' Color under its renamed name: the boxed colour and its packed-value helpers.
package r2

import androidx.compose.ui.graphics.Color

class v_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is v_2 && other.a == a

    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField
        val b = Color.Black.value.toLong()

        @JvmField
        val d = Color.White.value.toLong()

        @JvmField
        val h = Color.Unspecified.value.toLong()

        /** The colour with its alpha replaced. */
        @JvmStatic
        fun b(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun c(first: Long, second: Long) = first == second

        /** The colour with its alpha replaced, under the readable name graphics.ColorValue's callers use. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long) = b(alpha, color)
    }

    override fun toString() = Color(a.toULong()).toString()
}
