// Stands in for kotlinx.coroutines' CoroutineScope under its renamed name.
package nk

typealias f_2 = kotlinx.coroutines.CoroutineScope
