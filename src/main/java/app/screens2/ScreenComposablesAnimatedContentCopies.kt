// Library copy R8 merged into ScreenComposables: Compose's AnimatedContent (and its content transform), moved here
// unchanged; kept out of the build.
package app.screens2

import lambdas.n2_2
import lambdas.s2_2
import lambdas.w2_2
import app.ui2.ActionLambda
import app.ui2.ScreenContentLambda
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.support.v4.media.session.h_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.di.StringIds
import app.ui3.LevelRanges
import app.dailycontent.ComposableEventWrapper
import app.dailycontent.NavigationCallback
import app.heartrate2.Logger2
import app.navigation.ComposeHelpers
import app.ui.home.RenderListLambda
import app.ui.home.WorkoutsListContent
import app.ui.compose.VelviTorScreenLambda
import app.ui5.ViewModelFactories
import java.util.concurrent.ConcurrentHashMap
import app.login.ScreenRecomposeLambda
import app.ui.compose2.ComposeWidgets
import app.profile.EventDispatchLambda
import app.ui7.InsightsLambda
import rb.BackHandlers
import app.settings.ForwardingLambda
import app.syvolio.VelviTorActionLambda
import app.syvolio.VelviTorViewModel
import app.syvolio.ResultSaveCoroutine
import app.syvolio.UiState
import app.login3.DefaultsLambda
import app.heartrate.ui2.ScreenHeaders
import app.survey.ui.SubscriptionEventHandler
import app.survey.ui.SubscriptionLoadCoroutine
import home.HomeState
import home.HomeViewModel
import home.ObserveFlowCollector
import app.compose.ui.c8_2
import app.compose.ui.f7_2
import app.compose.ui.j9
import app.compose.ui.k4_2
import app.compose.ui.k9_2
import insights.ComposableContentLambda
import insights.InsightsState
import insights.InsightsViewModel
import insights.ObserveEventsCoroutine
import app.fonts.FontStyleReader
import app.selretia.VelviTorScreens


abstract class ScreenComposablesAnimatedContentCopies {

    companion object {

        @JvmStatic
        fun renderSelectableList(
            transition: n2_2<Any?>,
            modifier: k2.o_2,
            transitionSpec: (Any?) -> Any?,
            contentAlignment: k2.c_2,
            contentKey: (Any?) -> Any?,
            content: g2.a_2,
            composer: y1.q_2,
            changed: Int,
        ) {
            composer.X(-114689412)
            // Each parameter owns a 3-bit group of changed: mask 6 is the first, 0x30 the second,
            // and each later group is shifted left by 3. When the caller left a group zero, the
            // composer is asked, and the group records 4 for a differing value or 2 for a same
            // value.
            var dirty = if ((changed and 6) == 0) (if (composer.g(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.g(modifier)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.i(transitionSpec)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.g(contentAlignment)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.i(contentKey)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.i(content)) 131072 else 65536
            }
            // The mask 0x12493 picks bit 0 plus the low flag bit of every group. Equality with
            // 74898 (0x12492) means every group reported "same" and bit 0 is clear, so the body is
            // skipped if the composer allows it.
            if ((0x12493 and dirty) == 74898 && composer.A()) {
                composer.P()
            } else {
                val layoutDirection = composer.l(k3.o1_2.l) as e4.k
                // When the transition group is exactly 4, the remembered scope, state list and
                // content map are all rebuilt instead of reused.
                val transitionChanged = (dirty and 0xe) == 4
                val empty = y1.m_2.a
                var scopeSlot = composer.K()
                // Every remembered value follows one rule: a fresh value is built and stored when
                // the slot holds the empty marker, or when its inputs changed; otherwise the
                // stored value is reused.
                if (transitionChanged || scopeSlot === empty) {
                    scopeSlot = z0.m_2(transition, contentAlignment)
                    composer.f0(scopeSlot)
                }
                val rootScope = scopeSlot as z0.m_2<Any?>
                var listSlot = composer.K()
                if (transitionChanged || listSlot === empty) {
                    val initialStates = arrayOf<Any?>(transition.a.s())
                    val stateList = i2.p_2<Any?>()
                    listSlot = stateList
                    stateList.addAll(oj.u_2.H(initialStates) as Collection<Any?>)
                    composer.f0(listSlot)
                }
                val currentStates = listSlot as i2.p_2<Any?>
                var mapSlot = composer.K()
                if (transitionChanged || mapSlot === empty) {
                    val emptyGroups = x0.u0_2.a
                    mapSlot = x0.i0_2<Any?, Any?>()
                    composer.f0(mapSlot)
                }
                val contentMap = mapSlot as x0.i0_2<Any?, Any?>
                val contains = currentStates.contains(transition.a.s())
                val currentStateHolder = transition.a
                // If the transition's current state is no longer listed, the list collapses to
                // that single state and anything shown before is dropped.
                if (!contains) {
                    currentStates.clear()
                    currentStates.add(currentStateHolder.s())
                }
                val currentState = currentStateHolder.s()
                val targetState = transition.d
                // Once the transition has settled, only the current state stays listed, and the
                // alignment on the shared scope is refreshed.
                if (currentState == targetState.value) {
                    if (currentStates.size != 1 || currentStates[0] != currentStateHolder.s()) {
                        currentStates.clear()
                        currentStates.add(currentStateHolder.s())
                    }
                    if (contentMap.e != 1 || contentMap.a(currentStateHolder.s())) {
                        contentMap.c()
                    }
                    rootScope.b = contentAlignment
                }
                // A new target is appended to the list. If it shares a contentKey with an entry
                // already there, it replaces the first such entry instead. For example, with [A]
                // listed and a target B whose key equals A's key, the list becomes [B], not [A,
                // B].
                if (currentStateHolder.s() != targetState.value && !currentStates.contains(targetState.value)) {
                    val iterator = currentStates.listIterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (contentKey.invoke(iterator.next()) == contentKey.invoke(targetState.value)) {
                            break
                        }
                        index++
                    }
                    if (index == -1) {
                        currentStates.add(targetState.value)
                    } else {
                        currentStates.set(index, targetState.value)
                    }
                }
                val contentMapView: x0.t0_2<Any?, Any?>
                // The existing map is reused only if it already has content for both the target
                // and the current state. Otherwise it is rebuilt with one content entry per listed
                // state, in list order.
                if (contentMap.a(targetState.value) && contentMap.a(currentStateHolder.s())) {
                    composer.V(915535767)
                    composer.r(false)
                    contentMapView = contentMap
                } else {
                    composer.V(912931457)
                    contentMap.c()
                    val size = currentStates.size
                    var i = 0
                    while (i < size) {
                        val stateForContent = currentStates[i]
                        contentMap.i(
                            stateForContent,
                            g2.b_2.b(885640742, z0.e_2(transition, stateForContent, transitionSpec, rootScope, currentStates, content), composer),
                        )
                        i++
                    }
                    contentMapView = contentMap
                    composer.r(false)
                }
                val segment = transition.f()
                val scopeChanged = composer.g(rootScope)
                val invalid = composer.g(segment) or scopeChanged
                var transformSlot = composer.K()
                // The content transform is recomputed whenever the transition segment or the
                // shared scope changes.
                if (invalid || transformSlot === empty) {
                    transformSlot = transitionSpec.invoke(rootScope) as z0.x_2
                    composer.f0(transformSlot)
                }
                val contentTransform = transformSlot as z0.x_2
                val scopeChangedForSize = composer.g(rootScope)
                var animatingSlot = composer.K()
                if (scopeChangedForSize || animatingSlot === empty) {
                    animatingSlot = y1.d_2.K(false)
                    composer.f0(animatingSlot)
                }
                val sizeAnimating = animatingSlot as y1.y0_2<Any?>
                val sizeTransform = y1.d_2.Q(contentTransform.d, composer)
                val scopeTransition = rootScope.a
                // The size-animating flag is reset to false once the scope's transition settles.
                // It turns true only while a size transform exists; otherwise it keeps its
                // previous value.
                if (scopeTransition.a.s() == scopeTransition.d.value) {
                    sizeAnimating.value = false
                } else if (sizeTransform.value != null) {
                    sizeAnimating.value = true
                }
                val animating = sizeAnimating.value as Boolean
                var sizeModifier: k2.o_2 = k2.l_2.a
                // The size-animation modifier exists only while animating, and is otherwise the
                // empty modifier.
                if (animating) {
                    composer.V(249037309)
                    val converter = w2_2.h
                    val sizeAnimation = s2_2.a(rootScope.a, converter, null, composer, 0, 2)
                    val animationChanged = composer.g(sizeAnimation)
                    var sizeSlot = composer.K()
                    if (animationChanged || sizeSlot === empty) {
                        val transform = sizeTransform.value as z0.o0_2?
                        if (transform == null || transform.a) {
                            sizeModifier = pf.b_2.u(sizeModifier)
                        }
                        sizeSlot = sizeModifier.l(z0.l_2(rootScope, sizeAnimation, sizeTransform))
                        composer.f0(sizeSlot)
                    }
                    sizeModifier = sizeSlot as k2.o_2
                    composer.r(false)
                } else {
                    composer.V(249353726)
                    composer.r(false)
                }
                val finalModifier = modifier.l(sizeModifier)
                var policySlot = composer.K()
                if (policySlot === empty) {
                    policySlot = z0.h_2(rootScope)
                    composer.f0(policySlot)
                }
                val measurePolicy = policySlot as z0.h_2
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = k2.a_2.d(finalModifier, composer)
                val factory = j3.j_2.b
                // Emitting a layout node needs an applier of type y1.e_2; any other applier ends
                // here with a NullPointerException.
                if (composer.a !is y1.e_2) {
                    y1.d_2.E()
                    throw NullPointerException()
                }
                composer.Z()
                // While inserting, the node is created by the factory; on recomposition the
                // existing node is reused.
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                y1.d_2.S(measurePolicy, j3.j_2.e, composer)
                y1.d_2.S(localMap, j3.j_2.d, composer)
                val setCompositeKeyHash = j3.j_2.f
                // The key hash is written when the node is new or the stored hash differs, and not
                // on every pass.
                if (composer.O || composer.K() != compositeKeyHash) {
                    y1.n_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                y1.d_2.S(materialized, j3.j_2.c, composer)
                composer.V(-1491001814)
                val count = currentStates.size
                // Each listed state is composed in a group keyed by its contentKey, so its content
                // keeps its remembered values when list positions shift. A state with no map entry
                // yields an empty group.
                for (i in 0 until count) {
                    val stateForContent = currentStates[i]
                    composer.T(1908315325, contentKey.invoke(stateForContent))
                    val itemContent = contentMapView.b(stateForContent) as ((Any?, Any?) -> Any?)?
                    if (itemContent == null) {
                        composer.V(-971711888)
                    } else {
                        composer.V(1908317105)
                        itemContent.invoke(composer, 0)
                    }
                    composer.r(false)
                    composer.r(false)
                }
                composer.r(false)
                composer.r(true)
            }
            // The restart lambda captures the original arguments and changed, so a recomposition
            // of this scope reruns with the same inputs.
            val scope = composer.t()
            if (scope != null) {
                scope.d = InsightsLambda(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
            }
        }

        /**
         * The transition for targetState is created here, labelled with label, and the rest is
         * delegated to renderSelectableList.
         */
        @JvmStatic
        fun manual__renderStatefulList(
            targetState: Any?,
            modifier: k2.o_2?,
            transitionSpec: (Any?) -> Any?,
            contentAlignment: k2.c_2?,
            label: String?,
            contentKey: ((Any?) -> Any?)?,
            content: g2.a_2,
            composer: y1.q_2,
            changed: Int,
            defaults: Int,
        ) {
            composer.X(2132720749)
            // Bit 3 of changed selects which composer comparison is applied to targetState.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(targetState) else composer.i(targetState)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var actualModifier = modifier
            // Bit value 2 of defaults means the modifier was omitted; it is then marked static
            // here and replaced by the default modifier below.
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.g(modifier)) 32 else 16
            }
            // The alignment group (0xc00) and the contentKey group (0x30000) are forced to the
            // value 3 whatever the caller passed. The alignment and key actually used below are
            // fixed values, so there is nothing to compare.
            val dirtyWithSpec = (if ((changed and 0x180) == 0) dirty or (if (composer.i(transitionSpec)) 256 else 128) else dirty) or 0xc00
            var dirtyWithLabel = (if ((changed and 0x6000) == 0) dirtyWithSpec or (if (composer.g(label)) 16384 else 8192) else dirtyWithSpec) or 0x30000
            if ((0x180000 and changed) == 0) {
                dirtyWithLabel = dirtyWithLabel or if (composer.i(content)) 1048576 else 524288
            }
            val actualContentKey: ((Any?) -> Any?)?
            val actualAlignment: k2.c_2?
            if ((0x92493 and dirtyWithLabel) == 599186 && composer.A()) {
                composer.P()
                actualContentKey = contentKey
                actualAlignment = contentAlignment
            } else {
                if (modifierDefault != 0) {
                    actualModifier = k2.l_2.a
                }
                actualAlignment = k2.b_2.a
                val defaultKey = z0.c_2.a
                // Only the targetState and label groups are handed on. The targetState group stays
                // at mask 0xe. The label group moves from mask 0xe000 down to 0x70 by shifting
                // right 9, because label is the second argument there.
                val transition = s2_2.d(targetState, label, composer, dirtyWithLabel and 0xe or (dirtyWithLabel shr 9 and 0x70), 0)
                // The caller's 3-bit groups are regrouped for renderSelectableList. Bits 4 to 12
                // (modifier, transitionSpec, alignment) stay in place. Shifting right by 3 moves
                // contentKey from mask 0x70000 to 0xe000 and content from 0x380000 to 0x70000. The
                // transition's own group (mask 0xe) is left zero, so the callee compares the
                // transition itself.
                val shifted = dirtyWithLabel shr 3
                renderSelectableList(
                    transition,
                    actualModifier!!,
                    transitionSpec,
                    actualAlignment,
                    defaultKey,
                    content,
                    composer,
                    shifted and 0x70000 or (dirtyWithLabel and 0x1ff0 or (0xe000 and shifted)),
                )
                actualContentKey = defaultKey
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = z0.d_2(targetState, actualModifier, transitionSpec, actualAlignment, label, actualContentKey, content, changed, defaults)
            }
        }
        @JvmStatic
        fun contentTransform(enter: z0.h0_2, exit: z0.i0_2): z0.x_2 {
            // The size transform built here has its first flag set to true, the flag
            // renderSelectableList checks before adding its extra size modifier step.
            return z0.x_2(enter, exit, 0.0f, z0.o0_2(true, z0.f_2.b))
        }
    }
}
