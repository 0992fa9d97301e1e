// Stands in for Compose text's SpanStyle constructor with its defaults mask under its renamed name; callers set only
// the colour (bit 0) and the decoration (bit 12), the other arguments are always defaulted.
package s3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

fun b0_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: TextDecoration?, shadow: Any?, defaults: Int,
) = SpanStyle(
    color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    textDecoration = if (defaults and 0x1000 != 0) null else textDecoration,
)
