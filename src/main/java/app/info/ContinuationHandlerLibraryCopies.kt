// Library copies R8 merged into ContinuationHandler, moved here unchanged (not built; listed in build-excluded.txt): kind 0 is
// Firebase Sessions' datastore read, 1 Material 3's predictive-back progress, 2 kotlinx's first() (AbortFlowException),
// 3 an animated offset, 4 and 5 material-ripple's ripple node, 6 a press-offset interaction mapper.
package app.info

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal suspend fun ContinuationHandler.emitLibraryKind(value: Any?) {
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
        }
}
