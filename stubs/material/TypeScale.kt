// Stands in for Material 3's Typography and LocalTypography under readable names; the same stand-ins as app.compose.ui.j9 and k9_2.
package material

typealias TypeScale = app.compose.ui.j9

object TypeScaleLocals {
    @JvmField
    val local = app.compose.ui.k9_2.a
}
