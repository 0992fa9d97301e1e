/*
 * Arity-one function that ignores its argument and returns null; INSTANCE is shared.
 */
package app.ui7

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullLambda(1)
    }
}
