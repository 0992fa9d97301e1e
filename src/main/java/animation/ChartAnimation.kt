/*
 * Implements a one-argument function type whose behaviour is chosen by kind, so one class can
 * stand in for several lambdas. Each call casts its argument to the type its branch expects, so an
 * argument of the wrong type throws ClassCastException. Kind 5 builds a composed transform and
 * itself creates instances of kinds 3 and 4, which ignore their argument and return the captured
 * number.
 */
package animation

import lambdas.a2_2
import animation.a0_2
import app.compose.ui.c1_2
import app.compose.ui.y3_2
import z0.o0_2
import z0.p0_2
import z0.r0_2

/**
 * Several single-argument lambdas in one class; [kind] selects which body runs
 * and [value] is the captured number.
 */
class ChartAnimation(
    private val value: Int,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val obj = p1
        val i = value
        when (kind) {
            0 -> return (obj as a0_2).a - i
            // A null result becomes false, so kinds 1 and 2 never return null.
            1, 2 -> return p2.d_2.u(obj as p2.t_2, i) ?: false
            5 -> {
                val transform: z0.x_2
                // The condition picks one of two transforms, and either one then gets the same d
                // value before it is returned.
                if (y3_2.a(((obj as z0.m_2).c() as y3_2).a, 1)) {
                    val springSpec = a1.e_2.l(0.0f, 400.0f, e4.h_2(pf.b_2.g(1, 1)), 1)
                    val slide = r0_2(null, p0_2(a2_2(11, v1.y_2.v), springSpec), null, null, false, null, 61)
                    transform = r1.y_2.s(
                        z0.h0_2(slide).a(z0.d0_2.c(a1.e_2.m(100, 100, null, 4), 0.0f, 2)),
                        z0.d0_2.d(a1.e_2.m(100, 0, null, 6), 2).a(z0.d0_2.h(ChartAnimation(i, 3)))
                    )
                } else {
                    val tweenSpec = a1.e_2.m(0, 50, null, 5)
                    val slide = r0_2(null, p0_2(a2_2(11, ChartAnimation(i, 4)), tweenSpec), null, null, false, null, 61)
                    transform = r1.y_2.s(
                        z0.h0_2(slide).a(z0.d0_2.c(a1.e_2.m(100, 100, null, 4), 0.0f, 2)),
                        z0.d0_2.h(v1.y_2.w).a(z0.d0_2.d(a1.e_2.m(100, 0, null, 6), 2))
                    )
                }
                transform.d = o0_2(true, c1_2.h0)
                return transform
            }

            // These kinds exist only so the kind 5 branch can pass on a function that returns the
            // captured number.
            3, 4 -> return i

            6 -> {
                q3.v_2.k(obj as q3.k, i.toFloat())
                return Unit
            }
            else -> {
                // This covers every kind not matched above, including negative kinds; for example,
                // value 4 passes 16f.
                q3.v_2.k(obj as q3.k, 12f + i)
                return Unit
            }
        }
    }

}
