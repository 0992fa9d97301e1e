// Stands in for Compose UI's Placeable.PlacementScope under its renamed name.
package h3

typealias u0_2 = androidx.compose.ui.layout.Placeable.PlacementScope
