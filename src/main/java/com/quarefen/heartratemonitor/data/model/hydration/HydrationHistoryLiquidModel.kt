/*
 * Records a single logged drink with its time, amount, liquid code and unit code.
 */
package com.quarefen.heartratemonitor.data.model.hydration

data class HydrationHistoryLiquidModel(
    val timestamp: Long = 0,
    val amount: Double = 0.0,
    val liquidType: Int = 0,
    val unitsType: Int = 1
)
