// Plain stand-in for a library's posted event step under its renamed name (target, argument, time, kind); it has no
// listener to tell, so it does nothing when run.
package com.facebook.appevents.internal

class a_2(val target: Any?, val argument: Any?, val time: Long, val kind: Int) : Runnable {
    override fun run() {}
}
