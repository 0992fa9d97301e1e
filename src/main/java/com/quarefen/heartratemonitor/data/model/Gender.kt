/*
 * Pairs a type code, 0 by default or one of the constants, with display text.
 */
package com.quarefen.heartratemonitor.data.model

data class Gender(
    val type: Int = 0,
    val value: String = ""
) {
    companion object {
        const val TYPE_MALE = 1
        const val TYPE_FEMALE = 2
        const val TYPE_NON_BINARY = 3
    }
}
