// Stands in for Play Core's log formatting (R8 put it under this renamed name): the tag, then the message with its arguments.
package com.android.billingclient.api

object a_2 {
    @JvmStatic
    fun b(tag: String, message: String, args: Array<Any?>): String =
        "$tag : " + if (args.isEmpty()) message else String.format(message, *args)
}
