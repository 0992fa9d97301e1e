/*
 * Gives each drink kind a fixed integer code; the codes are not consecutive, so lookups must use
 * type rather than ordinal.
 */
package com.quarefen.heartratemonitor.data.model.hydration

enum class LiquidType(val type: Int) {
    Water(0),
    Coffee(10),
    Tea(200),
    Juice(300),
    Milk(400),
    Alcohol(500);
}
