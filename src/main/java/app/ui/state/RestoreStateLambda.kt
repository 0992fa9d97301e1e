/*
 * Kind 0 rebuilds a RingBufferState from a three-element list. Any other kind only casts its
 * argument to u0_2 and returns Unit.
 */
package app.ui.state

import h3.u0_2
import kotlin.jvm.internal.Lambda

class RestoreStateLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The list is read as page, offset, index, the order SaveStateLambda writes.
                val s = value as List<*>
                return RingBufferState(
                    s[0] as Int,
                    s[1] as Float,
                    { s[2] as Int }
                )
            }
            else -> {
                value as u0_2
                return Unit
            }
        }
    }

    companion object {
        /**
         * SAVER runs kind 0, the list-reading branch.
         */
        @JvmField
        val SAVER = RestoreStateLambda(1, 0)

        @JvmField
        val RESTORER = RestoreStateLambda(1, 1)
    }
}
