// Stands in for Compose foundation's Arrangement under a readable name; the same stand-in as g1.k.
package layout

object Arrangements {
    @JvmField val columnSpacing = g1.k.c
    @JvmField val headerSpacing = g1.k.a
}
