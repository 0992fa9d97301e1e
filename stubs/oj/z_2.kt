// Stands in for Kotlin's listOf(vararg) under its renamed name.
package oj

object z_2 {
    @JvmStatic
    fun <T> g(elements: Array<out T>): List<T> = listOf(*elements)
}
