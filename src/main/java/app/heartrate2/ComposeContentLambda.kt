/*
 * Re-invokes one of four composables, chosen by type, and casts the stored arg to whatever that
 * composable expects. A mismatched arg fails with ClassCastException, and branches 1 and the
 * fallback run their content through AppUtils.composed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.heartrate2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.profile.ProfileEvent
import app.support.Chart
import app.ui.AppUtils

class ComposeContentLambda(
    private val arg: Any?,
    private val intParam: Int,
    private val intParam2: Int,
    private val type: Int
) : (Composer, Int) -> Unit {

    /**
     * Fixes type 2, the chart branch, where arg must be a Modifier.
     */
    constructor(p0: Modifier, p1: Int, p2: Int) : this(p0, p1, p2, 2)

    /**
     * The incoming flags argument is ignored. Each branch sets the lowest bit of the stored
     * intParam2 and passes it through updateChangedFlags before calling the composable.
     */
    override fun invoke(composer: Composer, p2: Int) {
        when(type) {
            0 -> app.heartrate.HeartRateCard(
                intParam,
                arg as app.progress.ProgressHintData,
                composer,
                changed = updateChangedFlags(intParam2 or 1)
            )
            1 -> AppUtils.composed(composer, updateChangedFlags(intParam2 or 1)) {
                app.profile.HeightWheelPicker(intParam, arg as (ProfileEvent) -> Unit)
            }
            2 -> app.support.ChartUtils.Chart(
                intParam,
                updateChangedFlags(intParam2 or 1),
                arg as Modifier,
                composer
            )
            else -> AppUtils.composed(composer, updateChangedFlags(intParam2 or 1)) {
                app.bottomsheet.RateStar(intParam, arg as MutableIntState)
            }
        }
    }
}
