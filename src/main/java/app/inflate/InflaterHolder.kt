/*
 * Creates one InflaterChain with no extra interceptors on first use and stores it in
 * InflaterChain.instance, so later calls return that same chain.
 */
package app.inflate

import java.util.ArrayList

import util.CollectionUtils

object InflaterHolder {
    fun getInstance(): InflaterChain = InflaterChain.instance ?: InflaterChain(CollectionUtils.toList(ArrayList<Interceptor>())).also {
        InflaterChain.instance = it
    }

}
