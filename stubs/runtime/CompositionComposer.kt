// Stands in for Compose's Composer under a readable name.
package runtime

typealias CompositionComposer = androidx.compose.runtime.Composer
