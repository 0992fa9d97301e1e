// Stands in for Compose UI's Alignment companion under a readable name; the same stand-in as k2.b_2.
package modifier

object Alignments {
    @JvmField val topStart = k2.b_2.a
    @JvmField val center = k2.b_2.e
    @JvmField val bottomCenter = k2.b_2.h
    @JvmField val centerVertically = k2.b_2.Y
    @JvmField val start = k2.b_2.h0
    @JvmField val centerHorizontally = k2.b_2.i0
}
