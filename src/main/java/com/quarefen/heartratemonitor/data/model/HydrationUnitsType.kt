/*
 * Maps hydration unit integer codes 1 and 2 to display labels.
 */
package com.quarefen.heartratemonitor.data.model

enum class HydrationUnitsType(val type: Int, val units: String) {

    ML(1, "ml"), FL_OZ(2, "fl oz")

}
