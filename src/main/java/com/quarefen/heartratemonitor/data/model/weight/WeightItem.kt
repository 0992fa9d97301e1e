/*
 * A weight reading stamped with a time in epoch milliseconds; from copies value, value2 and type
 * out of a Weight.
 */
package com.quarefen.heartratemonitor.data.model.weight

import com.quarefen.heartratemonitor.data.model.Weight

data class WeightItem(
    val timestamp: Long = System.currentTimeMillis(),
    val value: Int = 0,
    val value2: Int = 0,
    val type: Int = 0,
) {
    companion object {
        /**
         * The default timestamp is read at each call, so leaving it out stamps the time of
         * conversion.
         */
        fun from(weight: Weight, timestamp: Long = System.currentTimeMillis()): WeightItem {
            return WeightItem(
                timestamp = timestamp,
                value = weight.value,
                value2 = weight.value2,
                type = weight.type
            )
        }
    }
}
