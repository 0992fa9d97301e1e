/*
 * Draws a single line of the given color in a d_2 scope through d_2.h0. kind 0 runs the line
 * across the width and any other kind runs it down the height.
 */
package app.compose.ui

import app.ui4.e_2

import q2.f_2

import t2.d_2

class OffsetDrawLambda(
    private val strokeWidth: Float,
    private val kind: Int,
    private val color: Long
) : Function1<d_2, Unit> {

    override fun invoke(
        scope: d_2
    ) {
        // The same scope.a0(strokeWidth) result serves as the line width and, halved, as the inset
        // from the edge, so the stroke's outer side touches the edge. For a result of 4, kind 0
        // draws from (0, 2) to (f_2.d(scope.h()), 2) with width 4.
        val strokeWidthPx: Float = scope.a0(strokeWidth)
        val offset: Float = scope.a0(strokeWidth)

        when (kind) {
            // Horizontal line along the top edge
            0 -> {
                d_2.h0(
                    scope,
                    color,
                    e_2.p(0f, offset / 2),
                    e_2.p(f_2.d(scope.h()), scope.a0(strokeWidth) / 2),
                    strokeWidthPx,
                    0,
                    0,
                    496
                )
            }

            // Vertical line along the start edge
            else -> {
                d_2.h0(
                    scope,
                    color,
                    e_2.p(offset / 2, 0f),
                    e_2.p(scope.a0(strokeWidth) / 2, f_2.b(scope.h())),
                    strokeWidthPx,
                    0,
                    0,
                    496
                )
            }
        }
    }
}
