// Stands in for Kotlin's collection functions (CollectionsKt) under their renamed name.
package oj

object h0_2 {
    @JvmStatic
    fun w(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun r(iterable: Iterable<*>, element: Any?) = iterable.contains(element)

    @JvmStatic
    fun l(iterable: Iterable<*>, default: Int) = if (iterable is Collection<*>) iterable.size else default

    @JvmStatic
    fun v(list: List<*>): Any? = list.first()

    @JvmStatic
    fun P(iterable: Iterable<*>): List<*> = iterable.toList()
}
