/*
 * Immutable list backed by an enum's constant array. size and get read the array directly, and
 * membership is decided by ordinal instead of by a scan.
 */
package app.enums

import oj.d_2

import oj.u_2

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(
    private val entries: Array<E>
) : d_2<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    override fun get(
        index: Int
    ): E {
        d_2.a(index, entries.size)
        return entries[index]
    }

    override fun contains(
        element: E
    ): Boolean {
        // Relies on each constant sitting at the index equal to its ordinal. The element found at
        // that ordinal must be the same instance.
        if (u_2.z(element.ordinal, entries) !== element) return false
        return true
    }

    override fun indexOf(
        element: E
    ): Int {
        val ordinal = element.ordinal
        if (u_2.z(ordinal, entries) !== element) return -1
        return ordinal
    }

    /**
     * Since lookup goes through the ordinal, this returns the same answer as indexOf.
     */
    override fun lastIndexOf(
        element: E
    ): Int = this.indexOf(element)

    /**
     * Serialization writes an EnumEntriesSerializer in place of the array itself.
     */
    private fun writeReplace(): Any = EnumEntriesSerializer(entries)
}
