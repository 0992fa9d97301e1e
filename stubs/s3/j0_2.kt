// Stands in for Compose text's TextStyle.copy under its renamed name; callers only ever set colour, size, weight
// and decoration (the bits of defaults left clear), the other arguments are always defaulted.
package s3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object j0_2 {
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, textIndent: Any?, lineHeightStyle: Any?,
        defaults: Int,
    ) = style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) style.fontSize else textUnit(fontSize),
        fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
        textDecoration = if (defaults and 0x1000 != 0) style.textDecoration else textDecoration,
    )
}
