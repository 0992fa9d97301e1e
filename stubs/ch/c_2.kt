// Stands in for the Realtime Database client's ChildKey under its renamed name (a = compareTo).
package ch

class c_2(val key: String) {
    fun a(other: c_2): Int = key.compareTo(other.key)
}
