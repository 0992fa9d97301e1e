/*
 * Packs all arguments of one composable call so the call can be replayed later as a two-argument
 * function. invoke casts its first argument to the composer, ignores the second, and forwards the
 * stored values to k4_2.b when kind is 0 or to k4_2.h for any other kind.
 */
package app.compose.ui

import r2.s0_2

import app.compose.ui.k4_2

import app.compose.ui.s_2

import app.compose.ui.x_2

class ContentLambdaA(
    val onClick: () -> Unit,
    val modifier: k2.o_2,
    val enabled: Boolean,
    val shape: s0_2,
    val colors: s_2,
    val elevation: x_2,
    val border: b1.x_2,
    val contentPadding: g1.r0_2,
    val interactionSource: f1.m_2,
    val content: g2.a_2,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as y1.q_2
        // Bit 0 is forced on before y1.d_2.Y, so for example changedFlags 6 is passed as 7, while
        // defaultFlags goes through untouched.
        val changed = y1.d_2.Y(changedFlags or 1)
        when (kind) {
            0 -> k4_2.b(
                onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaultFlags
            )

            else -> k4_2.h(
                onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaultFlags
            )
        }
    }
}
