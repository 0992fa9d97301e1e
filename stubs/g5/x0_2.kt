// Plain stand-in for AndroidX Core's ViewCompat holder of per-view data (a WeakHashMap) under its renamed name.
package g5

import java.util.WeakHashMap

object x0_2 {
    @JvmField val a = WeakHashMap<Any, Any>()
}
