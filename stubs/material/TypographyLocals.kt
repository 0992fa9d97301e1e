// Stands in for Material 3's LocalTypography under a readable name; the same stand-in as app.compose.ui.k9_2 (styles as j9).
package material

object TypographyLocals {
    @JvmField
    val LocalTypography = app.compose.ui.k9_2.a

    @JvmField
    val localTypography = LocalTypography
}
