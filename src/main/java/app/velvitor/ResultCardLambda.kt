/*
 * Restart scope shared by five composables chosen by kind, whose four arguments are stored untyped
 * in first to fourth and cast back in invoke. The stored types must match the kind or the cast
 * fails when invoke runs. The secondary constructor builds the ContactActions case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velvitor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.heartrate.screen.LambdaAdapter
import auth.EmailPasswordFields
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import com.quarefen.heartratemonitor.data.model.InsightUiModel
import app.ui.InsightCards.InsightCard as InsightItem
import support.ContactActions

// Restart scope that re-invokes the composable with the captured arguments.
internal class ResultCardLambda(
    val kind: Int,
    val changed: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Stores kind 4 with emailClick in second and the two int states in third and fourth; the else
     * branch in invoke reorders them back to showActions, title, desc, emailClick.
     */
    constructor(
        showActions: MutableState<Boolean>,
        title: MutableIntState,
        desc: MutableIntState,
        emailClick: () -> Unit,
        changed: Int,
    ) : this(4, changed, showActions, emailClick, title, desc)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Every kind outside 0 to 3 reaches ContactActions, not just 4.
        when (kind) {
            // Kind 0 expects the screen state followed by three click callbacks.
            0 -> ResultCards(
                first as MeasureResultState,
                second as () -> Unit,
                third as () -> Unit,
                fourth as () -> Unit,
                composer,
                updateChangedFlags(changed or 0b1)
            )

            // Kind 1 expects a cover model, two strings and a LambdaAdapter.
            1 -> CoverItem(
                first as CoverUiModel,
                second as String,
                third as String,
                fourth as LambdaAdapter,
                composer,
                updateChangedFlags(changed or 0b1)
            )

            // Kind 2 expects four mutable states: two strings, then two booleans.
            2 -> EmailPasswordFields(
                first as MutableState<String>,
                second as MutableState<String>,
                third as MutableState<Boolean>,
                fourth as MutableState<Boolean>,
                composer,
                updateChangedFlags(changed or 0b1)
            )

            // Kind 3 expects a modifier, a text style, an insight model and its click handler.
            3 -> InsightItem(
                first as Modifier,
                second as androidx.compose.ui.text.TextStyle,
                third as InsightUiModel,
                fourth as (InsightUiModel) -> Unit,
                composer,
                updateChangedFlags(changed or 0b1)
            )

            else -> ContactActions(
                first as MutableState<Boolean>,
                third as MutableIntState,
                fourth as MutableIntState,
                second as () -> Unit,
                composer,
                updateChangedFlags(changed or 0b1)
            )
        }
    }
}
