/*
 * Function of one argument that always returns null; INSTANCE is a single shared copy.
 */
package insights

import kotlin.jvm.internal.Lambda

internal class NullResultLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda(1)
    }
}
