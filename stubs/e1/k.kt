// Stands in for Compose foundation's TargetedFlingBehavior under its renamed name.
package e1

typealias k = androidx.compose.foundation.gestures.TargetedFlingBehavior
