// Library copies moved unchanged out of AppHelpers (Navigation's NavOptions builder, Coil's drawable-to-bitmap, Compose's
// geometry packing, snapshot observer, saveable registry, lazy list and pager bodies with their snap fling, Modifier.border,
// Guava's LongMath gcd and futures, core's bundleOf, Activity's back-dispatcher owner tag); not built: they reach Compose's
// internal and unserved classes (the lazy-layout and pager internals, BorderModifierNodeElement) or renamed library names
// no stand-in serves.
package app.ui.util

import activity.BackDispatcherOwner
import activity.ViewIds
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.support.v4.media.session.h_2
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.lazy.layout.m0_2
import androidx.compose.foundation.lazy.layout.w_2
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import anim.Animations
import anim.ProviderLambda
import anim.Util
import bitmaps.Dimensions
import brushes.Brushes
import bundles.SizeBundles
import cards.Components
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import com.quarefen.heartratemonitor.data.model.Level
import common.Shared
import concurrent.FutureResult
import content.JourneyRestart
import content.SectionContent
import coroutines.Pending
import cover.CoverClick
import covers.CoverRestart
import decay.Decays
import emptystate.ClickWrapper
import foundation.Arrangements
import foundation.BoxLayout
import foundation.ColumnLayout
import foundation.Decorations
import foundation.HorizontalAlignment
import foundation.Paddings
import foundation.PaddingsImpl
import foundation.RowLayout
import foundation.Spacing
import foundation.VerticalArrangement
import futures.FutureLambda
import geometry.Offsets
import gestures.FlingBehavior
import gestures.Orientation
import graphics.ColorValue
import graphics.GraphicsSource
import graphics.RectShape
import graphics.ShapeSpec
import graphics.SolidBrush
import home.HomeAction
import home.HomeClick
import home.HomeEffects
import home.HomeState
import home.HomeViewModel
import hooks.StartStopListener
import input.ScrollConnection
import lambdas.ComposableContent
import layout.LayoutFunctions
import lazyitems.ProviderReference
import lazylist.BeyondBoundsState
import lazylist.ListLayoutOptions
import lazylist.ListMeasure
import lazylist.ListRestart
import lazylist.ListSemanticState
import lazylist.ListState
import lists.ArrayLists
import material.Texts
import material.Typography
import material.TypographyLocal
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Materializer
import modifier.ModifierNode
import modifier.UiModifier
import modifier.VerticalAlignment
import navigation.NavigationOptions
import navigation.Navigator
import navigation.OptionsScope
import node.NodeSetters
import node.Nodes
import node.ObserverNode
import node.ObserverNodeOwner
import numbers.Rounding
import overlay.OverlayHost
import pager.PageSizing
import pager.PagerModel
import pager.PagerRestart
import pager.PagerScrollConnection
import pager.SnapDistance
import pager.SnapPosition
import painting.PainterResources
import platform.Locals
import platform.OwnerView
import points.OffsetBits
import points.SizeBits
import app.di.StringIds
import resolution.ViewModelResolver
import runtime.Applier
import runtime.Composer
import runtime.ComposerEmpty
import runtime.Hashing
import runtime.MutableValue
import runtime.Policy
import runtime.Runtime
import runtime.ScopeHolder
import saveable.Initializer
import saveable.Registry
import saveable.RegistryLocal
import saveable.StateRegistryHolder
import scaling.Multipliers
import scopes.ContextScope
import screens.ScreenRestart
import sections.Section
import shapes.RoundedShapes
import shortcuts.Shortcuts
import sizing.ScaleMode
import sizing.TargetSize
import snapping.DefaultSnapOption
import snapping.SnapFling
import snapping.SnapInfo
import snapping.SnapOption
import support.Interop
import text.TextAlignment
import theme.AppColors
import today.EventSink
import today.TodayLambda
import typography.TextStyleSpec
import ui.InitialValue
import ui.ValueHolder
import units.Direction
import units.ScreenDensity
import viewmodel.EmptyExtras
import widgets.EmptyStateRestart
import widgets.LevelRestart
import java.io.Serializable
import java.math.RoundingMode
import java.util.concurrent.Future
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.exp
import kotlin.math.min
import kotlin.math.sqrt

object AppHelpersLibraryCopies {
        /**
         * Builds navigation options from a builder block. popUpToRoute takes precedence over
         * popUpToId, and whichever one is used, the other is cleared so the builder never carries
         * both.
         */
        fun buildOptions(
            optionsBuilder: OptionsScope.() -> Unit
        ): NavigationOptions {
            val options = OptionsScope()
            optionsBuilder.invoke(options)
            val singleTop = options.singleTop
            val builder = options.builder
            builder.singleTop = singleTop
            builder.restoreState = options.restoreState
            val route = options.popUpToRoute
            if (route != null) {
                val inclusive = options.inclusive
                val saveState = options.saveState
                builder.popUpToRoute = route
                builder.popUpToId = -1
                builder.inclusive = inclusive
                builder.saveState = saveState
            } else {
                val id = options.popUpToId
                val inclusive = options.inclusive
                val saveState = options.saveState
                builder.popUpToId = id
                builder.popUpToRoute = null
                builder.inclusive = inclusive
                builder.saveState = saveState
            }
            return builder.build()
        }

        /**
         * Renders a drawable into a software bitmap at the size given by size and scale. It may
         * return the drawable's own bitmap instance instead of a new one, and that instance stays
         * shared with the drawable.
         */
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: TargetSize,
            scale: ScaleMode,
            bypassTransformations: Boolean
        ): Bitmap {
            // Reuse the bitmap if it already has a compatible config and needs no rescaling
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // A null or HARDWARE config is treated as ARGB_8888, both here and at creation
                // below, because a Canvas cannot draw into a hardware bitmap.
                if (bitmap.config ==
                    (if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888)
                ) {
                    // This return also skips the size check, so the bitmap comes back at whatever
                    // size it has.
                    if (bypassTransformations) {
                        return bitmap
                    }

                    val width = bitmap.width
                    val height = bitmap.height
                    val original = TargetSize.original
                    if (Multipliers.computeSizeMultiplier(
                            width,
                            height,
                            if (size == original) bitmap.width else Dimensions.toPx(size.width, scale),
                            if (size == original) bitmap.height else Dimensions.toPx(size.height, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }

            val mutated = drawable.mutate() // Mutate to avoid affecting other usages

            // Compute the new bitmap size taking into account the size and scale
            var originalWidth = (mutated as? BitmapDrawable)?.bitmap?.width ?: mutated.intrinsicWidth
            // A non-positive intrinsic size, such as -1 for drawables with no natural size, falls
            // back to 512 px on that side.
            if (originalWidth <= 0) {
                originalWidth = 512
            }
            val intrinsicHeight = (mutated as? BitmapDrawable)?.bitmap?.height ?: mutated.intrinsicHeight
            val originalHeight = if (intrinsicHeight > 0) intrinsicHeight else 512

            val original = TargetSize.original
            val multiplier = Multipliers.computeSizeMultiplier(
                originalWidth,
                originalHeight,
                if (size == original) originalWidth else Dimensions.toPx(size.width, scale),
                if (size == original) originalHeight else Dimensions.toPx(size.height, scale),
                scale
            )
            // Example: a 200 x 100 source with a multiplier of 0.5 gives a 100 x 50 bitmap. If
            // rounding gives 0, createBitmap throws IllegalArgumentException.
            val width = Rounding.roundToInt(originalWidth * multiplier)
            val height = Rounding.roundToInt(multiplier * originalHeight)

            val bitmap = Bitmap.createBitmap(
                width,
                height,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )

            // Draw the drawable on the bitmap
            val beforeBounds = mutated.bounds
            // The old bounds are copied into ints before setBounds, because bounds returns the
            // drawable's live Rect and setBounds overwrites it.
            val beforeLeft = beforeBounds.left
            val beforeTop = beforeBounds.top
            val beforeRight = beforeBounds.right
            val beforeBottom = beforeBounds.bottom

            mutated.setBounds(
                0, 0, width, height
            )
            mutated.draw(Canvas(bitmap))
            // Bounds are restored so the drawable keeps its previous layout after drawing.
            mutated.setBounds(
                beforeLeft,
                beforeTop,
                beforeRight,
                beforeBottom
            )

            return bitmap
        }

        /**
         * Rounds both float halves to the nearest int and repacks them through packInts. The
         * result holds ints, so it must be read with int accessors, not float ones. Example:
         * (2.5f, 3.4f) becomes (3, 3), and NaN becomes 0.
         */
        fun roundSize(size: Long): Long {
            return packInts(
                Math.round(OffsetBits.x(size)),
                Math.round(OffsetBits.y(size))
            )
        }

        /**
         * Runs block with snapshot reads observed on behalf of holder, so later changes to those
         * reads call ObserverNodeOwner.onChanged. The observer is created once and cached on
         * holder, so repeated calls share it. The casts to ObserverNode and OwnerView throw
         * ClassCastException for other types.
         */
        fun runWithSnapshotObserver(holder: ModifierNode, block: () -> Unit) {
            val observer = holder.observer ?: run {
                val newObserver = ObserverNodeOwner(holder as ObserverNode)
                holder.observer = newObserver
                newObserver
            }
            (Nodes.requireOwner(holder) as OwnerView).snapshotObserver.observeReads(
                observer,
                ObserverNodeOwner.onChanged,
                block
            )
        }

        /**
         * Subtracts inset from width and height and clamps each at zero. Example: a 10 x 30 size
         * with inset 15 becomes 0 x 15.
         */
        fun shrinkSize(inset: Float, size: Long): Long {
            return Interop.sizeOf(
                Math.max(0f, SizeBits.width(size) - inset),
                Math.max(0f, SizeBits.height(size) - inset)
            )
        }

        fun halfOfSize(size: Long): Long {
            // Both halves hold NaN when the size is unspecified
            if (size == 9205357640488583168L) {
                error("Size is unspecified")
            }
            // The high 32 bits hold the first component and the low 32 bits the second, both as
            // float bits. Example: 100 x 40 gives the offset (50, 20).
            val h = Float.fromBits((size shr 32).toInt()) / 2f
            val v = Float.fromBits((size and 0xFFFFFFFFL).toInt()) / 2f
            return Offsets.offsetOf(h, v)
        }

        fun resetState(state: ValueHolder) {
            state.current.value = InitialValue.instance
        }

        /**
         * Returns a holder kept through rememberSaveable with StateRegistryHolder.saver. The
         * registry is reassigned on every call, so the holder always points at the registry
         * currently provided through RegistryLocal.
         */
        fun rememberState(composer: Composer): StateRegistryHolder {
            // The replace group must be closed with endGroup before returning, or the composer's
            // group stack is left unbalanced.
            composer.startReplaceGroup(-796080049)
            val s = ComposeFunctions.rememberSaveable(
                arrayOf<Any>(),
                StateRegistryHolder.saver,
                null,
                Initializer.instance,
                composer,
                3072,
                4
            ) as StateRegistryHolder
            s.registry = composer.consume(RegistryLocal.local) as Registry
            composer.endGroup(false)
            return s
        }

        /**
         * Binary GCD on longs. If one argument is 0 the other is returned, so gcd(0, 0) is 0.
         * Example: for 12 and 18, 12 becomes 3 with two twos and 18 becomes 9 with one two; the
         * loop reduces 3 and 9 to 3, and 3 shl min(2, 1) gives 6.
         */
        fun gcd(a: Long, b: Long): Long {
            Components.checkNonNegative(a, "a")
            Components.checkNonNegative(b, "b")
            if (a == 0L) return b
            if (b == 0L) return a

            // The common factor of two is 2^min(aTwos, bTwos). It is stripped here so the loop
            // works only on odd values, and the final shift puts it back.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            var a = a shr aTwos

            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var b = b shr bTwos

            while (a != b) {
                val delta = a - b
                // Branch-free minimum: the arithmetic shift gives all ones when delta is negative.
                // So this is delta when a < b and 0 otherwise.
                val minDeltaOrZero = delta and (delta shr (Long.SIZE_BITS - 1))

                // a becomes |a - b| and b becomes min(a, b). The difference of two odd numbers is
                // even, so the shift below always removes at least one two and keeps a odd.
                a = delta - minDeltaOrZero - minDeltaOrZero
                b += minDeltaOrZero

                a = a shr java.lang.Long.numberOfTrailingZeros(a)
            }
            return a shl min(aTwos, bTwos)
        }

        /**
         * Vertical lazy list. The item provider, semantic state, measure policy and beyond-bounds
         * state are each remembered and rebuilt only when the inputs they read change, which keeps
         * them stable across recompositions.
         */
        fun LazyList(
            modifier: UiModifier,
            state: ListState,
            options: ListLayoutOptions,
            contentPadding: Paddings,
            reverseLayout: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            verticalArrangement: VerticalArrangement,
            horizontalAlignment: HorizontalAlignment,
            content: Function1<*, *>,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            composer.startRestartGroup(-649686062)
            // Each argument owns a few bits of the dirty flags: 1 or 2 means it may have changed
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or
                        (if (if ((changed and 0x200) == 0) composer.changed(options) else composer.changedInstance(options)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // A constant fills this slot. Comparing true with itself reads as unchanged after
                // the first composition.
                dirty = dirty or (if (composer.changed(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(horizontalAlignment)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changedInstance(content)) 4 else 2)
            } else {
                changed1
            }
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                composer.startDefaults()
                val empty = ComposerEmpty.empty
                // If the caller set bit 0 and the defaults are still valid, the defaults block is
                // skipped. This function computes no default values either way.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                val shifted = dirty shr 3
                val stateFlags = shifted and 0xe
                val providerFlags = stateFlags or ((dirty1 shl 3) and 0x70)
                // Content is read through rememberUpdated, so the derived provider always sees the
                // latest content without being rebuilt. The provider below is keyed only on state.
                val latestContent = Runtime.rememberUpdated(content, composer)
                val providerChanged =
                    (((providerFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (providerFlags and 6) == 4
                var rememberedProvider = composer.rememberedValue()
                if (providerChanged || rememberedProvider === empty) {
                    Runtime.prepareDerived()
                    val policy = Policy.structural
                    val intervals = Runtime.derivedStateOf(m0_2(latestContent, 3), policy)
                    Runtime.prepareDerived()
                    val provider = Runtime.derivedStateOf(ProviderLambda(5, intervals, state), policy)
                    rememberedProvider = ProviderReference(provider, 1)
                    composer.updateRememberedValue(rememberedProvider)
                }
                val itemProvider = rememberedProvider as reflect.PropertyRef
                val shifted9 = dirty shr 9
                val semanticFlags = stateFlags or (shifted9 and 0x70)
                val semanticStateChanged =
                    (((semanticFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (semanticFlags and 6) == 4
                val semanticChanged = ((((semanticFlags and 0x70) xor 0x30) > 32 && composer.changed(reverseLayout)) ||
                        (semanticFlags and 0x30) == 32) or semanticStateChanged
                var rememberedSemantics = composer.rememberedValue()
                // Rebuilt only when state or reverseLayout changes.
                if (semanticChanged || rememberedSemantics === empty) {
                    rememberedSemantics = ListSemanticState(state)
                    composer.updateRememberedValue(rememberedSemantics)
                }
                val semanticState = rememberedSemantics as ListSemanticState
                val rememberedScope = composer.rememberedValue()
                // The coroutine scope is created once for this slot and is never keyed on any
                // input.
                val coroutineScope = ((if (rememberedScope === empty) {
                    Util.rememberScopeHolder(Runtime.compositionScope(EmptyCoroutineContext, composer), composer)
                } else {
                    rememberedScope
                }) as ScopeHolder).scope
                val graphics = composer.consume(Locals.graphics) as GraphicsSource
                val measureFlags = (dirty and 0x7fff0) or (shifted9 and 0x380000) or (shifted and 0x1c00000)
                val stateChanged =
                    (((measureFlags and 0x70) xor 0x30) > 32 && composer.changed(state)) || (measureFlags and 0x30) == 32
                val inputsChanged =
                    ((((measureFlags and 0x380) xor 0x180) > 256 && composer.changed(options)) || (measureFlags and 0x180) == 256) or
                            stateChanged or
                            ((((measureFlags and 0x1c00) xor 0xc00) > 2048 && composer.changed(contentPadding)) || (measureFlags and 0xc00) == 2048) or
                            ((((0xe000 and measureFlags) xor 0x6000) > 16384 && composer.changed(reverseLayout)) || (measureFlags and 0x6000) == 16384) or
                            ((((0x70000 and measureFlags) xor 0x30000) > 131072 && composer.changed(true)) || (measureFlags and 0x30000) == 131072) or
                            ((((measureFlags and 0x380000) xor 0x180000) > 1048576 && composer.changed(horizontalAlignment)) || (measureFlags and 0x180000) == 1048576)
                val measureChanged =
                    ((((0x1c00000 and measureFlags) xor 0xc00000) > 8388608 && composer.changed(verticalArrangement)) || (measureFlags and 0xc00000) == 8388608) or
                            // The measure policy is rebuilt when any layout input or the graphics
                            // source changes, and kept otherwise.
                            inputsChanged or composer.changed(graphics)
                var rememberedMeasure = composer.rememberedValue()
                if (measureChanged || rememberedMeasure === empty) {
                    val measure = ListMeasure(
                        state,
                        contentPadding,
                        reverseLayout,
                        itemProvider,
                        options,
                        verticalArrangement,
                        horizontalAlignment,
                        coroutineScope as ContextScope,
                        graphics
                    )
                    composer.updateRememberedValue(measure)
                    rememberedMeasure = measure
                }
                val measurePolicy = rememberedMeasure as Function2<*, *, *>
                val orientation = Orientation.Vertical
                val scrollModifier = w_2.m(
                    modifier.then(state.remeasureModifier).then(state.layoutModifier),
                    itemProvider,
                    semanticState,
                    orientation,
                    userScrollEnabled,
                    reverseLayout
                )
                val boundsChanged = ((stateFlags xor 6) > 4 && composer.changed(state)) || (shifted and 6) == 4
                var rememberedBounds = composer.rememberedValue()
                // Rebuilt only when state changes.
                if (boundsChanged || rememberedBounds === empty) {
                    rememberedBounds = BeyondBoundsState(state)
                    composer.updateRememberedValue(rememberedBounds)
                }
                val boundsState = rememberedBounds as BeyondBoundsState
                val direction = composer.consume(Locals.layoutDirection) as Direction
                w_2.a(
                    itemProvider,
                    LayoutFunctions.lazySemantics(
                        w_2.l(
                            scrollModifier,
                            boundsState,
                            state.boundsInfo,
                            reverseLayout,
                            direction,
                            orientation,
                            userScrollEnabled,
                            composer,
                            (shifted and 0x1c00) or 0x200 or (shifted and 0x380000)
                        ).then(state.animator.modifier),
                        state,
                        orientation,
                        userScrollEnabled,
                        reverseLayout,
                        flingBehavior,
                        state.interactionSource,
                        null,
                        composer,
                        64
                    ),
                    state.prefetchState,
                    measurePolicy,
                    composer,
                    0
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ListRestart(
                    modifier, state, options, contentPadding, reverseLayout, flingBehavior, userScrollEnabled,
                    verticalArrangement, horizontalAlignment, content, changed, changed1
                )
            }
        }

        /**
         * defaults is a bitmask of the parameters the caller left unset: 2 for modifier, 4 for
         * contentPadding and 0x100 for userScrollEnabled.
         */
        fun Pager(
            state: PagerModel,
            modifier: UiModifier,
            contentPadding: Paddings,
            pageSize: PageSizing,
            beyondViewportPageCount: Int,
            pageSpacing: Float,
            verticalAlignment: VerticalAlignment,
            flingBehavior: SnapFling,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean,
            key: Function1<*, *>?,
            connection: ScrollConnection,
            snapOption: SnapOption,
            pageContent: ComposableContent,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1870896258)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = 2 and defaults
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var currentPadding = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
            }
            var dirtyAll = 0x1b6c00 or dirty
            if ((0xc00000 and changed) == 0) {
                dirtyAll = 0x5b6c00 or dirty
            }
            val enabledDefault = 0x100 and defaults
            if (enabledDefault != 0) {
                dirtyAll = dirtyAll or 0x6000000
            } else if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.changed(userScrollEnabled)) 67108864 else 33554432)
            }
            val dirtyFlags = dirtyAll or 0x30000000
            var dirtyFlags1 = (if ((changed1 and 0x30) == 0) changed1 or 0x16 else changed1 or 6) or 0x180
            if ((changed1 and 0xc00) == 0) {
                dirtyFlags1 = dirtyFlags1 or (if (composer.changedInstance(pageContent)) 2048 else 1024)
            }
            var currentPageSize: PageSizing
            var currentAlignment: VerticalAlignment
            var currentKey: Function1<*, *>?
            var currentConnection: ScrollConnection
            var currentSnapOption: SnapOption
            var currentFling: SnapFling
            var currentSpacing = pageSpacing
            var currentEnabled = userScrollEnabled
            var currentPageCount = beyondViewportPageCount
            var currentReverse = reverseLayout
            if ((dirtyFlags and 0x12492493) == 306783378 && (dirtyFlags1 and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                currentPageSize = pageSize
                currentAlignment = verticalAlignment
                currentKey = key
                currentConnection = connection
                currentSnapOption = snapOption
                currentFling = flingBehavior
            } else {
                composer.startDefaults()
                val flags: Int
                val flags1: Int
                // Defaults are still valid from an earlier composition, so the passed values are
                // used as given.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirtyFlags and 0xfe3fffff.toInt()
                    flags1 = dirtyFlags1 and 0x70.inv()
                    currentPageSize = pageSize
                    currentAlignment = verticalAlignment
                    currentFling = flingBehavior
                    currentKey = key
                    currentConnection = connection
                    currentSnapOption = snapOption
                } else {
                    // In this branch, pageSize, pageSpacing, verticalAlignment, flingBehavior,
                    // connection, snapOption, key, beyondViewportPageCount and reverseLayout are
                    // always replaced by the values below, whatever the caller passed. Only
                    // modifier, contentPadding and userScrollEnabled follow their defaults bits.
                    currentModifier = if (modifierDefault != 0) EmptyModifier.instance else currentModifier
                    if (paddingDefault != 0) {
                        val zero = 0f
                        currentPadding = PaddingsImpl(zero, zero, zero, zero)
                    }
                    currentPageSize = PageSizing.fill
                    currentSpacing = 0f
                    currentAlignment = Alignments.centerVertically
                    val flingFlags = (dirtyFlags and 0xe) or 0x30000
                    val snapDistance = SnapDistance()
                    val decay = Decays.rememberDecay(composer)
                    val spring = Animations.spring(0f, 400f, 1f, 1)
                    val density = composer.consume(Locals.density) as ScreenDensity
                    val direction = composer.consume(Locals.layoutDirection) as Direction
                    val flingChanged =
                        ((((flingFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (flingFlags and 6) == 4) or
                                composer.changed(decay) or composer.changed(spring) or composer.changed(snapDistance) or
                                composer.changed(density) or composer.changed(direction)
                    var rememberedFling = composer.rememberedValue()
                    val empty = ComposerEmpty.empty
                    // The fling is rebuilt when state, decay, spring, snap distance, density or
                    // layout direction changes, and reused otherwise.
                    if (flingChanged || rememberedFling === empty) {
                        val position = SnapPosition(state, direction, 0.5f)
                        val info = SnapInfo(state, position, snapDistance)
                        val fling = SnapFling(info, decay, spring)
                        composer.updateRememberedValue(fling)
                        rememberedFling = fling
                    }
                    currentFling = rememberedFling as SnapFling
                    flags = dirtyFlags and 0xfe3fffff.toInt()
                    currentEnabled = if (enabledDefault != 0) true else currentEnabled
                    val connectionFlags = (dirtyFlags and 0xe) or 0x1b0
                    val connectionChanged =
                        (((connectionFlags and 0xe) xor 6) > 4 && composer.changed(state)) || (connectionFlags and 6) == 4
                    var rememberedConnection = composer.rememberedValue()
                    // Rebuilt only when state changes.
                    if (connectionChanged || rememberedConnection === empty) {
                        rememberedConnection = PagerScrollConnection(state)
                        composer.updateRememberedValue(rememberedConnection)
                    }
                    val pagerConnection = rememberedConnection as PagerScrollConnection
                    val defaultOption = DefaultSnapOption.instance
                    currentConnection = pagerConnection
                    flags1 = dirtyFlags1 and 0x70.inv()
                    currentSnapOption = defaultOption
                    currentKey = null
                    currentPageCount = 0
                    currentReverse = false
                }
                composer.endDefaults()
                val shifted = flags shl 9
                val shifted1 = flags1 shl 6
                ComposeFunctions.pagerLayout(
                    currentModifier,
                    state,
                    currentPadding,
                    currentReverse,
                    currentFling,
                    currentEnabled,
                    currentPageCount,
                    currentSpacing,
                    currentPageSize,
                    currentConnection,
                    currentKey,
                    currentAlignment,
                    currentSnapOption,
                    pageContent,
                    composer,
                    ((flags shr 3) and 0xe) or 0x6000 or ((flags shl 3) and 0x70) or (flags and 0x380) or
                            ((flags shr 18) and 0x1c00) or ((flags shr 6) and 0x380000) or (0x1c00000 and shifted) or
                            (shifted and 0xe000000) or ((flags shl 18) and 0x70000000),
                    ((flags shr 9) and 0x1c00) or (((flags1 shl 3) and 0x70) or 0x180) or (0xe000 and shifted1) or
                            (shifted1 and 0x70000)
                )
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The restart block captures the resolved values, so a restart runs with defaults
                // already applied, while defaults still carries the caller's original bits.
                restartScope.block = PagerRestart(
                    state, currentModifier, currentPadding, currentPageSize, currentPageCount, currentSpacing,
                    currentAlignment, currentFling, currentEnabled, currentReverse, currentKey, currentConnection,
                    currentSnapOption, pageContent, changed, changed1, defaults
                )
            }
        }

        fun asListenableFuture(deferred: Pending): FutureResult {
            val future = Interop.getFuture(FutureLambda(11, deferred, "Deferred.asListenableFuture"))
            return future
        }

        /**
         * Returns the result of a future that has already completed, without being interruptible.
         * If the future is not done, it throws IllegalStateException. ExecutionException and
         * CancellationException from get propagate to the caller.
         */
        fun getFutureResult(future: Future<*>): Any? {
            if (!future.isDone) {
                throw IllegalStateException(Shared.lenientFormat("Future was expected to be done: %s", future))
            }
            var interrupted = false
            try {
                while (true) {
                    try {
                        // An interrupt is recorded and get is retried. The flag is restored in
                        // finally so callers still see the interrupt.
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        fun borderModifier(
            modifier: UiModifier,
            width: Float,
            color: Long,
            shape: ShapeSpec
        ): UiModifier =
            modifier.then(BorderModifierNodeElement(width, SolidBrush(color), shape))

        /**
         * Builds a Bundle from key-value pairs. A later pair with the same key overwrites an
         * earlier one. A null value is stored through putString, so the key is present with a null
         * value. Unsupported types throw IllegalArgumentException naming the key.
         */
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                val key = pair.first
                val value = pair.second
                // Branch order matters. Boxed primitives and arrays are matched before
                // Serializable because they are all Serializable and would otherwise be stored as
                // plain serializables. String arrays are matched before CharSequence arrays.
                when (value) {
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // componentType is non-null for every Array, so the !! cannot fail here.
                        val componentType = value.javaClass.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            // Any other serializable component type stores the whole array through
                            // putSerializable.
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value)
                            else -> {
                                val valueType = componentType.canonicalName
                                throw IllegalArgumentException(
                                    "Illegal value array type $valueType for key \"$key\""
                                )
                            }
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> SizeBundles.putSize(bundle, key, value)
                    is SizeF -> SizeBundles.putSizeF(bundle, key, value)
                    else -> {
                        val valueType = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                    }
                }
            }
            return bundle
        }

        fun getDefaultInstance(): AppInstance {
            return AppInstance.getInstance()
        }

        fun setOnBackPressedDispatcherOwner(
            view: View,
            onBackPressedDispatcherOwner: BackDispatcherOwner
        ) {
            // Stored as a view tag under a fixed id, so reading it back needs the same id.
            view.setTag(
                ViewIds.view_tree_on_back_pressed_dispatcher_owner,
                onBackPressedDispatcherOwner
            )
        }

}
