/*
 * Holds an age and a Long time, both defaulting to zero.
 */
package com.quarefen.heartratemonitor.data.model

data class VelviTor(
    val age: Int = 0,
    val time: Long = 0
)
