// Stands in for Compose foundation's GridCells.Fixed under its renamed name.
package i1

typealias b_2 = androidx.compose.foundation.lazy.grid.GridCells.Fixed
