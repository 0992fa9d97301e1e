// Stands in for Compose's ComposableLambda under a readable name.
package g2

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
