/*
 * Read-only List of an enum's constants, sealed so its implementations stay in this module.
 */
package app.enums

public sealed interface EnumEntries<E : Enum<E>> : List<E>
