// Stands in for Kotlin's collection functions (CollectionsKt) under their renamed name.
package oj

object h0_2 {
    @JvmStatic
    fun w(list: List<*>): Any? = list.firstOrNull()
}
