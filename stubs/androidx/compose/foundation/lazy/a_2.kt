// Stands in for Compose foundation's LazyItemScope under its renamed name.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
