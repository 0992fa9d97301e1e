/*
 * Singleton function that ignores its argument and always returns null.
 */
package achievements

object NullFunction1 : (Any?) -> Any? {
    override fun invoke(p: Any?): Nothing? {
        return null
    }
}
