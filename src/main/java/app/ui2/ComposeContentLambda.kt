/*
 * Renders one of five Compose bodies chosen by kind, casting the single captured data value to the
 * type that branch needs. Kind 0 emits a row node holding two boxes built from identical
 * arguments, each showing either a UTC date or a fallback string. Kind 1 shows a close icon tinted
 * from a ClosingCross color. Kinds 2 and 3 hand data to v1.f9_2.g or invoke it as a function. Any
 * other kind shows a HomeBottomTab label.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import app.di.DrawableIds
import app.di.StringIds
import app.subscription.ClosingCross
import home.HomeBottomTab
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * data must match the type its kind casts to: t3_2 for 0, ClosingCross for 1, i9_2 for 2, a
 * two-argument function for 3, and HomeBottomTab for any other kind. A mismatch throws
 * ClassCastException inside invoke.
 */
public class ComposeContentLambda(
    public val data: Any?,
    public val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changed: Any?) {
        // The skip test masks changed with 0xb (binary 1011). For example, changed 2 or 6 both
        // give 2 and may skip, while 0, 1 or 3 give something else and always run the body.
        val composer = composerArg as y1.q_2
        // Nothing changed and the composer may skip: leave the group as it is
        if (((changed as Number).toInt() and 0xb) == 2 && composer.A()) {
            composer.P()
            return
        }
        // Each branch must keep groups balanced: every V(...) below is matched by an r(false), and
        // every Z() by an r(true).
        when (kind) {
            0 -> {
                val state = data as v1.t3_2
                val modifier = k2.l_2.a

                // Row node filling the width
                val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val rowPolicy = g1.y0_2.a(g1.k.a, k2.b_2.X, composer, 0)
                val rowKeyHash = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = k2.a_2.d(rowModifier, composer)
                val constructor = j3.j_2.b
                // hasApplier is computed once and reused for all three nodes; whenever it is
                // false, y1.d_2.E() is called before each Z().
                val hasApplier = composer.a is y1.e_2
                if (!hasApplier) {
                    y1.d_2.E()
                }
                composer.Z()
                // O chooses between m(constructor) and i0() for each node, and the same
                // constructor value serves the row and both boxes.
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = j3.j_2.e
                y1.d_2.S(rowPolicy, setMeasurePolicy, composer)
                val setLocals = j3.j_2.d
                y1.d_2.S(rowLocals, setLocals, composer)
                val setKeyHash = j3.j_2.f
                // The key-hash setter runs only when O is true or K() differs from the captured
                // hash, while the other three values go through S on every pass.
                if (composer.O || composer.K() != rowKeyHash) {
                    y1.n_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = j3.j_2.c
                y1.d_2.S(rowMaterialized, setModifier, composer)

                // First weighted box: start date
                val rowScope = g1.b1_2.a
                // The start and end boxes get the same scope, modifier, 1.0f, topStart and false
                // arguments; only their content and V keys differ.
                val startBoxModifier = g1.b1_2.a(rowScope, modifier, 1.0f)
                val topStart = k2.b_2.a
                val startBoxPolicy = g1.r_2.e(topStart, false)
                val startBoxKeyHash = composer.P
                val startBoxLocals = composer.n()
                val startBoxMaterialized = k2.a_2.d(startBoxModifier, composer)
                if (!hasApplier) {
                    y1.d_2.E()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                y1.d_2.S(startBoxPolicy, setMeasurePolicy, composer)
                y1.d_2.S(startBoxLocals, setLocals, composer)
                if (composer.O || composer.K() != startBoxKeyHash) {
                    y1.n_2.j(startBoxKeyHash, composer, startBoxKeyHash, setKeyHash)
                }
                y1.d_2.S(startBoxMaterialized, setModifier, composer)
                composer.V(891539060)
                // A set date is formatted as dd/MM/yyyy in UTC; otherwise the
                // start_date string is shown. Millis 0 in UTC gives 01/01/1970.
                val startText = if (state.selectedStartDateMillis != null) {
                    // Setting timeInMillis on a Calendar and reading it back returns millis
                    // unchanged, so only the formatter's UTC zone decides the day. For example,
                    // 86_400_000 gives 02/01/1970 whatever the device zone is. A new formatter is
                    // built each time this branch runs.
                    state.selectedStartDateMillis?.let { millis ->
                        SimpleDateFormat("dd/MM/yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Calendar.getInstance().apply {
                            timeInMillis = millis
                        }.timeInMillis)
                    }
                } else {
                    android.support.v4.media.session.h_2.b0(StringIds.start_date, composer)
                }
                composer.r(false)
                composer.V(891544617)
                // startText is null only if the start date turned null between its two reads, and then
                // no text is emitted.
                if (startText != null) {
                    v1.c8_2.b(
                        startText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(v1.k9_2.a) as v1.j9).i, composer, 0, 0, 65534,
                    )
                }
                composer.r(false)
                // Balances the start box's Z(), so the end box becomes the row's next child.
                composer.r(true)

                // Second weighted box: end date
                val endBoxModifier = g1.b1_2.a(rowScope, modifier, 1.0f)
                val endBoxPolicy = g1.r_2.e(topStart, false)
                val endBoxKeyHash = composer.P
                val endBoxLocals = composer.n()
                val endBoxMaterialized = k2.a_2.d(endBoxModifier, composer)
                if (!hasApplier) {
                    y1.d_2.E()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                y1.d_2.S(endBoxPolicy, setMeasurePolicy, composer)
                y1.d_2.S(endBoxLocals, setLocals, composer)
                if (composer.O || composer.K() != endBoxKeyHash) {
                    y1.n_2.j(endBoxKeyHash, composer, endBoxKeyHash, setKeyHash)
                }
                y1.d_2.S(endBoxMaterialized, setModifier, composer)
                composer.V(891550030)
                // Same rule as the start date, using the end date and the end_date string.
                val endText = if (state.selectedEndDateMillis != null) {
                    state.selectedEndDateMillis?.let { millis ->
                        SimpleDateFormat("dd/MM/yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Calendar.getInstance().apply {
                            timeInMillis = millis
                        }.timeInMillis)
                    }
                } else {
                    android.support.v4.media.session.h_2.b0(StringIds.end_date, composer)
                }
                composer.r(false)
                composer.V(891555401)
                if (endText != null) {
                    v1.c8_2.b(
                        endText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(v1.k9_2.a) as v1.j9).i, composer, 0, 0, 65534,
                    )
                }
                composer.r(false)
                // This r(true) and the next one balance the end box and then the row, which stays
                // open across both boxes.
                composer.r(true)
                composer.r(true)
            }

            1 -> {
                val tab = data as ClosingCross
                // The content description is the fixed string "close". The tint is r2.m0_2.d
                // applied to tab.color.
                v1.f4_2.a(
                    a.a_2.Y(DrawableIds.ic_close, composer, 0),
                    "close",
                    null,
                    r2.m0_2.d(tab.color),
                    composer,
                    56,
                    4,
                )
            }

            2 -> {
                v1.f9_2.g(data as v1.i9_2, null, null, 0, composer, 8)
            }

            // The inner function receives 0 as its changed value rather than the value this invoke
            // received.
            3 -> {
                (data as (Any?, Any?) -> Any?).invoke(composer, 0)
            }

            else -> {
                // label.label is passed to h_2.b0, and the result is shown as text with no extra
                // argument where the date texts pass one.
                val label = data as HomeBottomTab
                v1.c8_2.b(
                    android.support.v4.media.session.h_2.b0(label.label, composer), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                )
            }
        }
    }
}
