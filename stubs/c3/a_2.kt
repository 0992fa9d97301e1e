// Stands in for Compose UI's NestedScrollConnection under its renamed name.
package c3

typealias a_2 = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
