// Stands in for Compose UI's Alignment.Vertical under its renamed name.
package k2

typealias f_2 = androidx.compose.ui.Alignment.Vertical
