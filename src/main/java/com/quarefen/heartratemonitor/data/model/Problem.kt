/*
 * Pairs a numeric id with a name, defaulting to zero and blank.
 */
package com.quarefen.heartratemonitor.data.model

data class Problem(
    val id: Int = 0,
    val name: String = ""
)
