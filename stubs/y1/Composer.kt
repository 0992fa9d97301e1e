// Stands in for Compose's Composer under a readable name.
package y1

typealias Composer = androidx.compose.runtime.Composer
