// Stands in for Compose runtime's SnapshotStateList under its renamed name.
package i2

typealias p_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
