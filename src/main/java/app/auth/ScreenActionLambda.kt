/*
 * Stores the arguments of one of four screen composables in six untyped slots and replays that
 * call when invoked with a composer. Each secondary constructor fixes a kind code and a slot
 * order, and invoke casts the slots back to the types that kind's constructor took. The slot order
 * in a constructor and in its matching when branch must therefore stay in step, or a cast fails at
 * run time. The flags saved at construction are passed through y1.d_2.Y into AppUtils.composed,
 * which runs the chosen branch.
 */
package app.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import app.components.TitleWithActions
import common.HydrationPicker as HydrationUnitPicker
import app.login3.LoginContent
import app.ui.AppUtils
import com.quarefen.heartratemonitor.data.model.ErrorData
import com.quarefen.heartratemonitor.data.model.HydrationUnitsType
import y1.q_2
import y1.y0_2

/** Calls one of the screen composables again with its saved arguments; [kind] picks which one. */
internal class ScreenActionLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val changedFlags: Int,
) : (q_2, Int) -> Unit {
    /**
     * Kind 2, TitleWithActions: the title style sits in the second slot, and invoke turns it into
     * a Color only when it is not null.
     */
    constructor(
        title: String,
        titleStyle: r2.v_2?,
        leadingAction: (@Composable RowScope.() -> Unit)?,
        trailingAction: (@Composable RowScope.() -> Unit)?,
        onStartClick: (() -> Unit)?,
        onEndClick: (() -> Unit)?,
        changedFlags: Int,
    ) : this(2, title, titleStyle, leadingAction, trailingAction, onStartClick, onEndClick, changedFlags)

    /**
     * Kind 0 is SignInContent. The error sits in the sixth slot.
     */
    constructor(
        onForgetPass: () -> Unit,
        onLogin: (String, String) -> Unit,
        onSignUp: () -> Unit,
        onBack: () -> Unit,
        onCloseError: () -> Unit,
        error: ErrorData?,
        changedFlags: Int,
    ) : this(0, onForgetPass, onLogin, onSignUp, onBack, onCloseError, error, changedFlags)

    /**
     * Kind 3, LoginContent: there is no sign-up callback here, so compared with kind 0 the error
     * moves to the fifth slot and the description takes the sixth.
     */
    constructor(
        onForgetPass: () -> Unit,
        onLogin: (String, String) -> Unit,
        onBack: () -> Unit,
        onCloseError: () -> Unit,
        error: ErrorData?,
        description: String,
        changedFlags: Int,
    ) : this(3, onForgetPass, onLogin, onBack, onCloseError, error, description, changedFlags)

    /**
     * Kind 1, HydrationUnitPicker: the parameters are star-projected, and invoke narrows them by
     * unchecked casts to Boolean, HydrationUnitsType and String contents, so the values passed
     * must really hold those types.
     */
    constructor(
        selected: y0_2<*>,
        value1: MutableIntState,
        value2: MutableIntState,
        hydrationType: y0_2<*>,
        units: ArrayList<*>,
        onHydrationSelect: (Int, Int, HydrationUnitsType) -> Unit,
        changedFlags: Int,
    ) : this(1, selected, value1, value2, hydrationType, units, onHydrationSelect, changedFlags)

    /**
     * Bit 0 is always set on the saved flags before they are passed on; for example, saved flags 6
     * become 7, and 7 stays 7.
     */
    override fun invoke(composer: q_2, changed: Int) = AppUtils.composed(composer, y1.d_2.Y(this.changedFlags or 1)) {
        // Any kind other than 0, 1 or 2 reaches the else branch, which is where kind 3 ends up.
        when (this.kind) {
            // The slots map one to one, in constructor order, onto SignInContent's parameters,
            // with the nullable error last.
            0 -> SignInContent(
                this.first as () -> Unit,
                this.second as (String, String) -> Unit,
                this.third as () -> Unit,
                this.fourth as () -> Unit,
                this.fifth as () -> Unit,
                this.sixth as ErrorData?,
            )
            1 -> HydrationUnitPicker(
                this.first as y0_2<Boolean>,
                this.second as MutableIntState,
                this.third as MutableIntState,
                this.fourth as y0_2<HydrationUnitsType>,
                this.fifth as ArrayList<String>,
                this.sixth as (Int, Int, HydrationUnitsType) -> Unit,
            )
            2 -> TitleWithActions(
                this.first as String,
                (this.second as r2.v_2?)?.let { Color(it.a.toULong()) },
                this.third as (@Composable RowScope.() -> Unit)?,
                this.fourth as (@Composable RowScope.() -> Unit)?,
                this.fifth as (() -> Unit)?,
                this.sixth as (() -> Unit)?,
            )
            else -> LoginContent(
                this.first as () -> Unit,
                this.second as (String, String) -> Unit,
                this.third as () -> Unit,
                this.fourth as () -> Unit,
                this.fifth as ErrorData?,
                this.sixth as String,
            )
        }
    }
}
