package app.survey.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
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
        // "or 1" sets the lowest changed bit, so Compose runs this call again instead of skipping
        // it.
        showLinkText(this.modifier, this.text, this.fontSize, this.textColor, this.linkText, this.onClick, this.maxLines, p1, updateChangedFlags(this.`$changed` or 1), this.`$default`)
    }
}
