/*
 * Draws an insight card, a compact card or a source button, chosen by kind. The constructor
 * arguments are kept in untyped slots and cast back in invoke, so each kind has to be built
 * through its matching constructor: the first one for kinds 0 and 1.
 */
package app.insight

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.AppUtils
import app.ui.content.ComposeUtils.updateChangedFlags

class ContentLambda private constructor(
    private val kind: Int,
    private val id: Long,
    private val text: String,
    private val descriptionOrModifier: Any?,
    private val extraOrOnClick: Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {

    constructor(id: Long, title: String, description: String, extra: String?, changed: Int, kind: Int) :
        this(kind, id, title, description, extra, changed)

    /**
     * Always uses kind 2, so the Modifier and the click callback land in the slots that the else
     * branch casts.
     */
    constructor(modifier: Modifier, id: Long, text: String, onClick: () -> Unit, changed: Int) :
        this(2, id, text, modifier, onClick, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        when (kind) {
            // The id holds a packed Color value. The incoming flags are ignored in favour of
            // changed with its lowest bit set.
            0 -> AppUtils.composed(composer, updateChangedFlags(changed or 1)) { InsightCard(Color(id.toULong()), text, descriptionOrModifier as String, extraOrOnClick as String?) }
            1 -> AppUtils.composed(composer, updateChangedFlags(changed or 1)) { InsightCardCompact(Color(id.toULong()), text, descriptionOrModifier as String, extraOrOnClick as String?) }
            else -> AppUtils.composed(composer, updateChangedFlags(changed or 1)) { SourceButton(descriptionOrModifier as Modifier, Color(id.toULong()), text, extraOrOnClick as () -> Unit) }
        }
    }
}
