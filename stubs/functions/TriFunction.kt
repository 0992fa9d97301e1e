// Stands in for Kotlin's three-argument function type under a readable name.
package functions

typealias TriFunction = (Any?, Any?, Any?) -> Any?
