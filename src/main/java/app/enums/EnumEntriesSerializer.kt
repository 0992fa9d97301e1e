/*
 * Serialized form of an enum entries list that records only the array's component class. On
 * deserialization, readResolve rebuilds the list from that class's enumConstants through
 * AuthHelpers.enumEntries.
 */
package app.enums

import app.auth.ui.AuthHelpers

import java.io.Serializable

internal class EnumEntriesSerializer(
    entries: Array<out Enum<*>>
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 0
    }

    private val entryClass: Class<*> = entries.javaClass.componentType!!

    private fun readResolve(): Any =
        AuthHelpers.enumEntries(entryClass.enumConstants as Array<Enum<*>>)
}
