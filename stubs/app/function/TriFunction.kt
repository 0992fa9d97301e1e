// Stands in for Kotlin's Function3 under its renamed name.
package app.function

typealias TriFunction<P1, P2, P3, R> = Function3<P1, P2, P3, R>
