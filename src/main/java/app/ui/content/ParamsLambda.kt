/*
 * Replays a composable call with arguments captured earlier. It serves as a recomposition callback
 * that receives a Composer and ignores its second argument. Each secondary constructor loads the
 * five slots in a fixed order and sets kind; invoke casts the slots back and passes them to the
 * target for that kind. The stored baseMask is turned into the changed flags for the replayed
 * call, and every path returns Unit.
 */
package app.ui.content

import lambdas.DialogState
import lambdas.TextFieldState

import g2.ComposableLambda

import k2.UiModifier

import q2.Decoration

import app.screens2.FieldLayouts

import y1.Composer
import y1.ComposerNodeOps

import z0.ContentState
import z0.ContentStateHolder

// Re-invokes a composable with its captured arguments; [kind] selects the target.
@Suppress("UNCHECKED_CAST")
class ParamsLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val baseMask: Int,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Slot order for kind 5 is state, dialog, modifier, content, onChange. Invoke reads content
     * from fourth and onChange from fifth.
     */
    constructor(
        state: TextFieldState,
        modifier: UiModifier,
        dialog: DialogState,
        onChange: Function1<*, *>,
        content: ComposableLambda,
        changed: Int
    ) : this(state, dialog, modifier, content, onChange, changed, 5)

    /**
     * Kind 4 keeps the key uncast in first and the label in fourth. Invoke casts the label back to
     * String.
     */
    constructor(
        key: Any?,
        modifier: UiModifier,
        dialog: DialogState,
        label: String,
        content: ComposableLambda,
        changed: Int
    ) : this(key, dialog, modifier, label, content, changed, 4)

    constructor(
        modifier: UiModifier,
        state: ContentState,
        holder: ContentStateHolder,
        label: String,
        content: ComposableLambda,
        changed: Int
    ) : this(state, holder, modifier, label, content, changed, 3)

    /**
     * Kind 2 stores reset in first and factory in fifth. Invoke passes fifth back as the first
     * argument, which restores the factory-first order.
     */
    constructor(
        factory: Function1<*, *>,
        modifier: UiModifier,
        reset: Function1<*, *>,
        release: Function1<*, *>,
        update: Function1<*, *>,
        changed: Int
    ) : this(reset, release, modifier, update, factory, changed, 2)

    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            0 -> {
                val s = a as Composer
                // The low bit is set on baseMask before updateChangedFlags; for example, baseMask
                // 6 becomes 7.
                val k = ComposerNodeOps.updateChangedFlags(baseMask or 1)
                val modifier = third as UiModifier
                ContentViews.ContentHost(
                    first as ContentScrollState,
                    second as Function0<Any?>,
                    modifier,
                    fourth as ContentModel,
                    fifth as Function1<Any?, Any?>,
                    s,
                    k
                )
            }
            1 -> {
                val s = a as Composer
                // In this branch the low bit is set on the result of updateChangedFlags rather
                // than on baseMask, and third is passed through uncast.
                val k = ComposerNodeOps.updateChangedFlags(baseMask) or 1
                val flag = second as Boolean
                val start = fourth as Decoration
                val end = fifth as Decoration
                (first as ComposableLambda).invoke(flag, third, start, end, s, k)
            }
            2 -> {
                val s = a as Composer
                val k = ComposerNodeOps.updateChangedFlags(baseMask or 1)
                val modifier = third as UiModifier
                val reset = first as Function1<Any?, Any?>
                androidx.compose.ui.viewinterop.a_2.a(
                    fifth as Function1<Any?, Any?>,
                    modifier,
                    reset,
                    second as Function1<Any?, Any?>,
                    fourth as Function1<Any?, Any?>,
                    s,
                    k
                )
            }
            3 -> {
                val s = a as Composer
                val k = ComposerNodeOps.updateChangedFlags(baseMask or 1)
                val holder = second as ContentStateHolder
                val content = fifth as ComposableLambda
                androidx.compose.animation.a_2.b(
                    third as UiModifier,
                    first as ContentState,
                    holder,
                    fourth as String,
                    content,
                    s,
                    k
                )
            }
            4 -> {
                val s = a as Composer
                val k = ComposerNodeOps.updateChangedFlags(baseMask or 1)
                val dialog = second as DialogState
                val content = fifth as ComposableLambda
                FieldLayouts.Decorated(first, third as UiModifier, dialog, fourth as String, content, s, k)
            }
            else -> {
                // Default branch, used by kind 5 and by any value outside 0 to 4.
                val s = a as Composer
                val k = ComposerNodeOps.updateChangedFlags(baseMask or 1)
                val dialog = second as DialogState
                val content = fourth as ComposableLambda
                FieldLayouts.Bound(
                    first as TextFieldState,
                    third as UiModifier,
                    dialog,
                    fifth as Function1<Any?, Any?>,
                    content,
                    s,
                    k
                )
            }
        }
        // Whatever the target returns is discarded, so the callback always yields Unit.
        return Unit
    }
}
