// Stands in for Compose's SaverScope under its renamed name.
package h2

typealias c_2 = androidx.compose.runtime.saveable.SaverScope
