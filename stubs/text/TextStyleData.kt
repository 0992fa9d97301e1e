// Stands in for Compose text's TextStyle.copy under a readable name; the same stand-in as s3.j0_2.a.
package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object TextStyleData {
    @JvmStatic
    fun copyStyle(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, textIndent: Any?, lineHeightStyle: Any?,
        defaults: Int,
    ) = s3.j0_2.a(
        style, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, textAlign, lineHeight, textIndent,
        lineHeightStyle, defaults,
    )
}
