// Stands in for Compose text's SpanStyle constructor under its renamed name, as the lowered callers call it: only colour,
// size, weight, style and decoration are ever set (their bits of defaults clear), the other arguments are always defaulted.
package s3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** [fontSize] is a TextUnit or its packed Long; [fontWeight] a FontWeight or its stand-in x3.l_2. */
fun b0_2(
    color: Long, fontSize: Any?, fontWeight: Any?, fontStyle: FontStyle?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: TextDecoration?, shadow: Any?, defaults: Int,
) = SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = when {
        defaults and 2 != 0 -> TextUnit.Unspecified
        fontSize is TextUnit -> fontSize
        else -> (fontSize as Long).let {
            when (it and 0xFF00000000L) {
                0x100000000L -> Float.fromBits(it.toInt()).sp
                0x200000000L -> Float.fromBits(it.toInt()).em
                else -> TextUnit.Unspecified
            }
        }
    },
    fontWeight = if (defaults and 4 != 0) null else (fontWeight as? x3.l_2)?.weight ?: fontWeight as FontWeight?,
    fontStyle = if (defaults and 8 != 0) null else fontStyle,
    textDecoration = if (defaults and 0x1000 != 0) null else textDecoration,
)
