/*
 * Collects flow values and routes each one according to kind. Kind 7 reads values as link actions:
 * it goes back, animates a pager, or resolves a URL and opens it on a web view route. Any other
 * kind reads values as UI actions: it either runs a close callback or starts an in-app review
 * request. For kind 7, first is the navigator and second the pager state. For other kinds, first
 * is the close callback and second a Context. A review request always yields a Task, which fails
 * at once when no service connection exists and otherwise completes through a source posted to the
 * connection.
 */
package app.info

import android.content.Context
import android.util.Log
import androidx.compose.foundation.pager.PagerState
import app.insight.LinkAction
import app.insight.NavigateBack
import app.insight.OpenLink
import app.insight.ResolveLinkUrl
import app.insight.ScrollToPage
import app.insight.SelectPage
import app.review.UiAction
import app.review.UiActionClose
import app.review.UiActionRequestReview
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Flow collector whose handling of each value is chosen by [kind]; [first] and [second] hold its captured values. */
class ContinuationHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : FlowCollector<Any?> {

    /**
     * Only kind 7 can suspend, for pager animation or URL resolution; the review branch returns
     * once its listener is attached, before the review finishes.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each kind casts value, first and second to different types, so a kind paired with the
        // wrong captures fails with ClassCastException.
        // Kinds 0 to 6 are library copies, moved to ContinuationHandlerLibraryCopies.kt.
        when (kind) {
            7 -> handleUiEvent(value as LinkAction)
            else -> {
                // Any kind other than 7 lands here, and a UiAction of any other subtype does
                // nothing.
                when (value as UiAction) {
                    is UiActionClose -> (first as Function0<*>).invoke()
                    is UiActionRequestReview -> {
                        val context = second as Context
                        // Prefers the application context and falls back to the given context when
                        // that is null.
                        val reviewContext = context.applicationContext ?: context
                        val reviewService = com.google.android.play.core.review.f_2(reviewContext)
                        val reviewManager = com.google.android.play.core.review.c_2(reviewService)
                        val service = reviewManager.a
                        val logger = com.google.android.play.core.review.f_2.c
                        logger.a("requestInAppReview (%s)", arrayOf<Any?>(service.b))
                        val task: Task<Any?>
                        // With no service connection, the request fails without contacting the
                        // store, and an error is logged only when ERROR-level logging is enabled
                        // for the tag.
                        if (service.a == null) {
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e(
                                    "PlayCore",
                                    com.android.billingclient.api.a_2.b(
                                        logger.a,
                                        "Play Store app is either not installed or not the official version",
                                        arrayOf<Any?>()
                                    )
                                )
                            }
                            val errorMessages = hf.a_2.a
                            // Builds "Review Error(-1): ". When the map has no entry for -1, the
                            // text ends after the colon; otherwise it appends the description and
                            // a reference anchor.
                            val message = String.format(
                                Locale.getDefault(),
                                "Review Error(%d): %s",
                                -1,
                                if (!errorMessages.containsKey(-1)) ""
                                else (errorMessages.get(-1) as String?) +
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                    (hf.a_2.b.get(-1) as String?) + ")"
                            )
                            // The failure status carries code -1, matching the message.
                            task = Tasks.forException(
                                com.google.android.play.core.review.a_2(Status(-1, message))
                            )
                        } else {
                            val source = TaskCompletionSource<Any?>()
                            val connection = service.a
                            val request = com.google.android.play.core.review.d_2(service, source, source, 0)
                            // Registers the source and its completion listener under connection.f,
                            // the same lock that guards the counter check below.
                            synchronized(connection.f) {
                                connection.e.add(source)
                                source.task.addOnCompleteListener(ua.d_2(19, connection, source))
                            }
                            synchronized(connection.f) {
                                // getAndIncrement returns the old count. The first request sees 0
                                // and logs nothing, a second sees 1 and logs at DEBUG level.
                                if (connection.k.getAndIncrement() > 0) {
                                    val connectionLogger = connection.b
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d(
                                            "PlayCore",
                                            com.android.billingclient.api.a_2.b(
                                                connectionLogger.a,
                                                "Already connected to the service.",
                                                arrayOf<Any?>()
                                            )
                                        )
                                    }
                                }
                            }
                            // The request runs on the handler from connection.a(), so the returned
                            // task completes later, once the source is set.
                            connection.a().post(com.google.android.play.core.review.d_2(connection, source, request, 1))
                            task = source.task
                        }
                        // Attached to whichever task was chosen, so the immediate failure path
                        // also reaches this listener.
                        task.addOnCompleteListener(
                            af.i_2(reviewManager, second as Context, first as Function0<*>, 12)
                        )
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun handleUiEvent(action: LinkAction) {
        // Back navigation returns right away and never touches the pager.
        if (action is NavigateBack) {
            (first as f9.s_2).q()
            return
        }
        // Every action that is not OpenLink stays on the pager. ScrollToPage and SelectPage both
        // animate to action.page, and any other type is ignored.
        if (action !is OpenLink) {
            val pagerState = second as PagerState
            if (action is ScrollToPage) {
                pagerState.animateScrollToPage(action.page)
            } else if (action is SelectPage) {
                pagerState.animateScrollToPage(action.page)
            }
            return
        }
        // Suspends until the URL is resolved on the dispatcher ik.u0_2.b.
        val url = withContext(ik.u0_2.b, ResolveLinkUrl(action, null) as suspend CoroutineScope.() -> String)
        // The resolved URL is placed in the route text as it is.
        f9.s_2.p(first as f9.s_2, "webview_screen/url=$url", null, 6)
    }
}
