/*
 * A singleton no-argument function value that returns null on every call.
 */
package app.nullresult

public object NullResultCallback : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
