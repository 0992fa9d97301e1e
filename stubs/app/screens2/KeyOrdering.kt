// Plain stand-ins for a keyed list's ordering, entry and index comparison under their renamed names.
package app.screens2

class KeyOrdering(val comparator: Comparator<Long>)

class KeyedEntry(val key: Long)

object Positions {
    /** 1, 2 or 3 as [first] is below, equal to or above [second]. */
    fun compareIndices(first: Int, second: Int) = if (first < second) 1 else if (first > second) 3 else 2
}
