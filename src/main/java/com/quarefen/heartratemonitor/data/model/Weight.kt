/*
 * Stores a weight as two integer parts plus a unit code; the default code 1 is KG in WeightType.
 */
package com.quarefen.heartratemonitor.data.model

data class Weight(
    val value: Int = 0,
    val value2: Int = 0,
    val type: Int = 1,
)
