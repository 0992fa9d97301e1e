// Stands in for Compose UI's Alignment companion under a readable name; the same stand-in as k2.b_2.
package ui

object Alignments {
    @JvmField val topStart = k2.b_2.a
    @JvmField val centerVertically = k2.b_2.Y
    @JvmField val centerHorizontally = k2.b_2.i0
    @JvmField val columnAlignment = androidx.compose.ui.Alignment.Start
    @JvmField val headerAlignment = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val metricsAlignment = androidx.compose.ui.Alignment.Top
    @JvmField val overlayAlignment = androidx.compose.ui.Alignment.Center
}
