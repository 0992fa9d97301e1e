// Stands in for Compose UI's Alignment under its renamed name.
package k2

typealias c_2 = androidx.compose.ui.Alignment
