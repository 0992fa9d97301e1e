// Stands in for kotlinx.coroutines' FlowCollector under its renamed name: emit hands each value to a.
package lk

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

interface k : FlowCollector<Any?> {
    fun a(value: Any?, continuation: Continuation<Unit>): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { a(value, it) }
    }
}
