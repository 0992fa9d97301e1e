/*
 * Pairs each height unit's integer code with its display label.
 */
package com.quarefen.heartratemonitor.data.model

enum class HeightType(
    val type: Int,
    val units: String
) {
    CM(1,"cm"), INCH(2,"ft/in")
}
