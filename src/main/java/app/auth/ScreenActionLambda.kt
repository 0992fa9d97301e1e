package app.auth

import android.support.v4.media.session.h_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.actions.CredentialsAction
import app.callbacks.SelectionCallback
import app.components.TitleWithActions
import app.hydration.HydrationUnitPicker
import app.login3.LoginContent
import app.login3.LoginContentCallback
import com.quarefen.heartratemonitor.data.model.ErrorData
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
     * Kind 2 is TitleWithActions. The six slots hold its arguments in call order.
     */
    constructor(
        title: String,
        titleStyle: r2.v_2?,
        leadingAction: SelectionCallback?,
        trailingAction: SelectionCallback?,
        onStartClick: (() -> Unit)?,
        onEndClick: (() -> Unit)?,
        changedFlags: Int,
    ) : this(2, title, titleStyle, leadingAction, trailingAction, onStartClick, onEndClick, changedFlags)

    /**
     * Kind 0 is the screen drawn by h_2.l. The error sits in the sixth slot.
     */
    constructor(
        onForgetPass: LoginCallback,
        onLogin: CredentialsAction,
        onSignUp: LoginCallback,
        onBack: LoginCallback,
        onCloseError: LoginCallback,
        error: ErrorData?,
        changedFlags: Int,
    ) : this(0, onForgetPass, onLogin, onSignUp, onBack, onCloseError, error, changedFlags)

    /**
     * Kind 3 reaches the else branch below and draws LoginContent. The description string sits in
     * the sixth slot.
     */
    constructor(
        onForgetPass: LoginContentCallback,
        onLogin: CredentialsAction,
        onBack: LoginContentCallback,
        onCloseError: LoginContentCallback,
        error: ErrorData?,
        description: String,
        changedFlags: Int,
    ) : this(3, onForgetPass, onLogin, onBack, onCloseError, error, description, changedFlags)

    /**
     * Kind 1 is HydrationUnitPicker, with the selection callback in the sixth slot.
     */
    constructor(
        selected: y0_2<*>,
        value1: ParcelableSnapshotMutableIntState,
        value2: ParcelableSnapshotMutableIntState,
        hydrationType: y0_2<*>,
        units: ArrayList<*>,
        onHydrationSelect: SelectionCallback,
        changedFlags: Int,
    ) : this(1, selected, value1, value2, hydrationType, units, onHydrationSelect, changedFlags)

    /**
     * Each slot is cast back to the type its constructor stored. The kind and slot order must
     * therefore match the constructors above, or the call fails with ClassCastException. Any kind
     * other than 0, 1 or 2 falls to LoginContent. The low bit of changedFlags is always set before
     * the flags are passed on.
     */
    override fun invoke(composer: q_2, changed: Int) {
        when (this.kind) {
            0 -> h_2.l(
                this.first as LoginCallback,
                this.second as CredentialsAction,
                this.third as LoginCallback,
                this.fourth as LoginCallback,
                this.fifth as LoginCallback,
                this.sixth as ErrorData?,
                composer,
                y1.d_2.Y(this.changedFlags or 1)
            )
            1 -> HydrationUnitPicker(
                this.first as y0_2<*>,
                this.second as ParcelableSnapshotMutableIntState,
                this.third as ParcelableSnapshotMutableIntState,
                this.fourth as y0_2<*>,
                this.fifth as ArrayList<*>,
                this.sixth as SelectionCallback,
                composer,
                y1.d_2.Y(this.changedFlags or 1)
            )
            2 -> TitleWithActions(
                this.first as String,
                this.second as r2.v_2?,
                this.third as SelectionCallback?,
                this.fourth as SelectionCallback?,
                this.fifth as (() -> Unit)?,
                this.sixth as (() -> Unit)?,
                composer,
                y1.d_2.Y(this.changedFlags or 1)
            )
            else -> LoginContent(
                this.first as LoginContentCallback,
                this.second as CredentialsAction,
                this.third as LoginContentCallback,
                this.fourth as LoginContentCallback,
                this.fifth as ErrorData?,
                this.sixth as String,
                composer,
                y1.d_2.Y(this.changedFlags or 1)
            )
        }
    }
}
