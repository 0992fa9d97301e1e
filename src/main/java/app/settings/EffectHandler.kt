/*
 * Turns one-shot UI effects from several screens into navigation or support-email actions, using
 * one collector class whose idx picks which screen's effect types to expect. A flow hands each
 * value to emit, which casts it to that screen's effect type and dispatches on its subtype. Mode 0
 * serves settings, 1 feedback and 2 the email screen. Every other idx serves the support screen,
 * whose URL effect needs a suspended lookup before navigating.
 */
package app.settings

import android.content.Context
import ui.email.BodyEvent
import app.feedback.FeedbackClose
import app.feedback.ReadIntFlowAction as FeedbackEvent
import app.feedback.EmailContent as FeedbackEmailContent
import app.navigation.Navigator
import app.ui.AppUtils
import app.support2.ResolveSupportUrl
import app.support2.ReadSessionCountContinuation as SupportEffect
import app.support2.RestartApp as SupportNavigateBack
import app.support2.Email as SupportEmailContent
import app.support2.OpenUrl as SupportOpenUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class EffectHandler(
    private val navigator: Navigator,
    private val context: Context,
    private val idx: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // idx is fixed at construction, so one handler accepts only one screen's effects; a value
        // of another type throws ClassCastException at the cast.
        when (idx) {
            0 -> {
                val effect = value as AppComponent
                when (effect) {
                    is NavigateBackEffect -> navigator.navigateBack()
                    is Email -> AppUtils.sendSupportEmail(context, effect.textBody)
                    is OpenUrl -> navigator.navigate("webview_screen/url=" + effect.url)
                    is ManageSubscriptionEffect -> navigator.navigate("manage_subscription_screen")
                }
            }
            1 -> {
                val feedbackEvent = value as FeedbackEvent
                when (feedbackEvent) {
                    is FeedbackClose -> navigator.navigateBack()
                    is FeedbackEmailContent -> AppUtils.sendSupportEmail(context, feedbackEvent.textBody)
                }
            }
            2 -> {
                val email = value as BodyEvent
                when (email) {
                    is BodyEvent.EmailClose -> navigator.navigateBack()
                    is ui.email.Email -> AppUtils.sendSupportEmail(context, email.textBody)
                }
            }
            else -> {
                // Any idx other than 0, 1 or 2 lands here, including negative values.
                handleWebEvent(value as SupportEffect)
            }
        }
    }

    suspend fun handleWebEvent(effect: SupportEffect) {
        when (effect) {
            is SupportNavigateBack -> navigator.navigateBack()
            is SupportEmailContent -> AppUtils.sendSupportEmail(context, effect.textBody)
            is SupportOpenUrl -> {
                // The page address is resolved off the main thread before navigating.
                val url = withContext(Dispatchers.IO, ResolveSupportUrl(effect))
                // The resolved address is appended to the route as is, after url=.
                navigator.navigate("webview_screen/url=" + url)
            }
        }
    }
}
