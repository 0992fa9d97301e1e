// Stands in for Compose's SemanticsPropertyReceiver under an invented name.
package semantics

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
