/*
 * Function of g0_2 that does nothing, shared through one static instance.
 */
package app.compose.ui

import s3.g0_2

class EmptyLambda : Function1<g0_2, Unit> {
    override fun invoke(
        params: g0_2
    ) = Unit

    companion object {
        @JvmField
        val instance = EmptyLambda()
    }
}
