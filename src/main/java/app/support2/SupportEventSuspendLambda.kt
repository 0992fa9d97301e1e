/*
 * Collects the handler's effects and carries them out with the given navigation source and
 * Context: RestartApp pops the back stack, Email and OpenUrl go to AppUtils, and any other effect
 * is ignored.
 */
package app.support2

import android.content.Context
import app.ui.AppUtils
import app.navigation.ItemsSource

suspend fun SupportEventHandler.SupportEventSuspendLambda(
    itemsSource: ItemsSource,
    context: Context,
) {
    // Suspends while collecting and returns only when the flow completes or the calling coroutine
    // is cancelled.
    effectFlow.collect { effect ->
        when (effect) {
            is RestartApp -> {
                itemsSource.popBackStack()
            }

            is Email -> {
                AppUtils.sendSupportEmail(context, effect.textBody)
            }
            is OpenUrl -> {
                AppUtils.openUrl(context, effect.url)
            }
            else -> {}
        }
    }
}
