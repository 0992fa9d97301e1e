/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer, so it can serve as a `(Composer, Int) -> Unit` restart block. The constructor used
 * fixes `type`, which picks the branch. Each branch hands the composer and a flag value built from
 * a stored flag field to `AppUtils.composed`. The file-level suppression lets it call
 * `updateChangedFlags`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.support.ChartUtils
import app.ui.AppUtils
import common.PasswordField
import chart.HeartAgeChartSize

class ScreenUpdateLambda : (Composer, Int) -> Unit {

    private val param11: MutableState<String>?
    private val param21: MutableState<Boolean>?
    private val param1: HeartAgeChartSize?
    private val param2: List<String>?

    private val changed: Int
    private val changedInstance1: Int
    private val changedInstance2: Int
    /**
     * 0 when built with the two MutableStates, 1 when built with the chart size and label list;
     * the other pair stays null, so the `!!` in invoke holds only while `type` matches the
     * constructor.
     */
    private val type: Int

    constructor(changed: Int, param1: MutableState<String>, param2: MutableState<Boolean>, changedInstance1: Int, changedInstance2: Int) {
        this.type = 0
        this.changed = changed
        this.param11 = param1
        this.param21 = param2
        this.param1 = null
        this.param2 = null
        this.changedInstance1 = changedInstance1
        this.changedInstance2 = changedInstance2
    }
    constructor(param1: HeartAgeChartSize, param2: List<String>, changed: Int, changedInstance1: Int, changedInstance2: Int) {
        this.type = 1
        this.changed = changed
        this.param11 = null
        this.param21 = null
        this.param1 = param1
        this.param2 = param2
        this.changedInstance1 = changedInstance1
        this.changedInstance2 = changedInstance2
    }

    /**
     * The incoming `changedFlags` is ignored; the flags come from the stored fields with the
     * lowest bit set. The password branch uses `changedInstance1`, while the chart branch uses
     * `changedInstance2` and passes `changedInstance1` on as an argument.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (type) {
            0 -> {
                AppUtils.composed(composer, updateChangedFlags(changedInstance1 or 1)) { PasswordField(changed, param11!!, param21!!) }
            }
            else -> {
                AppUtils.composed(composer, updateChangedFlags(changedInstance2 or 1)) { ChartUtils.drawVelviTorChart(param1!!, param2!!, changed, changedInstance1) }
            }
        }
    }
}
