package app.ui.compose

import app.screens2.AuthCaptchaTask
import app.screens2.InfoScreenUtils
import app.screens2.TextBlock
import app.screens2.TextLine
import app.screens2.UserIdText
import app.ui.compose2.UiHelpers
import y1.d_2
import y1.q_2

/**
 * Composable lambda that renders one of several text-based composables, selected by [variant].
 *
 * @param text The text passed to the selected composable.
 * @param changedFlags Compose change flags of the enclosing call; they are updated before being passed on.
 * @param variant Selects which composable is rendered.
 */
class ComposeEventLambda(
    val text: String,
    val changedFlags: Int,
    val variant: Int,
) : Function2<q_2, Int, Unit> {

    /**
     * The changed argument is not used. Flags come from changedFlags, with bit 0 set before d_2.Y.
     */
    override fun invoke(composer: q_2, changed: Int) {
        // Variants 0 to 5 pick fixed composables. Any other value, negative included, renders
        // TextLine.
        when (variant) {
            0 -> rb.a_2.m(text, composer, d_2.Y(changedFlags or 1))
            1 -> rb.a_2.j(text, composer, d_2.Y(changedFlags or 1))
            2 -> rb.a_2.p(text, composer, d_2.Y(changedFlags or 1))
            3 -> UiHelpers.TextSection(text, composer, d_2.Y(changedFlags or 1))
            4 ->  AuthCaptchaTask.UserIdText(text, composer, d_2.Y(changedFlags or 1))
            5 -> InfoScreenUtils.TextBlock(text, composer, d_2.Y(changedFlags or 1))
            else -> InfoScreenUtils.TextLine(text, composer, d_2.Y(changedFlags or 1))
        }
    }
}
