/*
 * Defines an abstract task type whose subclasses turn an optional token into a Play services Task
 * through runWithToken, and whose kind 6 instances hash and print by their simple class name. The
 * companion also builds a debug menu out of composer calls. DebugMenuScreen resolves a
 * DebugMenuViewModel, reads its state once per pass, and lays out a top bar, an info card, a
 * premium switch row and a settings body in one column. The settings body keeps a showDialog flag.
 * While that flag is set it shows a date dialog and, once showTimePicker is set, a time dialog
 * whose confirm handler receives both picker states. isPunctuation is a standalone helper over
 * Java's Unicode character categories.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.screens2

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.format.DateFormat
import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import components.ScreenAction
import app.navigation.ScreenContent
import components.SectionText
import components.ToggleChange
import debugmenu.ConfirmButtonContent
import debugmenu.DebugMenuCallback
import debugmenu.DebugMenuEffect
import debugmenu.DebugMenuState
import debugmenu.DebugMenuViewModel
import dialogs.DismissButton
import heartrate.DialogVisibility
import app.hydration.PickerConfirmLambda
import app.ui2.ActionButtonContent
import java.util.Locale
import java.util.Objects
import k3.c2_2
import kotlin.math.ceil
import measurement.MeasurementItems
import model.HeartRateMeasurement
import pickers.DatePickerContent
import pickers.OwnerLookup
import app.player.ui.ToggleLambda
import theme.AppColors
import topbar.TopBars
import app.compose.ui.a3_2
import app.compose.ui.b3_2
import app.compose.ui.c8_2
import app.compose.ui.e9
import app.compose.ui.f9_2
import app.compose.ui.i9_2
import app.compose.ui.j9
import app.compose.ui.k4_2
import app.compose.ui.k9_2
import app.compose.ui.y7_2
import app.compose.ui.z2_2
import y1.q2_2

/**
 * kind is fixed at construction, and only the value 6 changes how hashCode and toString behave;
 * any other value keeps the Object implementations.
 */
abstract class AuthCaptchaTask(@JvmField val kind: Int) {

    // Kind 6 is identified by its class name only.
    override fun hashCode(): Int {
        // For kind 6 the hash is the hash of the simple class name, so two kind 6 instances of the
        // same subclass hash alike. Every other kind keeps the identity-based hash from Object.
        return when (kind) {
            6 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Subclasses decide what the token is used for; the parameter is nullable, so implementations
     * must accept a missing token.
     */
    abstract fun runWithToken(token: String?): Task<*>

    override fun toString(): String {
        // For kind 6 this returns the bare simple class name, which hashCode also relies on. The
        // !! throws NullPointerException for an anonymous subclass, since its simpleName is null.
        return when (kind) {
            6 -> this::class.simpleName!!
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var shared: x2.f_2? = null

        /**
         * Builds the debug menu column and feeds each child a slice of the view model state plus a
         * DebugMenuCallback bound to the model. The changed argument is passed on unchanged to the
         * restart lambda.
         */
        @JvmStatic
        fun DebugMenuScreen(navController: f9.s_2, viewModel: DebugMenuViewModel?, composer: y1.q_2, changed: Int) {
            // With no owner in scope the screen cannot build its view model, so it fails at once
            // with IllegalStateException instead of composing a partial screen.
            val owner = OwnerLookup.current(composer, -943035694, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = hg.u1_2.O(owner, composer)
            composer.W(1729797275)
            // Owners of type androidx.lifecycle.j_2 supply their own
            // defaultViewModelCreationExtras; any other owner falls back to t6.a_2.b.
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else t6.a_2.b
            val created = x5.a_2.j(DebugMenuViewModel::class.java, owner, factory, extras, composer)
            composer.r(false)
            composer.r(false)
            // A caller-supplied viewModel wins, and the one resolved through the owner is used
            // only when the argument is null. The lookup above still runs on every pass either
            // way.
            val model = viewModel ?: created as DebugMenuViewModel
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            // State is read once here, and the message, isPremium and lastMeasurement values below
            // all come from this single snapshot.
            val state = model.state.value as DebugMenuState
            // The effect is keyed by a constant string, so its key never varies with the model or
            // navController passed in.
            y1.d_2.g("side-effects_key", DebugMenuEffect(model, navController, null), composer)
            val modifierCompanion = k2.l_2.a
            val columnModifier = androidx.compose.foundation.a_2.b(
                g1.c_2.d(androidx.compose.foundation.layout.c_2.c), AppColors.screenBackground,
                r2.m0_2.a
            )
            val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = k2.a_2.d(columnModifier, composer)
            val constructor = j3.j_2.b
            // When composer.a is not a y1.e_2, y1.d_2.E() is called before the node is started.
            // When composer.O is true a new node is made from constructor; otherwise composer.i0()
            // runs instead.
            if (composer.a !is y1.e_2) {
                y1.d_2.E()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            y1.d_2.S(columnPolicy, j3.j_2.e, composer)
            y1.d_2.S(localMap, j3.j_2.d, composer)
            val setCompositeKeyHash = j3.j_2.f
            // The composite key hash is written on a fresh node, or when the value composer.K()
            // returns differs from the one read above.
            if (composer.O || composer.K() != compositeKeyHash) {
                y1.n_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            y1.d_2.S(materialized, j3.j_2.c, composer)
            TopBars.TopBar(null, "Debug Menu", null, ScreenAction(model, 12), composer, 48, 5)
            DebugInfoSection(state.message, composer, 0)
            val horizontalPadding = 16f
            // The same k4_2.e call, with a modifier built from horizontalPadding, is placed after
            // the info card, after the premium row and after the settings body.
            k4_2.e(androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
            // Both callbacks wrap the same model and differ only by the integer tag, 0 for premium
            // changes and 1 for the selected time.
            val onPremiumChanged = DebugMenuCallback(model, 0)
            PremiumSwitchRow(state.isPremium, onPremiumChanged, composer, 0)
            k4_2.e(androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
            val onTimeSelected = DebugMenuCallback(model, 1)
            SettingsScreenBody(state.lastMeasurement, onTimeSelected, composer, 8)
            k4_2.e(androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, 0.0f, 2), 0.0f, 0L, composer, 6, 6)
            // This closes the column node started above, so every child call must sit between the
            // node start and this line.
            composer.r(true)
            val scope = composer.t()
            if (scope != null) {
                // The restart lambda reruns the screen with the resolved model rather than the
                // original argument, and with bit 0 of changed set.
                scope.d = { restarted: y1.q_2, _: Int -> DebugMenuScreen(navController, model, restarted, changed or 1) }
            }
        }

        /**
         * Shows a generate button and the last measurement, plus a two-step date-then-time picker
         * while showDialog is set. The chosen values go out through onTimeSelected.
         */
        @JvmStatic
        fun SettingsScreenBody(
            measurement: HeartRateMeasurement?,
            onTimeSelected: DebugMenuCallback,
            composer: y1.q_2,
            changed: Int
        ) {
            composer.X(487024678)
            composer.V(-2043575195)
            // showDialog is built from false only when composer.K() returns the empty sentinel;
            // otherwise the object K() returns is used as is.
            var dialogVisible = composer.K()
            val empty = y1.m_2.a
            if (dialogVisible === empty) {
                dialogVisible = y1.d_2.K(false)
                composer.f0(dialogVisible)
            }
            val showDialog = dialogVisible as y1.y0_2<Boolean>
            composer.r(false)
            val columnModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.d(k2.l_2.a, 1.0f),
                16f, 8f
            )
            val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = k2.a_2.d(columnModifier, composer)
            val constructor = j3.j_2.b
            if (composer.a !is y1.e_2) {
                y1.d_2.E()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            y1.d_2.S(columnPolicy, j3.j_2.e, composer)
            y1.d_2.S(localMap, j3.j_2.d, composer)
            val setCompositeKeyHash = j3.j_2.f
            if (composer.O || composer.K() != compositeKeyHash) {
                y1.n_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            y1.d_2.S(materialized, j3.j_2.c, composer)
            composer.V(1355401131)
            // The click handler wraps showDialog and is built once under the same sentinel check,
            // so the button never needs a new lambda per pass.
            var generateClick = composer.K()
            if (generateClick === empty) {
                generateClick = DialogVisibility(showDialog, 8)
                composer.f0(generateClick)
            }
            val onGenerate = generateClick as Function0<*>
            composer.r(false)
            android.support.v4.media.session.h_2.e(
                null, "Generate random heart rate", false, 0L, 0L, onGenerate, composer, 196656,
                29
            )
            composer.V(1355403031)
            // With no measurement, the label and item are skipped, while the group opened just
            // above is still closed below.
            if (measurement != null) {
                val bodyStyle = (composer.l(k9_2.a) as j9).k
                c8_2.b(
                    "Last generated measurement: ", null, AppColors.labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyStyle, composer, 390, 0, 65530
                )
                MeasurementItems.HeartRateMeasurementItem(false, measurement, null, composer, 454)
            }
            composer.r(false)
            composer.r(true)
            // The picker states below are only set up while the dialog flag is true, so closing
            // the dialog drops them from the composition.
            if (showDialog.value as Boolean) {
                val dateDialogWidth = z2_2.a
                val yearRange = v1.s1.b
                val selectableDates: y7_2 = v1.s1.d
                val locale = k4_2.n(composer)
                val dateInputs = arrayOfNulls<Any>(0)
                val dateInitializer = a3_2(selectableDates, locale, 0)
                val dateSaver = hg.u1_2.f0(v1.c1_2.i0, dateInitializer)
                // The checks are joined with a non-short-circuit or, so every check runs on each
                // pass. dateFactory is rebuilt when any reports true or when nothing is stored
                // yet.
                val dateChanged = composer.g(null) or composer.g(null) or composer.i(yearRange) or composer.e(0) or
                    composer.g(selectableDates) or composer.i(locale)
                var dateFactory = composer.K()
                if (dateChanged || dateFactory === empty) {
                    dateFactory = h4.m_2(null, null, yearRange, 0, selectableDates, locale)
                    composer.f0(dateFactory)
                }
                val datePickerState = m5.a_2.V(dateInputs, dateSaver, null, dateFactory as Function0<*>, composer, 0, 4) as b3_2
                val timeDialogWidth = f9_2.a
                // The time format follows the device setting from the current Context, and a
                // change to it is one of the triggers that rebuilds timeFactory.
                val is24HourFormat = DateFormat.is24HourFormat(composer.l(AndroidCompositionLocals_androidKt.b) as Context)
                val timeInputs = arrayOfNulls<Any>(0)
                val timeDefault = h2.o_2.a
                val timeSaver = p1.u_2(21, v1.c1_2.p0, v1.y_2.w0)
                val timeChanged = composer.e(0) or composer.e(0) or composer.h(is24HourFormat)
                var timeFactory = composer.K()
                if (timeChanged || timeFactory === empty) {
                    timeFactory = e9(0, 0, is24HourFormat)
                    composer.f0(timeFactory)
                }
                val timePickerState = m5.a_2.V(timeInputs, timeSaver, null, timeFactory as Function0<*>, composer, 0, 4) as i9_2
                composer.V(-2043549820)
                // Hour, minute and the time-picker flag each start at 0, 0 and false, and are
                // built only when the sentinel comes back.
                var hourHolder = composer.K()
                if (hourHolder === empty) {
                    hourHolder = y1.d_2.H(0)
                    composer.f0(hourHolder)
                }
                val selectedHour = hourHolder as ParcelableSnapshotMutableIntState
                var minuteHolder = o0.g_2.e(-2043547900, composer, false)
                if (minuteHolder === empty) {
                    minuteHolder = y1.d_2.H(0)
                    composer.f0(minuteHolder)
                }
                val selectedMinute = minuteHolder as ParcelableSnapshotMutableIntState
                var timeVisible = o0.g_2.e(-2043545979, composer, false)
                if (timeVisible === empty) {
                    timeVisible = y1.d_2.K(false)
                    composer.f0(timeVisible)
                }
                val showTimePicker: q2_2 = timeVisible as y1.y0_2<Boolean>
                var confirmHolder = o0.g_2.e(-2043543977, composer, false)
                if (confirmHolder === empty) {
                    // confirmEnabled is derived from datePickerState through a ScreenAction tagged
                    // 13, and is built once under the sentinel check.
                    confirmHolder = y1.d_2.B(ScreenAction(datePickerState, 13))
                    composer.f0(confirmHolder)
                }
                val confirmEnabled = confirmHolder as q2_2
                composer.r(false)
                // The two dialogs are exclusive on each pass: the date dialog shows while
                // showTimePicker is false, and the time dialog takes over once it is true.
                if (showTimePicker.value as Boolean) {
                    composer.V(1074775673)
                    composer.V(-2043539041)
                    var dismissHolder = composer.K()
                    if (dismissHolder === empty) {
                        dismissHolder = DialogVisibility(showDialog, 9)
                        composer.f0(dismissHolder)
                    }
                    val onDismiss = dismissHolder as Function0<*>
                    composer.r(false)
                    // The confirm handler gets both picker states, the selected hour and minute
                    // holders, showDialog and onTimeSelected cast to a Long consumer. It is built
                    // again on every pass.
                    val onConfirm = PickerConfirmLambda(
                        datePickerState, timePickerState, onTimeSelected as (Long) -> Unit, showDialog, selectedHour,
                        selectedMinute
                    )
                    TimePickerDialog(onDismiss, onConfirm, g2.b_2.b(1158576574, DatePickerContent(timePickerState, 2), composer), composer, 390)
                    composer.r(false)
                } else {
                    // The date dialog's confirm content receives confirmEnabled and
                    // showTimePicker, while its dismiss content and onDismiss both receive
                    // showDialog, tagged 2 and 10 respectively.
                    composer.V(1075510900)
                    composer.V(-2043514863)
                    var dismissHolder = composer.K()
                    if (dismissHolder === empty) {
                        dismissHolder = DialogVisibility(showDialog, 10)
                        composer.f0(dismissHolder)
                    }
                    val onDismiss = dismissHolder as Function0<*>
                    composer.r(false)
                    v1.v1_2.a(
                        onDismiss, g2.b_2.b(12846325, ConfirmButtonContent(0, confirmEnabled, showTimePicker), composer), null,
                        g2.b_2.b(2112584755, DismissButton(showDialog, 2), composer), null, 0.0f, null, null,
                        g2.b_2.b(-601640770, DatePickerContent(datePickerState, 4), composer), composer, 100666422
                    )
                    composer.r(false)
                }
            }
            // The restart lambda reruns the body with the same measurement and callback, and with
            // bit 0 of changed set.
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restarted: y1.q_2, _: Int -> SettingsScreenBody(measurement, onTimeSelected, restarted, changed or 1) }
            }
        }

        /**
         * Each parameter takes a slot in changed and dirty: bits 1-3 for isPremium and bits 4-6
         * for onPremiumChanged. In each slot, 2 or 16 means unchanged and 4 or 32 means changed.
         */
        @JvmStatic
        fun PremiumSwitchRow(isPremium: Boolean, onPremiumChanged: DebugMenuCallback, composer: y1.q_2, changed: Int) {
            composer.X(1833241078)
            // A slot that is still zero in changed is filled by asking the composer. For example,
            // an isPremium equal to last time gives 2, and the same callback gives 16.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.h(isPremium)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onPremiumChanged)) 32 else 16)
            }
            // With both slots unchanged, 2 or 16 masked by 0x5b equals 18. When composer.A() is
            // also true, composer.P() runs instead of the body.
            if ((dirty and 0x5b) == 18 && composer.A()) {
                composer.P()
            } else {
                composer.V(-54153582)
                var checkedHolder = composer.K()
                val empty = y1.m_2.a
                // The switch state is seeded from isPremium only when the sentinel comes back; a
                // later isPremium does not overwrite an existing holder.
                if (checkedHolder === empty) {
                    checkedHolder = y1.d_2.K(isPremium)
                    composer.f0(checkedHolder)
                }
                val checkedState = checkedHolder as y1.y0_2<Boolean>
                composer.r(false)
                val modifierCompanion = k2.l_2.a
                val rowModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 16f,
                    8f
                )
                val verticalAlignment = k2.b_2.Y
                val rowPolicy = g1.y0_2.a(g1.k.a, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = k2.a_2.d(rowModifier, composer)
                val constructor = j3.j_2.b
                if (composer.a !is y1.e_2) {
                    y1.d_2.E()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                y1.d_2.S(rowPolicy, j3.j_2.e, composer)
                y1.d_2.S(localMap, j3.j_2.d, composer)
                val setCompositeKeyHash = j3.j_2.f
                if (composer.O || composer.K() != compositeKeyHash) {
                    y1.n_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                y1.d_2.S(materialized, j3.j_2.c, composer)
                val textModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 12f, 0.0f, 2)
                composer.V(969929878)
                // callbackBits of 32 means the onPremiumChanged slot reported a change. Both the
                // text click and the switch handler are then rebuilt around the new callback,
                // while 16 keeps the stored ones.
                val callbackBits = dirty and 0x70
                val textCallbackChanged = if (callbackBits == 32) 1 else 0
                var textClickHolder = composer.K()
                if (textCallbackChanged != 0 || textClickHolder === empty) {
                    textClickHolder = ToggleLambda(2, onPremiumChanged, checkedState as y1.y0_2<Any>)
                    composer.f0(textClickHolder)
                }
                val onTextClick = textClickHolder as Function0<*>
                composer.r(false)
                // onTextClick is attached to the label's modifier through h_2.B, so the label and
                // the switch each carry a handler around onPremiumChanged and checkedState.
                val clickableText = android.support.v4.media.session.h_2.B(textModifier, onTextClick)
                val checked: q2_2 = checkedState
                c8_2.b(
                    "Enable premium", clickableText, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    6, 0, 131068
                )
                val isChecked = checked.value as Boolean
                composer.V(969935434)
                val switchCallbackChanged = if (callbackBits == 32) 1 else 0
                var checkedChangeHolder = composer.K()
                if (switchCallbackChanged != 0 || checkedChangeHolder === empty) {
                    checkedChangeHolder = ToggleChange(14, onPremiumChanged, checked)
                    composer.f0(checkedChangeHolder)
                }
                val onCheckedChange = checkedChangeHolder as Function1<*, *>
                composer.r(false)
                // The switch reads isChecked from the local state holder, not from isPremium, so
                // it shows whatever value that holder now holds.
                androidx.compose.material3.a_2.a(isChecked, onCheckedChange, null, null, false, null, null, composer, 0)
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restarted: y1.q_2, _: Int -> PremiumSwitchRow(isPremium, onPremiumChanged, restarted, changed or 1) }
            }
        }

        /**
         * Wraps k4_2.a with confirm and dismiss buttons built from onConfirm and onDismiss, and
         * with the caller's content wrapped in ScreenContent.
         */
        @JvmStatic
        fun TimePickerDialog(onDismiss: Function0<*>, onConfirm: Function0<*>, content: androidx.compose.runtime.internal.ComposableLambda, composer: y1.q_2, changed: Int) {
            composer.X(-113419703)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.i(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.i(onConfirm)) 32 else 16)
            }
            // The third slot, bits 7-9, tracks content, with 128 meaning unchanged and 256 meaning
            // changed.
            val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (composer.i(content)) 256 else 128) else dirty
            // With all three slots unchanged, 2 + 16 + 128 gives 146 under the 0x2db mask, and the
            // body is skipped when composer.A() allows it.
            if ((dirtyAll and 0x2db) == 146 && composer.A()) {
                composer.P()
            } else {
                // Only the onDismiss slot bits from dirtyAll are carried into the flags for
                // k4_2.a; the rest of that value is fixed.
                k4_2.a(
                    onDismiss, g2.b_2.b(1644172433, ActionButtonContent(onConfirm, 1), composer), null,
                    g2.b_2.b(2030034835, ActionButtonContent(onDismiss, 2), composer), null, null,
                    g2.b_2.b(-1686138858, ScreenContent(content, 3), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    (dirtyAll and 0xe) or 0x180c30, 0
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restarted: y1.q_2, _: Int -> TimePickerDialog(onDismiss, onConfirm, content, restarted, changed or 1) }
            }
        }

        /**
         * Shows the message inside a full-width SectionCard. The single slot is skipped when it
         * reads 2, meaning unchanged, and composer.A() is true.
         */
        @JvmStatic
        fun DebugInfoSection(message: String, composer: y1.q_2, changed: Int) {
            composer.X(1372873693)
            if (((if ((changed and 0xe) == 0) (if (composer.g(message)) 4 else 2) or changed else changed) and 0xb) == 2 &&
                composer.A()
            ) {
                composer.P()
            } else {
                SectionCards.SectionCard(
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(k2.l_2.a, 1.0f), 16f, 8f),
                    g2.b_2.b(-968106624, SectionText(message, 1), composer), composer, 54
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restarted: y1.q_2, _: Int -> DebugInfoSection(message, restarted, changed or 1) }
            }
        }

        /**
         * The seven accepted values are Java's punctuation categories: connector, dash, start,
         * end, other, initial quote and final quote. Symbols such as math or currency signs
         * therefore return false.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

    }
}
