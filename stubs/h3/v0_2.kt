// Stands in for Compose UI's Placeable under its renamed name.
package h3

typealias v0_2 = androidx.compose.ui.layout.Placeable
