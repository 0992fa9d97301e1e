// Stands in for Compose UI's Modifier under its renamed name.
package k2

typealias o_2 = androidx.compose.ui.Modifier
