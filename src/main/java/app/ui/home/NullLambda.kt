/*
 * A one-argument function that ignores its input and returns null; INSTANCE lets callers share one
 * copy.
 */
package app.ui.home

import kotlin.jvm.internal.Lambda

class NullLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = NullLambda(1)
    }
}
