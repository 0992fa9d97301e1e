// Plain stand-in for a library's posted event step under its renamed name; with no listener known, it does nothing.
package com.facebook.appevents.internal

class a_2(val target: Any?, val argument: Any?, val time: Long, val kind: Int) : Runnable {
    override fun run() {}
}
