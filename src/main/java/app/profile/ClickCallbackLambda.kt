/*
 * Wraps a click callback: kind 15 writes a debug line under the PulsingHeart tag before calling
 * onClick, and every other kind only calls onClick.
 */
package app.profile

import android.util.Log

class ClickCallbackLambda(
    val onClick: () -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> {
                Log.d("PulsingHeart", "PulsingHeart 123123")
                onClick()
            }
            else -> {
                onClick()
            }
        }
    }
}
