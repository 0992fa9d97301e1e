/*
 * Supplies a new inflation.DefaultInflater on every invoke, shared through the single companion
 * instance.
 */
package app.inflate

class DefaultCreatorFactory : Function0<Any> {

    override fun invoke(): Any {
        return inflation.DefaultInflater()
    }

    companion object {
        val instance = DefaultCreatorFactory()
    }

}
