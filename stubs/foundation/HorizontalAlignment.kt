// Stands in for Compose UI's horizontal Alignment under a readable name.
package foundation

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
