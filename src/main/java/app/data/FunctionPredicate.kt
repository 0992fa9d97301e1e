/*
 * Wraps a Kotlin lambda as a Java Predicate, and test hands its argument straight to it.
 */
package app.data

import java.util.function.Predicate

class FunctionPredicate(private val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return function(t)
    }
}
