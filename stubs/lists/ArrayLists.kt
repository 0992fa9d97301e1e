// Stands in for Kotlin's Array.asList under a readable name.
package lists

object ArrayLists {
    @JvmStatic
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}
