// Stands in for Kotlin's Function3 under its renamed name: the pickers' (value1, value2, unit) callback.
package app.function

typealias l_2 = (Int, Int, Any?) -> Unit
