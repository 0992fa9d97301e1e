// Stand-in for Firebase Remote Config's settings builder (renamed dl.e_2): a = fetch timeout, b = minimum fetch interval, in seconds.
package dl

import xh.h_2

class e_2(kind: Int) {
    @JvmField var a = 60L
    @JvmField var b = h_2.j
}
