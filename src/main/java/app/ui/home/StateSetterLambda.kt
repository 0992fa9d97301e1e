package app.ui.home

import e4.j_2
import h3.u_2
import j3.k0_2
import w9.f_2
import w9.h_2
import y1.y0_2

class StateSetterLambda(
    @JvmField val state: y0_2<Any?>,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Kinds 4, 8, 10 and above set true, and kinds 0 to 6 otherwise set false. A wrongly typed
        // p1 throws before state is written.
        when (kind) {
            0 -> {
                p1 as h_2
                state.value = false
            }
            1 -> {
                p1 as f_2
                state.value = false
            }
            2 -> {
                p1 as h_2
                state.value = false
            }
            3 -> {
                p1 as f_2
                state.value = false
            }
            4 -> {
                p1 as h_2
                state.value = true
            }
            5 -> {
                p1 as h_2
                state.value = false
            }
            6 -> {
                p1 as f_2
                state.value = false
            }
            7 -> {
                // Kind 7 stores the size wrapped in j_2, not a Boolean.
                val coordinates = p1 as u_2
                val size = coordinates.p()
                state.value = j_2(size)
            }
            8 -> {
                p1 as h_2
                state.value = true
            }
            9 -> {
                // Draws the content only once it is ready.
                val scope = p1 as k0_2
                // State must hold a Boolean here. A null or j_2 value throws on this cast.
                if (state.value as Boolean) {
                    scope.a()
                }
            }
            10 -> {
                p1 as h_2
                state.value = true
            }
            else -> {
                p1 as h_2
                state.value = true
            }
        }
    }
}
