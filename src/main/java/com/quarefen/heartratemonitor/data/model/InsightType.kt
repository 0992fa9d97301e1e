/*
 * Wraps a raw layout string, and isBottom and isCenter compare it by exact, case-sensitive
 * equality.
 */
package com.quarefen.heartratemonitor.data.model

data class InsightType(val type: String) {

    private val BOTTOM = "bottom"
    private val CENTER = "center"

    fun isBottom(): Boolean = type == BOTTOM
    fun isCenter(): Boolean = type == CENTER

}
