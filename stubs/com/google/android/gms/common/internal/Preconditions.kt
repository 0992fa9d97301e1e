// Stand-in for Play services' Preconditions (argument checks).
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic
    fun checkNotEmpty(value: String?): String = require(!value.isNullOrEmpty()) { "Given String is empty or null" }.let { value!! }

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: Any): T = value ?: throw NullPointerException(message.toString())
}
