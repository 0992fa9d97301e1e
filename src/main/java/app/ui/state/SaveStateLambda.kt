/*
 * Packs a RingBufferState into a list: nearest page, clamped scroll offset, current index.
 */
package app.ui.state

import h2.c_2
import kotlin.jvm.internal.Lambda

class SaveStateLambda(arity: Int) : Lambda<Any?>(arity), Function2<c_2, RingBufferState, Any?> {
    override fun invoke(scope: c_2, state: RingBufferState): Any? {
        return listOf(
            state.nearestPage(),
            state.scrollState.a().coerceIn(-0.5f, 0.5f),
            state.currentIndex()
        )
    }

    companion object {
        @JvmField
        val INSTANCE = SaveStateLambda(2)
    }
}
