package app.ui2

import app.logging.AppLogging

// Runs a stored callback; variant 4 tolerates a missing callback, variant 21 logs before running it.
internal class CallbackRunner(val callback: (() -> Unit)?, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind other than 4 needs a non-null callback and throws on null.
        when (kind) {
            4 -> callback?.invoke()
            21 -> {
                // Taken first, so a null callback throws before anything is logged.
                val onClick = callback!!
                AppLogging.logger.log()
                onClick()
            }
            else -> callback!!.invoke()
        }
    }
}
