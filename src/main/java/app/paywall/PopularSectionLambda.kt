/*
 * Composable content lambda that draws one string value with a modifier, choosing the composable
 * by kind. Kinds 0 and 1 use UpperCaseText, kind 2 uses NetworkImage, kind 3 uses SimpleText, and
 * any other kind uses CoilImage. The text-first constructor always fixes kind 3, while the other
 * constructor takes the kind from its caller. Each call sets the lowest bit of the stored changed
 * flags before forwarding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.insight.CoilImage
import app.ui.NetworkImage
import app.ui.compose2.UpperCaseText
import app.ui4.SimpleText

class PopularSectionLambda private constructor(
    private val kind: Int,
    private val modifier: Modifier,
    private val value: String,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    constructor(text: String, modifier: Modifier, changed: Int) : this(3, modifier, text, changed)

    constructor(modifier: Modifier, value: String, changed: Int, kind: Int) : this(kind, modifier, value, changed)

    override operator fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0, 1 -> {
                UpperCaseText(updateChangedFlags(changed or 1), value, modifier, composer)
            }
            2 -> {
                NetworkImage(updateChangedFlags(changed or 1), value, modifier, composer)
            }
            3 -> {
                SimpleText(updateChangedFlags(changed or 1), value, modifier, composer)
            }
            else -> {
                CoilImage(updateChangedFlags(changed or 1), value, modifier, composer)
            }
        }
    }
}
