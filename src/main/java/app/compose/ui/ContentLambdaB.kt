/*
 * Replays one of two composable calls from stored arguments, with the composer taken from the
 * first invoke argument and the second ignored. kind chooses the target and also how state is
 * cast, so kind and the runtime type of state must agree.
 */
package app.compose.ui

import app.compose.ui.b3_2

import app.compose.ui.o_2

import app.compose.ui.r1_2

import app.compose.ui.s3_2

import app.compose.ui.t3_2

import app.compose.ui.w1_2

import app.compose.ui.z2_2

class ContentLambdaB(
    val state: o_2,
    val modifier: k2.o_2,
    val formatter: w1_2,
    val title: (Any, Any) -> Unit,
    val headline: (Any, Any) -> Unit,
    val showModeToggle: Boolean,
    val colors: r1_2,
    val changedFlags: Int,
    val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(
        p1: Any,
        p2: Any
    ) {
        val composer = p1 as y1.q_2
        val changed = y1.d_2.Y(changedFlags or 1)
        when (kind) {
            // Kind 0 needs state to be a b3_2 and any other kind needs a t3_2; a mismatched state
            // throws ClassCastException here.
            0 -> z2_2.b(state as b3_2, modifier, formatter, title, headline, showModeToggle, colors, composer, changed)
            else -> s3_2.a(state as t3_2, modifier, formatter, title, headline, showModeToggle, colors, composer, changed)
        }
    }
}
