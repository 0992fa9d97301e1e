/*
 * Draws one of two composable bodies, chosen by caseIndex, and what first, second and third mean
 * depends on that case. Case 0 emits a column node. The column holds an s3_2.a call on the t3_2
 * state and a nested row node with two k4_2.b calls; the second of these is enabled from the
 * state's end date and wired to a remembered DateConfirmAction. Any other caseIndex hands z5_2.a a
 * navigationBarContent built from the home state's tabScreens, and each selection is sent to the
 * view model as a PageSelected event. Nodes are opened and closed by hand, so each
 * startReusableNode needs exactly one matching endNode.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.AppColors
import kotlin.Unit
import app.syvolio.navigationBarContent
import app.navigation.BottomBarState
import app.navigation.Navigator
import home.PageSelected
import home.HomeViewModel as ContentActions
import home.HomeState as ContentState
import app.compose.ui.k4_2
import app.compose.ui.s3_2
import app.compose.ui.t3_2
import app.compose.ui.z5_2

/**
 * Each case casts these three untyped values. In case 0, first is the t3_2 state, second is the
 * Function0 for the first k4_2.b call and third is the Function1 given to DateConfirmAction. In
 * other cases, first is a HomeState, second a y1.y0_2<String> and third a HomeViewModel. A value
 * of the wrong type fails with ClassCastException at the cast, not at construction.
 */
class HeartRateScreenContent(
    val first: Any,
    val second: Any,
    val third: Any,
    val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // With changed = 2 and a skipping composer, 2 and 0xb is 2, so the whole group is
                // skipped and its slots kept. With changed = 0 the result is 0 and the body runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val sizedModifier = androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0.8f,
                    )
                    // The color is read through composer.consume, so this body is recomposed when
                    // that composition local changes.
                    val backgroundColor = (composer.consume(v1.a1_2.a) as v1.y0_2).n
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.b(sizedModifier, backgroundColor, m1.f_2.b(spacing)),
                        spacing,
                    )

                    // Column node holding the date picker and the button row
                    val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0)
                    // Key hash, locals and materialized modifier are captured before the node is
                    // opened; they are the values later handed to the node's setters.
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = k2.a_2.d(columnModifier, composer)
                    val constructor = j3.j_2.b
                    // This is computed once and checked again before the row node.
                    val hasApplier = composer.applier is Applier<*>
                    if (!hasApplier) {
                        y1.d_2.E()
                    }
                    // On first composition (inserting) a new node is built from constructor;
                    // otherwise the node already at this slot is reused. The column stays open
                    // until the last endNode, so the row opened below becomes its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = j3.j_2.e
                    // Each y1.d_2.S call pairs a value with one j3.j_2 setter. Both nodes apply
                    // measure policy, locals, key hash and modifier in this same order.
                    y1.d_2.S(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j3.j_2.d
                    y1.d_2.S(columnLocals, setLocals, composer)
                    val setKeyHash = j3.j_2.f
                    // The key hash is passed on only when inserting or when the remembered slot
                    // differs from compoundKeyHash, so an unchanged hash triggers no call.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        y1.n_2.j(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = j3.j_2.c
                    y1.d_2.S(columnMaterialized, setModifier, composer)

                    val pickerModifier = g1.y_2.c(modifier)
                    val title = ComposableCache.dateRangeSlot
                    val state = first as t3_2
                    // The headline lambda captures the same state object as s3_2.a, so both read
                    // one date selection.
                    val headline = g2.b_2.b(-1131935037, ComposeContentLambda(state, 0), composer)
                    s3_2.a(state, pickerModifier, null, title, headline, false, null, composer, 27648)

                    // Row node holding the dismiss and confirm buttons
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The row reuses the column's constructor and setters; only its policy, locals
                    // and modifier differ.
                    val rowPolicy = g1.y0_2.a(g1.k.b, k2.b_2.X, composer, 6)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = k2.a_2.d(rowModifier, composer)
                    if (!hasApplier) {
                        y1.d_2.E()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    y1.d_2.S(rowPolicy, setMeasurePolicy, composer)
                    y1.d_2.S(rowLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        y1.n_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    y1.d_2.S(rowMaterialized, setModifier, composer)

                    val dismissModifier = androidx.compose.foundation.layout.c_2.t(modifier, null, 3)
                    val contentPadding = v1.t_2.a
                    val buttonContainer = AppColors.buttonContainer
                    val buttonContent = AppColors.buttonContent
                    val dismissColors = v1.t_2.a(buttonContainer, buttonContent, composer, 10)
                    val dismissShape = m1.f_2.a()
                    val noElevation = 0f
                    val dismissElevation = v1.t_2.b(noElevation, noElevation, 28)
                    val dismissContent = ComposableCache.firstOptionSlot
                    // second goes in unwrapped, unlike the remembered confirm click. false sits
                    // where the confirm call passes hasSelection.
                    k4_2.b(
                        second as Function0<*>, dismissModifier, false, dismissShape, dismissColors,
                        dismissElevation, null, null, null, dismissContent, composer, 805306416, 452,
                    )
                    // The same 16f spacing is used here between the two k4_2.b calls.
                    g1.c_2.a(androidx.compose.foundation.layout.c_2.q(modifier, spacing), composer)

                    val confirmModifier = androidx.compose.foundation.layout.c_2.t(modifier, null, 3)
                    val confirmColors = v1.t_2.a(buttonContainer, buttonContent, composer, 10)
                    val confirmShape = m1.f_2.a()
                    val confirmElevation = v1.t_2.b(noElevation, noElevation, 28)
                    // The confirm button is enabled only while the end date is set.
                    val hasSelection = state.selectedEndDateMillis != null
                    // Both changed calls run every time (non-short-circuit or), because each one
                    // reads a slot and skipping one would shift the ones after it.
                    composer.startReplaceGroup(-1355751980)
                    val stateChanged = composer.changed(state)
                    val onConfirm = third as Function1<*, *>
                    val invalid = stateChanged or composer.changed(onConfirm)
                    var confirmClick = composer.rememberedValue()
                    // A new DateConfirmAction is built on first composition (Composer.Empty) or
                    // when state or onConfirm changed. Otherwise the stored object is reused, so
                    // the click argument stays the same instance.
                    if (invalid || confirmClick == Composer.Empty) {
                        confirmClick = DateConfirmAction(0, state, onConfirm)
                        composer.updateRememberedValue(confirmClick)
                    }
                    val onConfirmClick = confirmClick as Function0<*>
                    composer.endReplaceGroup()
                    k4_2.b(
                        onConfirmClick, confirmModifier, hasSelection, confirmShape, confirmColors,
                        confirmElevation, null, null, null, ComposableCache.secondOptionSlot, composer,
                        805306416, 448,
                    )
                    // The first endNode closes the row and the second closes the column; dropping
                    // either leaves a node open.
                    composer.endNode()
                    composer.endNode()
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val barColor = r2.v_2.d
                    // barColor fills two arguments. The Navigator is created anew on each
                    // composition, and every value it receives is wrapped in PageSelected and
                    // passed to sendEvent.
                    z5_2.a(
                        null, barColor, barColor, 0.0f, null,
                        navigationBarContent(BottomBarState((first as ContentState).tabScreens), second as y1.y0_2<String>,
                            Navigator { (third as ContentActions).sendEvent(PageSelected(it)) }),
                        composer,
                        197040,
                    )
                }
            }
        }
    }
}
