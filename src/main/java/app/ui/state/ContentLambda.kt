/*
 * Holds every argument of one call to m5.a_2.p. When invoked with a composer, it makes that call
 * again with the same values, so the call can be repeated later without rebuilding its inputs.
 */
package app.ui.state

import kotlin.jvm.internal.Lambda

class ContentLambda(
    val modifier: k2.o_2,
    val state: RingBufferState,
    val measureScope: g1.r0_2,
    val reversed: Boolean,
    val behavior: e1.k,
    val enabled: Boolean,
    val count: Int,
    val spacing: Float,
    val pageOption: PageSizing,
    val connection: c3.a_2,
    val key: ((Int) -> Any)?,
    val alignment: k2.f_2,
    val position: e1.s_2,
    val content: g2.a_2,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), Function2<y1.q_2, Int, Unit> {

    /**
     * The incoming flags are ignored. The lowest bit is set on the first captured word, while the
     * second word is passed as captured, and both go through y1.d_2.Y.
     */
    override fun invoke(composer: y1.q_2, flags: Int) {
        m5.a_2.p(
            modifier,
            state,
            measureScope,
            reversed,
            behavior,
            enabled,
            count,
            spacing,
            pageOption,
            connection,
            key,
            alignment,
            position,
            content,
            composer,
            y1.d_2.Y(changed or 1),
            y1.d_2.Y(changed1)
        )
    }
}
