// Stands in for Material 3's Typography under a readable name; the same stand-in as app.compose.ui.j9.
package material

typealias TypographyValues = app.compose.ui.j9
