package app.info

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Flow collector whose handling of each value is chosen by [kind]; [first] and [second] hold its captured values. */
class ContinuationHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each kind casts value, first and second to different types, so a kind paired with the
        // wrong captures fails with ClassCastException.
        when (kind) {
            0 -> {
                val preferences = value as h6.b_2
                // A missing session ID is still emitted as SessionData(null) rather than skipped.
                val sessionId = preferences.c(SessionDataKeys.SESSION_ID) as String?
                (first as FlowCollector<Any?>).emit(SessionData(sessionId))
            }
            1 -> {
                val backEvent = value as e.b_2
                (first as MutableState<Boolean>).value = true
                (second as ParcelableSnapshotMutableFloatState).floatValue = backEvent.c
            }
            2 -> {
                // Stops the collection at the first value the predicate accepts
                val predicate = first as suspend (Any?) -> Any?
                if (predicate(value) as Boolean) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // Throwing ends the upstream collect. The caller can only read the match from
                    // the ObjectRef, so it must be stored before the throw.
                    throw mk.a_2(this)
                }
            }
            3 -> {
                val target = (value as q2.c_2).a
                val animatable = first as a1.d_2
                // Launches only when both values pass h0.e_2.T and their q2.c_2.e results differ.
                // Otherwise the target is applied at once through animatable.e.
                if (h0.e_2.T((animatable.d() as q2.c_2).a) && h0.e_2.T(target) &&
                    q2.c_2.e((animatable.d() as q2.c_2).a) != q2.c_2.e(target)
                ) {
                    (second as CoroutineScope).launch(
                        block = r1.v0_2(animatable, target, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.e(q2.c_2(target))
                }
            }
            4 -> {
                val interaction = value as f1.k
                val instance = first as n.c_2
                if (interaction is f1.p_2) {
                    val ripple = instance as u1.a_2
                    var container = ripple.v
                    // The container is created once and cached on ripple.v so later presses reuse
                    // it.
                    if (container == null) {
                        container = u1.a0_2.a(ripple.i)
                        ripple.v = container
                    }
                    val hostView = container!!.a(ripple)
                    hostView.b(
                        interaction,
                        ripple.c,
                        ripple.Y,
                        ripple.Z,
                        (ripple.e.value as r2.v_2).a,
                        (ripple.f.value as u1.h_2).d,
                        ripple.h0
                    )
                    // Stored so later release or cancel interactions reach the same host view.
                    // While it is null, those calls do nothing.
                    ripple.w.value = hostView
                } else if (interaction is f1.q_2) {
                    ((instance as u1.a_2).w.value as u1.t_2?)?.d()
                } else if (interaction is f1.o_2) {
                    ((instance as u1.a_2).w.value as u1.t_2?)?.d()
                } else {
                    (instance.b as d3.y_2).b(interaction, second as CoroutineScope)
                }
            }
            5 -> {
                val interaction = value as f1.k
                val node = first as u1.w_2
                if (interaction is f1.r_2) {
                    // r_2 interactions go to O0 only while q0 is set; otherwise they are passed to
                    // r0.a.
                    if (node.q0) {
                        node.O0(interaction)
                    } else {
                        node.r0.a(interaction)
                    }
                } else {
                    var stateLayer = node.n0
                    // Built on first use and cached in node.n0, so h_2.L runs only on that
                    // creation.
                    if (stateLayer == null) {
                        stateLayer = d3.y_2(node.j0, node.m0)
                        android.support.v4.media.session.h_2.L(node)
                        node.n0 = stateLayer
                    }
                    stateLayer.b(interaction, second as CoroutineScope)
                }
            }
            6 -> {
                var interaction = value as f1.k
                val offsets = second as w1.l0_2
                if (interaction is f1.p_2) {
                    // The shifted press is stored under the original. Later release and cancel
                    // events carry the original and are remapped to the shifted one.
                    val shifted = f1.p_2(q2.c_2.g(interaction.a, offsets.a))
                    offsets.b.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is f1.o_2) {
                    // remove keeps the map from growing. With no recorded press, the interaction
                    // passes through unchanged.
                    val press = offsets.b.remove(interaction.a) as f1.p_2?
                    if (press != null) {
                        interaction = f1.o_2(press)
                    }
                } else if (interaction is f1.q_2) {
                    val press = offsets.b.remove(interaction.a) as f1.p_2?
                    if (press != null) {
                        interaction = f1.q_2(press)
                    }
                }
                (first as FlowCollector<Any?>).emit(interaction)
            }
            7 -> handleUiEvent(value as LinkAction)
            else -> {
                // Any kind outside 0 to 7 lands here and expects a UiAction.
                when (value as UiAction) {
                    is UiActionClose -> (first as Function0<*>).invoke()
                    is UiActionRequestReview -> {
                        val context = second as Context
                        // Falls back to the given context when applicationContext is null.
                        val reviewContext = context.applicationContext ?: context
                        val reviewService = com.google.android.play.core.review.f_2(reviewContext)
                        val reviewManager = com.google.android.play.core.review.c_2(reviewService)
                        val service = reviewManager.a
                        val logger = com.google.android.play.core.review.f_2.c
                        logger.a("requestInAppReview (%s)", arrayOf<Any?>(service.b))
                        val task: Task<Any?>
                        // With no service connection, the request fails immediately with an
                        // exception task instead of connecting.
                        if (service.a == null) {
                            // Level 6 is Log.ERROR; the message is only built when that level is
                            // enabled.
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
                            val message = String.format(
                                Locale.getDefault(),
                                "Review Error(%d): %s",
                                -1,
                                if (!errorMessages.containsKey(-1)) ""
                                else (errorMessages.get(-1) as String?) +
                                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                                    (hf.a_2.b.get(-1) as String?) + ")"
                            )
                            task = Tasks.forException(
                                com.google.android.play.core.review.a_2(Status(-1, message))
                            )
                        } else {
                            val source = TaskCompletionSource<Any?>()
                            val connection = service.a
                            val request = com.google.android.play.core.review.d_2(service, source, source, 0)
                            // The source is registered, and its cleanup listener attached, under
                            // connection.f before the request is posted.
                            synchronized(connection.f) {
                                connection.e.add(source)
                                source.task.addOnCompleteListener(ua.d_2(19, connection, source))
                            }
                            synchronized(connection.f) {
                                // getAndIncrement returns the previous count, so only the second
                                // and later requests log this.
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
                            // The request is posted, so source.task completes later rather than
                            // inside this call.
                            connection.a().post(com.google.android.play.core.review.d_2(connection, source, request, 1))
                            task = source.task
                        }
                        // Success and failure both reach af.i_2, along with the context and the
                        // close callback.
                        task.addOnCompleteListener(
                            af.i_2(reviewManager, second as Context, first as Function0<*>, 12)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only OpenLink suspends, to resolve its URL on ik.u0_2.b; back and page actions run
     * immediately.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleUiEvent(action: LinkAction) {
        if (action is NavigateBack) {
            (first as f9.s_2).q()
            return
        }
        if (action !is OpenLink) {
            val pagerState = second as j1.f0_2
            // ScrollToPage and SelectPage make the same call; any other non-OpenLink action is
            // ignored.
            if (action is ScrollToPage) {
                j1.f0_2.g(pagerState, action.page)
            } else if (action is SelectPage) {
                j1.f0_2.g(pagerState, action.page)
            }
            return
        }
        // The resolved url is appended after "url=" without any encoding.
        val url = withContext(ik.u0_2.b, ResolveLinkUrl(action, null) as suspend CoroutineScope.() -> String)
        f9.s_2.p(first as f9.s_2, "webview_screen/url=$url", null, 6)
    }
}
