// Stands in for Compose foundation's LazyGridItemScope under its renamed name.
package i1

typealias n_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
