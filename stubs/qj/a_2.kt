// Stands in for Kotlin's comparisons (compareValues) under its renamed name.
package qj

object a_2 {
    @JvmStatic fun a(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
