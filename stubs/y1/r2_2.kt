// Stands in for Compose runtime's ProvidableCompositionLocal under its renamed name.
package y1

typealias r2_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
