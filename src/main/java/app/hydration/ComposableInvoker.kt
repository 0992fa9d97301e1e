/*
 * Holds two no-argument callbacks and a flag value from an earlier composition. When Compose calls
 * it with a composer, it picks one of six composable functions by index and calls it again with
 * the same two callbacks. Every branch passes the stored flags with the lowest bit set instead of
 * the incoming value.
 */
package app.hydration

import androidx.compose.runtime.Composer
import app.accountsettings.AuthActionDispatch
import app.accountsettings.AuthDialogs
import app.ui.AppUtils
import app.ui5.ComposeScreensLowered as ComposeScreens
import app.ui7.AbstractEncoder
import y1.d_2

// Recomposition entry point; [index] selects which composable is invoked again.
internal class ComposableInvoker(
    private val payload0: Function0<Unit>,
    private val payload1: Function0<Unit>,
    private val changedFlags: Int,
    private val index: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Indices 0 through 4 each map to one composable, and any other value, including a
        // negative one, goes to the else branch.
        when (index) {
            0 -> {
                // The changed argument passed in is never read; for example, changedFlags 6 is
                // passed on as 7.
                ComposeScreens.HydrationTopBar(
                    payload0,
                    payload1,
                    composer,
                    d_2.Y(changedFlags or 1),
                )
            }

            1 -> {
                AppUtils.PrivacyTermsText(
                    payload0,
                    payload1,
                    composer,
                    d_2.Y(changedFlags or 1),
                )
            }

            2 -> {
                ComposeScreens.PrivacyTermsText(
                    payload0,
                    payload1,
                    composer,
                    d_2.Y(changedFlags or 1),
                )
            }

            3 -> {
                // Indices 3 and 4 need both callbacks to also be AuthActionDispatch instances, or
                // the cast throws ClassCastException.
                AuthDialogs.permissionRequestDialog(
                    payload0 as AuthActionDispatch,
                    payload1 as AuthActionDispatch,
                    composer,
                    d_2.Y(changedFlags or 1),
                )
            }

            4 -> {
                AuthDialogs.permissionRequestPrompt(
                    payload0 as AuthActionDispatch,
                    payload1 as AuthActionDispatch,
                    composer,
                    d_2.Y(changedFlags or 1),
                )
            }

            else -> {
                AbstractEncoder.weightDialog(
                    payload0,
                    payload1,
                    composer,
                    d_2.Y(changedFlags or 1),
                )
            }
        }
    }
}
