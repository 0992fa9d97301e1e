// Stands in for Compose foundation's Arrangement under a readable name; the same stand-in as g1.k.
package foundation

object Arrangements {
    @JvmField val top = g1.k.c
    @JvmField val center = g1.k.e
    @JvmField val spaced = g1.k.g
}
