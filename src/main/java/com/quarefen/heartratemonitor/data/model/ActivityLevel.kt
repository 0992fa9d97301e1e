/*
 * Activity level holding an integer type, default 1, and an empty default text value.
 */
package com.quarefen.heartratemonitor.data.model

data class ActivityLevel(val type: Int = 1, val value: String = "")
