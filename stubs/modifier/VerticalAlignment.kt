// Stands in for Compose UI's vertical Alignment under a readable name.
package modifier

typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
