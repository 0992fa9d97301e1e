/*
 * Records a first result from the receiver, sets the owner's contentDescriptor to zero, then waits
 * for a finishing event.
 */
package app.ui.state

import d1.b

class CollectSuspendLambda(val owner: RingBufferState) : suspend (d3.j0_2) -> Unit {
    override suspend fun invoke(e: d3.j0_2) {
        val k = d3.j_2.Initial
        val down = e.b(false, k)
        // Zero is stored before the loop, so it stays there while waiting.
        owner.contentDescriptor.value = q2.c_2(0L)
        // Wait until every pointer of an event has been released.
        var up: d3.v_2? = null
        while (up == null) {
            val event = e.a(k)
            if (event.a.all { d3.t_2.b(it as d3.v_2) }) {
                up = event.a[0] as d3.v_2
            }
        }
        // The stored value combines the finishing entry's c with the first result's c.
        owner.contentDescriptor.value = up.c.g(down.c)
    }
}
