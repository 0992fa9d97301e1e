/*
 * Replays a.a call on the stored c6_2 object, with the composer taken from invoke's first
 * argument. changedFlags gets bit 0 set and goes through y1.d_2.Y, while defaultFlags is passed
 * raw.
 */
package app.compose.ui

import r2.s0_2

import app.compose.ui.c6_2

import app.compose.ui.w7_2

class ContentLambdaD(
    val defaults: c6_2,
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: f1.l_2,
    val modifier: k2.o_2,
    val colors: w7_2,
    val shape: s0_2,
    val focusedThickness: Float,
    val unfocusedThickness: Float,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(
        p1: Any,
        p2: Any
    ) {
        val composer = p1 as y1.q_2
        defaults.a(
            enabled, isError, interactionSource, modifier, colors, shape, focusedThickness, unfocusedThickness,
            composer,
            y1.d_2.Y(changedFlags or 1),
            defaultFlags
        )
    }
}
