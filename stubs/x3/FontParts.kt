// Stands in for Compose text's FontWeight (l_2, a its weight, b the bold threshold W600) and FontStyle's equality (j_2.a) under renamed names.
package x3

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

class l_2(val weight: FontWeight) {
    val a: Int get() = weight.weight

    companion object {
        @JvmField
        val b = l_2(FontWeight.W600)

        @JvmField
        val i: FontWeight = FontWeight.Bold
        /** W600, sixth in declaration order */
        @JvmField
        val f = l_2(FontWeight.W600)
    }
}

object j_2 {
    @JvmStatic
    fun a(style: Int, other: Int) = FontStyle(style) == FontStyle(other)
}
