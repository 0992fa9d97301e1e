/*
 * Hydration goal and progress as doubles, plus an integer type code.
 */
package com.quarefen.heartratemonitor.data.model

data class Hydration(
    val goal: Double = 0.0,
    val progress: Double = 0.0,
    val type: Int = 0,

    )
