/*
 * Stores every argument of one n5_2.a call and replays it when invoked, using the first argument
 * as the composer and ignoring the second. Unlike the other content lambdas it has a single
 * target. Both flag ints pass through y1.d_2.Y.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.ui

import r2.s0_2

import app.compose.ui.n5_2

import app.compose.ui.o5_2

import app.compose.ui.o7

class ContentLambdaC(
    val onDismissRequest: () -> Unit,
    val modifier: k2.o_2,
    val sheetState: o7,
    val maxWidth: Float,
    val shape: s0_2,
    val containerColor: Long,
    val contentColor: Long,
    val tonalElevation: Float,
    val scrimColor: Long,
    val dragHandle: (Any, Any) -> Unit,
    val contentWindowInsets: (Any, Any) -> Unit,
    val properties: o5_2,
    val content: g2.a_2,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(
        p1: Any,
        p2: Any
    ) {
        val composer = p1 as y1.q_2
        // Only changedFlags has bit 0 ORed in, so 4 becomes 5, whereas defaultFlags 0 reaches Y as
        // 0.
        n5_2.a(
            onDismissRequest, modifier, sheetState,
            maxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor,
            dragHandle, contentWindowInsets, properties, content,
            composer,
            y1.d_2.Y(changedFlags or 1),
            y1.d_2.Y(defaultFlags)
        )
    }
}
