// Stands in for Compose's Composer under a readable name.
package runtime

typealias SlotComposer = androidx.compose.runtime.Composer
