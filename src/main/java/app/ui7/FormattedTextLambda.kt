/*
 * Replays a captured AutoSizeText call: each field goes to the parameter of the same name, except
 * value, which becomes text, and fontState, which becomes fontSizeRange. The three captured masks
 * are each handled differently before they reach the changed, changed1 and changed2 parameters.
 */
package app.ui7

import androidx.compose.runtime.Composer
import y1.ComposerNodeOps.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.text.AutoSizeText

/**
 * Restart lambda that re-invokes `AutoSizeText` with the captured
 * arguments when its scope recomposes.
 */
class FormattedTextLambda(
    val value: String,
    val fontState: FontSizeRange,
    val mod: Modifier,
    val layoutState: Long,
    val spacingState: FontStyle?,
    val autoSize: FontWeight,
    val contentColor: FontFamily,
    val style: Long,
    val lineHeightMode: TextDecoration,
    val typeface: TextAlign?,
    val labelColor: Long,
    val innerModifier: Int,
    val iconTintColor: Boolean,
    val overflowState: Int,
    val isVisible: TextStyle,
    val changedMask: Int,
    val changedMask2: Int,
    val changedMask3: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first mask gets its lowest bit set, e.g. 0b100 becomes 0b101; the incoming
        // changed argument is not used.
        val flags = updateChangedFlags(changedMask or 0b1)
        // The second mask goes through updateChangedFlags without the forced bit, and changedMask3
        // is passed on exactly as captured.
        val flags2 = updateChangedFlags(changedMask2)
        // Arguments are named, so reordering the constructor fields does not change which
        // parameter each one reaches.
        AutoSizeText(
            text = value,
            fontSizeRange = fontState,
            mod = mod,
            layoutState = layoutState,
            spacingState = spacingState,
            autoSize = autoSize,
            contentColor = contentColor,
            style = style,
            lineHeightMode = lineHeightMode,
            typeface = typeface,
            labelColor = labelColor,
            innerModifier = innerModifier,
            iconTintColor = iconTintColor,
            overflowState = overflowState,
            isVisible = isVisible,
            composer = composer,
            changed = flags,
            changed1 = flags2,
            changed2 = changedMask3,
        )
    }
}
