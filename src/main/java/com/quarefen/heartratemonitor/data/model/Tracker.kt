/*
 * Pairs a numeric tracker id with a name, defaulting to zero and blank.
 */
package com.quarefen.heartratemonitor.data.model

data class Tracker(
    val id: Int = 0,
    val name: String = ""
)
