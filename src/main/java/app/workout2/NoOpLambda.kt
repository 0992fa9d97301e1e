/*
 * Single shared function object that ignores its argument, returning null.
 */
package app.workout2

object NoOpLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?) = null
}
