// Stands in for Compose's Composer under a readable name.
package runtime

typealias Composer = androidx.compose.runtime.Composer
