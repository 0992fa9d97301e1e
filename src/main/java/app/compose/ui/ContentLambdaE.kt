/*
 * Replays f9_2.o with the stored arguments, taking the composer from invoke's first argument. It
 * passes changedFlags with bit 0 set through y1.d_2.Y.
 */
package app.compose.ui

import app.compose.ui.f9_2

import app.compose.ui.h9_2

import app.compose.ui.i8

class ContentLambdaE(
    val modifier: k2.o_2,
    val index: Int,
    val state: h9_2,
    val count: Int,
    val style: i8,
    val changedFlags: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(
        p1: Any,
        p2: Any
    ) {
        val composer = p1 as y1.q_2
        f9_2.o(
            modifier, index, state, count, style,
            composer,
            y1.d_2.Y(changedFlags or 1)
        )
    }
}
