// Stands in for Material 3's Text (lowered), its typography and LocalTypography under further readable names; the same
// stand-ins as material.TextComposables, app.compose.ui.j9 and material.TypeScaleLocals (app.compose.ui.k9_2).
package material

typealias Texts = TextComposables

typealias Typography = app.compose.ui.j9

typealias TypographyLocal = TypeScaleLocals
