/*
 * Maps each weight unit to its stored integer code and display suffix.
 */
package com.quarefen.heartratemonitor.data.model

enum class WeightType(val type: Int, val units: String) {
    KG(1, "kg"),
    LB(2, "lb")
}
