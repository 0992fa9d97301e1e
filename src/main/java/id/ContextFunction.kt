/*
 * Runs one action on the captured context, picked by the construction-time integer, and returns
 * that action's result.
 */
package id

import android.app.Activity
import android.content.Context
import android.support.v4.media.session.h_2
import provider.createFromContext

// Runs one of several context-bound actions, selected by [local].
class ContextFunction(private val contextLocal: Context, private val local: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (local) {
            // Throws ClassCastException unless the context is an Activity.
            0 -> {
                (contextLocal as Activity).finish()
            }

            1 -> {
                h_2.T(
                    contextLocal,
                    "heartrate-references"
                )
            }

            else -> {
                // Every value other than 0 and 1, negatives included, lands here.
                createFromContext(contextLocal)
            }
        }
}
