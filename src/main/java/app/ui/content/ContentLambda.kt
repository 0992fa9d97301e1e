/*
 * Packs six unrelated callbacks into one two-argument function object whose stored slots are cast
 * according to kind. Kinds 0, 3, 4, 5 and any other value are composable bodies: they take a
 * Composer and a changed mask, skip when allowed, and otherwise emit content or layout nodes. Kind
 * 1 launches a page-snap coroutine from a numeric offset. Kind 2 measures grid columns from
 * density and constraints and returns their sizes and positions. What each slot holds depends on
 * kind, so an object stored in the wrong slot fails with a ClassCastException only when the
 * function is invoked.
 */
package app.ui.content

import lambdas.ResultHolder
import app.function.ScopedContent
import androidx.compose.foundation.lazy.layout.l0_2
import b1.ScopedLambda
import b1.SelectionSupport
import d3.EffectFactory
import e4.ConstraintsValue
import e4.DensityScope
import e4.LayoutDirection
import f9.PageTarget
import g1.Arrangements
import g1.BoxPolicies
import g1.BoxScope
import g1.HorizontalArranger
import g1.LambdaAdapter
import g1.MeasureScope
import g1.RowColumnHelper
import g2.ComposableLambda
import g2.ComposableLambdas
import app.pager.SnapToPageCoroutine
import animation.ColumnSizer
import animation.LazyLayoutResult
import ik.CoroutineLauncher
import ik.CoroutineScope
import j3.NodeOps
import k2.Alignments
import k2.EmptyModifier
import k2.Modifiers
import k2.UiModifier
import k3.DrawLambda
import k3.FocusDefaults
import k3.ListContentHelper
import k3.ListHost
import k3.ListItemState
import k3.StateReader
import oj.Lists
import app.screens2.FocusCallback
import app.screens2.FocusRange
import app.screens2.FocusState
import app.screens2.InfoScreenUtils
import app.screens2.KeyHandler
import app.screens2.PointerInputBlock
import app.compose.ui.DimensionHelper
import app.compose.ui.IconSizeHelper
import app.compose.ui.PaddingValues
import app.compose.ui.SlotLambda
import app.compose.ui.SpacingConstants
import w1.StyledContent
import x1.ContentTokens
import y1.Composer
import y1.ComposerNodeOps
import y1.CompositeKeyUpdater
import y1.MutableState
import y1.NodeApplier

// Shared two-argument body for several call sites; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the handler in first and the modifier in second, which swaps the parameter order, so
     * that kind 4 can read them back from those slots.
     */
    constructor(modifier: UiModifier, handler: KeyHandler, content: ComposableLambda) :
        this(handler, modifier, content, 4)

    /**
     * Dispatches on kind, and each branch casts the slots and arguments to the types it expects.
     * Every branch except kind 2 returns Unit; kind 2 returns its layout result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts as the empty modifier. Kinds 4, 5 and the default branch build their chains on
        // it, and kind 4 may replace it later.
        var modifier: UiModifier = EmptyModifier
        return when (kind) {
            0 -> {
                val s = p1 as Composer
                // Changed-mask check: when the low two bits equal 2 and the composer is skipping,
                // the whole body is skipped. For example, mask 6 gives 6 and 3 = 2, so it can
                // skip; mask 7 gives 3, so it recomposes.
                if (((p2 as Number).toInt() and 3) == 2 && s.isSkipping()) {
                    s.skipToGroupEnd()
                } else {
                    val block = third as Function1<Any?, Any?>
                    val key = first as ContentModel
                    // The block and the model are wrapped in a lambda remembered under a fixed
                    // key, so the same instance is kept across recompositions at this call site.
                    val content = ComposableLambdas.rememberLambda(1156688164, ScopedLambda(2, block, key), s)
                    ContentViews.ContentPane(key, second as UiModifier, content, s, 384)
                }
                Unit
            }
            1 -> {
                // p1 carries the target offset as any Number, and p2 is not read. The coroutine is
                // launched in the scope held in first.
                val offset = (p1 as Number).toFloat()
                val viewport = second as ResultHolder
                val params = third as PageTarget
                val coroutine = SnapToPageCoroutine(offset, viewport, params, null)
                CoroutineLauncher.launch(first as CoroutineScope, null, null, coroutine, 3)
                Unit
            }
            2 -> {
                val d0 = p1 as DensityScope
                val c0 = (p2 as ConstraintsValue)
                val cp = c0.value
                // Column sizes are computed from the maximum width, so an unbounded width
                // (Int.MAX_VALUE) is rejected with IllegalArgumentException before any arithmetic.
                require(ConstraintsValue.maxWidth(cp) != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
                val direction = LayoutDirection.Ltr
                val padding = first as MeasureScope
                val startPadding = androidx.compose.foundation.layout.a_2.e(padding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.d(padding, direction) + startPadding
                // Width left for the columns. For example, maxWidth 400 with the two padding
                // values summing to 16 dp at density 2 gives 400 - 32 = 368 px.
                val availableWidth = ConstraintsValue.maxWidth(cp) - d0.roundToPx(horizontalPadding)
                val arranger = third as HorizontalArranger
                val spacing = d0.roundToPx(arranger.spacing())
                // The sizer returns a list for the available width and spacing. It is copied to an
                // IntArray so the arranger can write one position per column into an array of the
                // same length.
                val sizes = Lists.toIntArray((second as ColumnSizer).calculateSizes(d0, availableWidth, spacing))
                val positions = IntArray(sizes.size)
                // Positions are filled in place with the direction fixed to Ltr above, so offsets
                // always run from the left edge.
                arranger.arrange(d0, availableWidth, sizes, direction, positions)
                LazyLayoutResult(sizes, positions)
            }
            3 -> {
                val s = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && s.isSkipping()) {
                    s.skipToGroupEnd()
                } else {
                    ListContentHelper.Content(
                        first as ListHost,
                        second as ListItemState,
                        third as Function2<Any?, Any?, Any?>,
                        s,
                        0
                    )
                }
                Unit
            }
            4 -> {
                val s = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && s.isSkipping()) {
                    s.skipToGroupEnd()
                } else {
                    val handler = first as KeyHandler
                    val focusRange = FocusRange(handler, 3)
                    // The focus chain is built on the empty modifier. Pointer input is added only
                    // while the handler is active; the focus wrappers and the handler's focus
                    // requester are then applied in this order.
                    val focused = androidx.compose.foundation.d_2.a(
                        androidx.compose.ui.focus.a_2.b(
                            androidx.compose.ui.focus.a_2.a(
                                androidx.compose.ui.layout.a_2.d(
                                    if (handler.isActive()) {
                                        EffectFactory.pointerInput(modifier, Unit, FocusCallback(handler, focusRange, null))
                                    } else {
                                        modifier
                                    },
                                    FocusState(handler, 4)
                                ),
                                handler.focusRequester
                            ),
                            FocusState(handler, 5)
                        ),
                        true,
                        null
                    )
                    val keyState = FocusState(handler, 6)
                    // Key handling is layered over the focus chain, with a pointer-input block
                    // driven by keyState under a constant key.
                    val withKeys = androidx.compose.ui.input.key.a_2.a(
                        EffectFactory.pointerInput(focused, 8675309, PointerInputBlock(keyState, null)),
                        FocusState(handler, 7)
                    )
                    // Only a non-empty selection gets the extra modifier.
                    if (handler.current() != null && handler.isFocused()) {
                        // The span counts as non-empty only when it is non-null and its start
                        // differs from its end. Start 3, end 3 adds nothing; start 3, end 7 adds
                        // the composed modifier, but only if selection support is enabled.
                        val span = handler.selection()
                        if ((if (span == null) false else span.start != span.end) && SelectionSupport.isEnabled()) {
                            val adapter = LambdaAdapter(handler, 4)
                            modifier = Modifiers.composed(modifier, FocusDefaults.inspector, adapter)
                        }
                    }
                    // The reassigned modifier, which stays empty unless the selection branch ran,
                    // goes after the key chain. The caller's modifier from second goes outermost.
                    val combined = withKeys.then(modifier)
                    val outer = (second as UiModifier).then(combined)
                    val content = third as ComposableLambda
                    // Content and handler are captured in a remembered lambda, so the wrapper
                    // receives a stable instance.
                    InfoScreenUtils.wrapContent(
                        outer,
                        ComposableLambdas.rememberLambda(1375295262, l0_2(content, handler), s),
                        s,
                        48
                    )
                }
                Unit
            }
            5 -> {
                val s = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2 && s.isSkipping()) {
                    s.skipToGroupEnd()
                } else {
                    // Column node
                    val columnPolicy = RowColumnHelper.columnMeasurePolicy(Arrangements.vertical, Alignments.horizontal, s, 6)
                    // Every node in this branch follows the same sequence. It captures the key
                    // hash and locals, materializes the modifier and checks the applier. It then
                    // starts a reusable node, creates it when inserting or reuses it otherwise,
                    // and updates the policy, locals, key hash and modifier.
                    val columnHash = s.compositeKeyHash
                    val columnLocals = s.currentLocals()
                    val columnModifier = Modifiers.materialize(modifier, s)
                    val factory = NodeOps.constructor
                    // The applier type is checked once and the result is reused for all three
                    // nodes. A wrong applier reports the error and throws.
                    val validApplier = s.applier is NodeApplier
                    if (!validApplier) {
                        ComposerNodeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    s.startReusableNode()
                    if (s.inserting) {
                        s.createNode(factory)
                    } else {
                        s.useNode()
                    }
                    val setPolicy = NodeOps.setMeasurePolicy
                    ComposerNodeOps.updateNode(columnPolicy, setPolicy, s)
                    val setLocals = NodeOps.setLocals
                    ComposerNodeOps.updateNode(columnLocals, setLocals, s)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, so it is not rewritten on every recomposition.
                    if (s.inserting || s.rememberedValue() != columnHash) {
                        CompositeKeyUpdater.update(columnHash, s, columnHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    ComposerNodeOps.updateNode(columnModifier, setModifier, s)

                    // Inner box filling the column
                    val scope = BoxScope
                    // The inner box fills the column and becomes its child, because the column
                    // node has not been ended yet.
                    val filled = scope.fill(modifier, false)
                    val boxAlignment = Alignments.box
                    val innerPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                    val innerHash = s.compositeKeyHash
                    val innerLocals = s.currentLocals()
                    val innerModifier = Modifiers.materialize(filled, s)
                    if (!validApplier) {
                        ComposerNodeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    s.startReusableNode()
                    if (s.inserting) {
                        s.createNode(factory)
                    } else {
                        s.useNode()
                    }
                    ComposerNodeOps.updateNode(innerPolicy, setPolicy, s)
                    ComposerNodeOps.updateNode(innerLocals, setLocals, s)
                    if (s.inserting || s.rememberedValue() != innerHash) {
                        CompositeKeyUpdater.update(innerHash, s, innerHash, setKeyHash)
                    }
                    ComposerNodeOps.updateNode(innerModifier, setModifier, s)
                    (first as ScopedContent).invoke(scope, s, 6)
                    // Closes the inner box after its content is emitted. This makes the overlay
                    // below a sibling of the inner box inside the column rather than its child.
                    s.end(true)

                    // Overlay box aligned inside the column
                    val overlayModifier = androidx.compose.foundation.layout.a_2.i(
                        scope.align(modifier, Alignments.overlay),
                        PaddingValues.content
                    )
                    // The overlay's position in the column comes from the align call and padding
                    // applied to its modifier. The box alignment here governs only the overlay's
                    // own children.
                    val overlayPolicy = BoxPolicies.measurePolicy(boxAlignment, false)
                    val overlayHash = s.compositeKeyHash
                    val overlayLocals = s.currentLocals()
                    val overlayMaterialized = Modifiers.materialize(overlayModifier, s)
                    if (!validApplier) {
                        ComposerNodeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    s.startReusableNode()
                    if (s.inserting) {
                        s.createNode(factory)
                    } else {
                        s.useNode()
                    }
                    ComposerNodeOps.updateNode(overlayPolicy, setPolicy, s)
                    ComposerNodeOps.updateNode(overlayLocals, setLocals, s)
                    if (s.inserting || s.rememberedValue() != overlayHash) {
                        CompositeKeyUpdater.update(overlayHash, s, overlayHash, setKeyHash)
                    }
                    ComposerNodeOps.updateNode(overlayMaterialized, setModifier, s)
                    val tokenLevel = ContentTokens.level
                    // A color and a text style are looked up with fixed arguments and provided
                    // around the label-and-body slot lambda, which is remembered under its own
                    // key.
                    val color = DimensionHelper.resolveColor(26, s)
                    val style = IconSizeHelper.textStyle(10, s)
                    val body = third as ComposableLambda
                    val label = second as Function2<Any?, Any?, Any?>
                    StyledContent.provide(
                        color,
                        style,
                        ComposableLambdas.rememberLambda(642347978, SlotLambda(label, body, 4), s),
                        s,
                        384
                    )
                    // The first end closes the overlay box and the second closes the column.
                    // Dropping either one would leave the node groups unbalanced.
                    s.end(true)
                    s.end(true)
                }
                Unit
            }
            else -> {
                // Default branch for any kind other than 0 to 5. It emits one box node whose draw
                // modifier reads the state in first and the scope in second.
                val s = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && s.isSkipping()) {
                    s.skipToGroupEnd()
                } else {
                    val container = androidx.compose.ui.layout.a_2.c(modifier, "Container")
                    val state = first as MutableState
                    val reader = StateReader(state, 1)
                    val spacing = SpacingConstants.base
                    val padding = second as MeasureScope
                    val drawn = androidx.compose.ui.draw.a_2.c(container, DrawLambda(19, reader, padding))
                    val policy = BoxPolicies.measurePolicy(Alignments.box, true)
                    val hash = s.compositeKeyHash
                    val locals = s.currentLocals()
                    val materialized = Modifiers.materialize(drawn, s)
                    val factory = NodeOps.constructor
                    if (s.applier !is NodeApplier) {
                        ComposerNodeOps.invalidApplier()
                        throw NullPointerException()
                    }
                    s.startReusableNode()
                    if (s.inserting) {
                        s.createNode(factory)
                    } else {
                        s.useNode()
                    }
                    ComposerNodeOps.updateNode(policy, NodeOps.setMeasurePolicy, s)
                    ComposerNodeOps.updateNode(locals, NodeOps.setLocals, s)
                    val setKeyHash = NodeOps.setKeyHash
                    if (s.inserting || s.rememberedValue() != hash) {
                        CompositeKeyUpdater.update(hash, s, hash, setKeyHash)
                    }
                    ComposerNodeOps.updateNode(materialized, NodeOps.setModifier, s)
                    (third as Function2<Any?, Any?, Any?>).invoke(s, 0)
                    // Ends the box after third has emitted its content, so that content becomes
                    // the box's children.
                    s.end(true)
                }
                Unit
            }
        }
    }
}
