/*
 * Shrinks a Text's font size over successive layout passes until the text stops overflowing, and
 * hides the text until that search ends. The state is keyed on the text, so a new string starts
 * again at the largest size.
 */
package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import app.ui.AppUtils
import app.ui7.FontSizeRange

/**
 * A text that starts at the range's largest size and shrinks by its step until it fits, not below its smallest.
 * [changed2] is the lowered defaults mask: bit 3 leaves the colour to the style, bit 12 keeps the default soft wrap.
 */
fun AutoSizeText(
    text: String, fontSizeRange: FontSizeRange, mod: Modifier, layoutState: Long, spacingState: FontStyle?, autoSize: FontWeight?,
    contentColor: FontFamily?, style: Long, lineHeightMode: TextDecoration?, typeface: TextAlign?, labelColor: Long, innerModifier: Int,
    iconTintColor: Boolean, overflowState: Int, isVisible: TextStyle, composer: Composer, changed: Int, changed1: Int, changed2: Int,
) = AppUtils.composed(composer, changed) {
    // Each overflowing layout that still leaves room above the smallest size lowers this by one
    // step, which causes another layout.
    var fontSize by remember(text) { mutableFloatStateOf(fontSizeRange.max.value) }
    // While this is false, drawWithContent skips drawing. Once it is true for this text, any later
    // overflow jumps straight to the smallest size.
    var readyToDraw by remember(text) { mutableStateOf(false) }
    // Example with max 20, min 12 and step 2: overflowing layouts go 20, 18, 16, 14. At 14 another
    // step would reach 12, which is not above the minimum, so the size is set to 12 and drawing
    // starts even if the text still overflows.
    Text(
        text, mod.drawWithContent { if (readyToDraw) drawContent() }, color = if (changed2 and 8 != 0) Color.Unspecified else Color(layoutState.toULong()), fontSize = fontSize.sp,
        fontStyle = spacingState, fontWeight = autoSize, fontFamily = contentColor, textDecoration = lineHeightMode, textAlign = typeface,
        softWrap = iconTintColor || changed2 and 0x1000 != 0, maxLines = overflowState, style = isVisible,
        onTextLayout = { it: TextLayoutResult ->
            if (it.hasVisualOverflow && !readyToDraw && fontSize - fontSizeRange.step.value > fontSizeRange.min.value) fontSize -= fontSizeRange.step.value
            else { if (it.hasVisualOverflow) fontSize = fontSizeRange.min.value; readyToDraw = true }
        },
    )
}
