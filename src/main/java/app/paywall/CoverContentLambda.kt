/*
 * Composable content lambda that draws either a cover image or an action button, with kind
 * choosing which. The cover constructor stores a modifier and a cover model, and the caller
 * supplies the kind. The button constructor fixes kind 3 and stores a click callback and a label
 * in the same fields. invoke casts target and content back to the types its kind expects and
 * forwards them. It also sets the lowest bit of the stored changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose2.CoverImage
import app.ui5.ActionButton
import com.quarefen.heartratemonitor.data.model.CoverUiModel

class CoverContentLambda private constructor(
    private val kind: Int,
    private val target: Any,
    private val visible: Boolean,
    private val alpha: Float,
    private val content: Any,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    constructor(
        modifier: Modifier,
        visible: Boolean,
        alpha: Float,
        cover: CoverUiModel,
        changed: Int,
        kind: Int
    ) : this(kind, modifier, visible, alpha, cover, changed)

    // Button variant: target holds the click callback, content the label
    constructor(
        visible: Boolean,
        onClick: () -> Unit,
        alpha: Float,
        text: String,
        changed: Int
    ) : this(3, onClick, visible, alpha, text, changed)

    /**
     * The force argument is ignored, and the flags always come from the stored changed value.
     */
    override operator fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // Kinds 0, 1 and 2 all draw the cover. Any other kind, including 3 from the button
            // constructor, draws the button.
            0, 1, 2 -> {
                CoverImage(
                    target as Modifier,
                    visible,
                    alpha,
                    content as CoverUiModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                ActionButton(
                    visible,
                    target as () -> Unit,
                    alpha,
                    content as String,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
