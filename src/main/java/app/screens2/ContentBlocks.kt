package app.screens2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.AppUtils
import app.velvitor.data.VelviTorInfo

/** Text blocks of the help and heart-age screens, in the lowered call form their callers use. */
object ContentBlocks {
    /** [lead] (a question, or a bullet before [text]) and [text] in a row, indented by [indent]: SupportItems' numbered item. */
    @JvmStatic
    fun bulletText(lead: String?, text: String?, indent: Float, composer: Composer, changed: Int, defaults: Int) =
        SupportItems.NumberedItem(lead, text, indent, composer, changed, defaults)

    /** The text [textId] with [linkLabel] put in its place as a link, after [lead]; a click runs [onClick]: SupportItems' linked item. */
    @JvmStatic
    fun linkedText(modifier: Modifier?, lead: String?, indent: Float, textId: Int, linkLabel: String, onClick: () -> Unit, options: Int,
                   composer: Composer, changed: Int, defaults: Int) =
        SupportItems.LinkedItem(modifier, lead, indent, textId, linkLabel, onClick, options, composer, changed, defaults)

    /** The heart-age result page under the name ScreenComposables calls: [showVelviTorResult], whose back button runs [onBack]. */
    @JvmStatic
    fun velviTorForm(info: VelviTorInfo, onBack: () -> Unit, composer: Composer, changed: Int) =
        AppUtils.composed(composer, changed) { showVelviTorResult(info, onBack) }
}
