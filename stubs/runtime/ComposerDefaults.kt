// Stands in for Compose's Composer.Empty under a readable name; the same stand-in as y1.m_2.
package runtime

object ComposerDefaults {
    @JvmField
    val empty = y1.m_2.a
}
