/*
 * Draws one of eight screens from two stored arguments and a changed mask, with type choosing the
 * screen and both arguments cast to what that screen expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package insights

import y1.q_2 as Composer
import androidx.compose.runtime.updateChangedFlags
import app.bottomsheet.FeedbackFormContent
import app.bottomsheet.FeedbackScreen
import app.bottomsheet.FeedbackViewModel
import composables.WeightScreens
import f9.s_2
import app.insight.InsightStoriesViewModel
import insight.InsightsScreen
import refund.RefundViewModel
import app.screens2.ScreenComposables
import app.screens2.SubscriptionScreens
import app.weight.WeightScreenState
import app.weight.WeightViewModel
import app.weighthistory.WeightHistoryViewModel
import y1.y0_2

// Recomposition callback shared by several composables; [type] selects which one is re-run.
internal class ComposableContentLambda(
    val first: Any?,
    val second: Any?,
    val changed: Int,
    val type: Int,
) : (Composer, Int) -> Unit {

    /**
     * Types 0 to 6 each map to one screen, and any other value falls through to FeedbackScreen.
     * The non-generic casts are checked at run time, so a first or second argument of the wrong
     * class throws ClassCastException. Every branch sets the lowest bit of the stored changed mask
     * before it goes through updateChangedFlags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (type) {
            0 -> ScreenComposables.manual__renderInsightsScreen(
                first as s_2,
                second as InsightsViewModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            1 -> SubscriptionScreens.RefundScreen(
                first as s_2,
                second as RefundViewModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            2 -> InsightsScreen.InsightsScreen(
                first as s_2,
                second as InsightStoriesViewModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            3 -> WeightScreens.WeightScreen(
                first as s_2,
                second as WeightViewModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            // This is the only branch whose arguments are not a nav controller paired with a view
            // model: a state object and a one-argument callback.
            4 -> WeightScreens.WeightContent(
                first as WeightScreenState,
                second as (Any?) -> Unit,
                composer,
                updateChangedFlags(changed or 1),
            )
            5 -> WeightScreens.SummaryScreen(
                first as s_2,
                second as WeightHistoryViewModel,
                composer,
                updateChangedFlags(changed or 1),
            )
            // Both arguments are y0_2 values here.
            6 -> FeedbackFormContent(
                first as y0_2<*>,
                second as y0_2<*>,
                composer,
                updateChangedFlags(changed or 1),
            )
            else -> FeedbackScreen(
                first as () -> Unit,
                second as FeedbackViewModel,
                composer,
                updateChangedFlags(changed or 1),
            )
        }
    }
}
