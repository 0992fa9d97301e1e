// Stands in for Compose foundation's SnapPosition under its renamed name.
package e1

typealias s_2 = androidx.compose.foundation.gestures.snapping.SnapPosition
