// Plain stand-in for a library's text segment finder under its renamed name (the callers show only its four steps).
package u3

interface e_2 {
    fun d(current: Int): Int

    fun g(current: Int): Int

    fun l(current: Int): Int

    fun m(current: Int): Int
}
