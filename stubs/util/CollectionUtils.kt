// Stands in for Kotlin's collection functions under this renamed name (toList, plus, toMutableList).
package util

object CollectionUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> plus(items: Collection<T>, item: T): List<T> = items + item

    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}
