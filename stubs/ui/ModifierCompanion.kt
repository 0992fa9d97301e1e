// Stands in for Compose UI's Modifier companion under a readable name; the same stand-in as k2.l_2.
package ui

object ModifierCompanion {
    @JvmField
    val instance = k2.l_2.a
}
