/*
 * A Compose restart lambda that redraws a link text from stored arguments. invoke marks the call
 * as changed and runs showLinkText inside AppUtils.composed, passing each stored field through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.survey.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.ui.AppUtils
import app.screens2.showLinkText

class ClickableLinkAction(
    val modifier: Modifier,
    val text: String,
    val fontSize: Float,
    val textColor: Int,
    val linkText: String,
    val onClick: () -> Unit,
    val maxLines: Int,
    val `$changed`: Int,
    val `$default`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        AppUtils.composed(p1, updateChangedFlags(this.`$changed` or 1)) {
            // If bit 64 of $default is set, TextAlign.Start is used. For example, $default = 64
            // gives Start, while $default = 0 gives TextAlign(maxLines).
            showLinkText(this.modifier, this.text, this.fontSize, this.textColor, this.linkText, this.onClick, if (this.`$default` and 64 != 0) TextAlign.Start else TextAlign(this.maxLines))
        }
    }
}
