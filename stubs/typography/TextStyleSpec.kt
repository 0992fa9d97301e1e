// Stands in for Compose text's TextStyle.copy under a readable name; the same stand-in as text.TextStyleData (s3.j0_2.a),
// which it hands on to with the colour packed (given packed or as a Color).
package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object TextStyleSpec {
    @JvmStatic
    fun copyWith(
        style: TextStyle, color: Any, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, textIndent: Any?, lineHeightStyle: Any?,
        defaults: Int,
    ) = text.TextStyleData.copyStyle(
        style, if (color is Color) color.value.toLong() else color as Long, fontSize, fontWeight, fontStyle, letterSpacing,
        textDecoration, textAlign, lineHeight, textIndent, lineHeightStyle, defaults,
    )
}
