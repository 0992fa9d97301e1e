/*
 * Runs an inflation request through an ordered list of interceptors, where a FactoryMapper is
 * always appended after the factories passed in. proceed starts with the first interceptor and
 * hands it a c0_2 holder built from the whole list, the next index 1 and the original request. The
 * result of that first interceptor is returned unchanged as the chain's result.
 */
package app.inflate

import androidx.appcompat.widget.c0_2

import java.util.ArrayList

import inflation.FactoryMapper
import util.CollectionUtils

class InflaterChain(val factories: List<Interceptor>) {

    val cacheEnabled: Boolean = true
    val fallbackEnabled: Boolean = true

    val interceptors: ArrayList<Interceptor> =
        CollectionUtils.toMutableList(CollectionUtils.plus(factories, FactoryMapper()))

    fun proceed(originalRequest: InflateRequest): InflateResult {
        if (interceptors.size <= 0) {
            throw AssertionError("no interceptors added to the chain")
        }
        val holder = c0_2(interceptors, 1, originalRequest)
        return interceptors[0].intercept(holder)
    }

    companion object {
        var instance: InflaterChain? = null

        private val reflectiveFallbackViewCreator by lazy(DefaultCreatorFactory.instance)
    }

}
