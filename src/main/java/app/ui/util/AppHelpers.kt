/*
 * Holds two groups of companion-object helpers: overflow-aware Long arithmetic with bit packing,
 * and Compose screens that drive the Composer directly. Each screen function opens a restart group
 * and usually checks its changed bitmask to decide whether the body may be skipped. It then emits
 * layout nodes through the same sequence of applier check, create-or-reuse and setters, and closes
 * each node with endGroup(true) in reverse order of opening. Last, it registers a way to rerun
 * itself with the same arguments. HomeScreen ties the UI together: it resolves the view model,
 * reads its state, shows ToggleSection when a workout is present, and places a start button over a
 * bottom gradient before the overlay host. CoverCard, LevelBadge, JourneyTabPlaceholder and
 * EmptyState are separate cards fed by plain values and an event sink or click callback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.util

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
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import brushes.Brushes
import cards.Components
import com.quarefen.heartratemonitor.data.model.CoverUiModel
import com.quarefen.heartratemonitor.data.model.Level
import common.Shared
import content.SectionContent
import foundation.Arrangements
import foundation.BoxLayout
import foundation.ColumnLayout
import foundation.Decorations
import foundation.RowLayout
import foundation.Spacing
import graphics.ColorValue
import graphics.RectShape
import app.workout2.ForwardingLambda as HomeAction
import app.workout2.CallbackAction as HomeClick
import app.workout2.ConfigCollectorCoroutine as HomeEffects
import app.workout2.WorkoutScreenState as HomeState
import app.workout2.WorkoutViewModel as HomeViewModel
import graphics.ShapeSpec
import hooks.StartStopListener
import layout.LayoutFunctions
import lists.ArrayLists
import material.Texts
import material.Typography
import material.TypographyLocal
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Materializer
import modifier.UiModifier
import app.navigation.ItemsSource as Navigator
import node.NodeSetters
import overlay.OverlayHost
import resources.PainterResources
import app.di.StringIds
import app.ui7.ClickableLabelContent
import resolution.ViewModelResolver
import runtime.Applier
import runtime.Composer
import runtime.ComposerEmpty
import runtime.Hashing
import runtime.MutableValue
import runtime.Runtime
import runtime.currentLocalMap
import runtime.endGroup
import runtime.isSkipping
import id.NavigateNext
import app.workout.ui.WorkoutUiModel as Section
import shapes.RoundedShapes
import shortcuts.Shortcuts
import text.TextAlignment
import theme.AppColors
import today.EventSink
import typography.TextStyleSpec
import viewmodel.EmptyExtras
import java.io.Serializable
import java.math.RoundingMode
import java.util.concurrent.Future
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.exp
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Abstract base whose instances only satisfy StartStopListener; all working code lives in the
 * companion object and needs no instance.
 */
abstract class AppHelpers : StartStopListener {

    constructor(type: String, data: Bundle)

    constructor()

    /**
     * Both listener callbacks are empty, so a subclass that does not override them reacts to
     * neither start nor stop.
     */
    override fun onStart() {}

    override fun onStop() {}

    companion object {


        /**
         * Stores val1's IEEE bit pattern in the high 32 bits and val2's in the low 32. The mask is
         * needed because a negative float has its sign bit set, so its raw Int is negative and
         * toLong would fill the upper half with ones. Example: packFloats(1f, 2f) gives
         * 0x3F800000_40000000.
         */
        fun packFloats(val1: Float, val2: Float): Long {
            return (val1.toRawBits().toLong() shl 32) or
                    (val2.toRawBits().toLong() and 0xFFFFFFFFL)
        }



        /**
         * Same layout for two Ints. Example: packInts(1, -1): 1 shl 32 is 0x1_00000000 and the
         * masked -1 is 0xFFFFFFFF, giving 0x1_FFFFFFFF. Without the mask, the sign-extended -1
         * would turn the whole result into -1.
         */
        fun packInts(val1: Int, val2: Int): Long {
            return (val1.toLong() shl 32) or (val2.toLong() and 0xFFFFFFFFL)
        }

        /**
         * Returns a * b, or Long.MAX_VALUE or Long.MIN_VALUE when the true product does not fit,
         * choosing the limit by the sign the product would have.
         */
        fun saturatedMultiply(a: Long, b: Long): Long {
            // The leading-zero counts of each operand and its complement measure how many bits
            // each one really uses. A sum above 65 means both magnitudes are small enough that the
            // product fits. Example: a = 3 adds 62 and b = 5 adds 61, a total of 123, so 15 is
            // returned at once.
            val leading = java.lang.Long.numberOfLeadingZeros(a) +
                    java.lang.Long.numberOfLeadingZeros(a.inv()) +
                    java.lang.Long.numberOfLeadingZeros(b) +
                    java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leading > Long.SIZE_BITS + 1) return a * b // no possible overflow
            // the return value if we will overflow
            val limit = Long.MAX_VALUE + ((a xor b) ushr 63)
            // A sum below 64 proves overflow. For example, a = 2^40 adds 23 + 0 and b = 2^30 adds
            // 33 + 0, giving 56, so MAX_VALUE is returned. A negative a times MIN_VALUE is out of
            // range too and must be caught here: for a = -1 the wrapped product is MIN_VALUE, and
            // MIN_VALUE / -1 wraps back to MIN_VALUE, so the division check below would pass it.
            if ((a < 0 && b == Long.MIN_VALUE) || leading < Long.SIZE_BITS) return limit
            val result = a * b
            // With a at zero the product is zero, and dividing by a would throw
            // ArithmeticException.
            if (a == 0L) return result // skip the division check below
            // perform a divide by a to verify the multiplication was reversible
            return if ((result / a) != b) limit else result
        }

        /**
         * Adds two Longs and throws ArithmeticException on overflow instead of wrapping.
         */
        fun checkedAdd3(a: Long, b: Long): Long {
            val result = a + b
            // Overflow can only happen when a and b share a sign and the result's sign differs
            // from a's. Example: MAX_VALUE + 1 wraps to MIN_VALUE; a xor b is non-negative and a
            // xor result is negative, so sameSign is false and the call throws.
            val sameSign = (a xor b) < 0 || (a xor result) >= 0
            if (!sameSign) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        /**
         * Shows a cover image in a box, then a title, a subtitle and an action button, all inside
         * a centred column with a background; clicking the button sends NavigateNext through
         * onEventSent.
         */
        fun CoverCard(
            model: CoverUiModel?,
            title: String?,
            subtitle: String?,
            actionText: String?,
            onEventSent: EventSink,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1508024761)
            // dirty records each parameter's change state in a 3-bit field starting at bit 1:
            // model 0xe, title 0x70, subtitle 0x380, actionText 0x1c00, onEventSent 0xe000. A
            // field the caller left at zero is filled by comparing with the stored value, giving 2
            // for unchanged or 4 for changed at that field's position (16 or 32 for title).
            var dirty = if ((changed and 0xe) == 0) {
                (if (composer.changed(model)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.changed(actionText)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEventSent)) 16384 else 8192)
            }
            // 9362 is 2 in each of the five fields (2 + 16 + 128 + 1024 + 8192). 0xb6db keeps bit
            // 0 plus the low and high bit of each field. So the body is skipped only when the
            // force bit is clear, no argument is marked changed, and the composer reports that it
            // may skip.
            if ((0xb6db and dirty) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = EmptyModifier.instance
                val columnModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        AppColors.background,
                        RectShape.instance
                    ),
                    0f,
                    24f,
                    1
                )
                val columnPolicy = ColumnLayout.policy(Arrangements.spaced, Alignments.centerHorizontally, composer, 54)
                val columnHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnMaterialized = Materializer.materialize(columnModifier, composer)
                val factory = NodeSetters.create
                // hasApplier is computed once and reused for the nested box, since both nodes are
                // emitted into the same composer.
                val hasApplier = composer.applier is Applier
                if (!hasApplier) {
                    Runtime.invalidApplier()
                }
                // On first composition (inserting) a new node is created from factory; otherwise
                // the node already at this position is reused. Either way, the setters that follow
                // update it with the current policy, locals, hash and modifier before any child is
                // emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeSetters.setPolicy
                Runtime.set(columnPolicy, setPolicy, composer)
                val setLocalMap = NodeSetters.setLocalMap
                Runtime.set(columnLocals, setLocalMap, composer)
                val setHash = NodeSetters.setHash
                // The hash setter runs only on insertion or when the remembered hash differs, so
                // an unchanged position does not rewrite it.
                if (composer.inserting || composer.rememberedValue() != columnHash) {
                    Hashing.applyHash(columnHash, composer, columnHash, setHash)
                }
                val setModifier = NodeSetters.setModifier
                Runtime.set(columnMaterialized, setModifier, composer)
                // The inner box holds only the cover image. It is closed by the first
                // endGroup(true), so the spacer, title, subtitle and button that follow become
                // children of the column.
                val boxModifier = Decorations.decorate(empty)
                val boxPolicy = BoxLayout.policy(Alignments.topStart, false)
                val boxHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = Materializer.materialize(boxModifier, composer)
                if (!hasApplier) {
                    Runtime.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Runtime.set(boxPolicy, setPolicy, composer)
                Runtime.set(boxLocals, setLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != boxHash) {
                    Hashing.applyHash(boxHash, composer, boxHash, setHash)
                }
                Runtime.set(boxMaterialized, setModifier, composer)
                // When model is null, both url and defaultImageRes reach coverImage as null.
                Components.coverImage(
                    androidx.compose.foundation.layout.b_2.a.a(
                        androidx.compose.foundation.layout.c_2.t(empty, null, 3),
                        Alignments.center
                    ),
                    model?.url,
                    model?.defaultImageRes,
                    composer,
                    0
                )
                composer.endGroup(true)
                val spacing = 16f
                // A 16f spacer separates the image box from the title, and the same value is
                // reused for the button modifier.
                Spacing.spacer(androidx.compose.foundation.layout.c_2.e(empty, spacing), composer)
                // Shifting dirty right by 3 moves title's field from bits 4-6 down to bits 1-3, so
                // title's change state is forwarded as the first-parameter field of the callee.
                Components.title(title, composer, (dirty shr 3) and 0xe)
                // A null subtitle is shown as an empty string, while a null title is passed
                // through unchanged.
                Components.subtitle(subtitle ?: "", composer, 0)
                val buttonModifier = androidx.compose.foundation.layout.a_2.j(
                    Shortcuts.spacerThenFullWidth(empty, 56f, composer, empty, 1f),
                    spacing
                )
                composer.startReplaceGroup(67372599)
                // The click lambda is rebuilt only when onEventSent was marked changed (16384) or
                // nothing is stored yet. Otherwise the remembered instance is reused, so the
                // button receives the same callback across recompositions.
                val eventChanged = (0xe000 and dirty) == 16384
                var remembered = composer.rememberedValue()
                if (eventChanged || remembered === ComposerEmpty.empty) {
                    remembered = { onEventSent(NavigateNext) }
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composer.endGroup(false)
                // (dirty shr 6) and 0x70 moves actionText's field from bits 10-12 to bits 4-6, the
                // field of the second argument, where actionText is passed.
                h_2.e(buttonModifier, actionText, false, 0L, 0L, onClick, composer, ((dirty shr 6) and 0x70) or 6, 28)
                // Closes the column opened first, after all of its children.
                composer.endGroup(true)
            }
            // When a restart scope is returned, the stored lambda reruns CoverCard with the same
            // arguments and bit 0 of changed set.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> CoverCard(model, title, subtitle, actionText, onEventSent, c, y1.d_2.Y(changed or 1)) }
            }
        }

        /**
         * Shows a full-width, rounded, bordered row holding the level's title and a coloured badge
         * for its level type; nothing is drawn for a null level.
         */
        fun LevelBadge(
            level: Level?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1222322122)
            // No changed check is made in this function, so the body runs on every call. A null
            // level closes the restart group at once and emits no node, but still registers the
            // rerun lambda.
            if (level == null) {
                val restartScope = composer.endRestartGroup()
                if (restartScope != null) {
                    restartScope.updateScope { c, _ -> LevelBadge(level, c, y1.d_2.Y(changed or 1)) }
                }
                return
            }

            val empty = EmptyModifier.instance
            val fullWidth = androidx.compose.foundation.layout.c_2.d(empty, 1f)
            // The 8f radius is shared by the row's fill and border, by the badge's fill and
            // border, and as the badge's last modifier argument.
            val radius = 8f
            val shape = RoundedShapes.of(radius)
            val background = androidx.compose.foundation.a_2.b(fullWidth, AppColors.cardBackground, shape)
            val borderWidth = 1f
            // The border gets a new RoundedShapes.of(radius) with the same radius as the
            // background, so outline and fill have matching corners.
            val rowModifier = pf.b_2.o(background, borderWidth, AppColors.cardBorder, RoundedShapes.of(radius))
            val rowPolicy = RowLayout.policy(Arrangements.center, Alignments.centerVertically, composer, 54)
            val hash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val materialized = Materializer.materialize(rowModifier, composer)
            val factory = NodeSetters.create
            if (composer.applier !is Applier) {
                Runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Runtime.set(rowPolicy, NodeSetters.setPolicy, composer)
            Runtime.set(localMap, NodeSetters.setLocalMap, composer)
            val setHash = NodeSetters.setHash
            if (composer.inserting || composer.rememberedValue() != hash) {
                Hashing.applyHash(hash, composer, hash, setHash)
            }
            Runtime.set(materialized, NodeSetters.setModifier, composer)
            val titleModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.layout.c_2.t(empty, null, 3),
                16f
            )
            // Level.title is resolved against the Context read from LocalContext at this point in
            // composition.
            val title = level.title.resolve(composer.consume(LocalContext) as Context)
            val typography = TypographyLocal.local
            // Takes the body style from the current Typography and recolours it to textPrimary;
            // the badge below repeats this with the label style and the level type's text colour.
            val titleStyle = TextStyleSpec.copyWith(
                (composer.consume(typography) as Typography).body,
                AppColors.textPrimary,
                0L, null, null, 0L, null, 0, 0L, null, null, 16777214
            )
            Texts.text(
                title, titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0, false, 0, 0,
                null, titleStyle, composer, 48, 0, 65020
            )
            val badgeShape = RoundedShapes.of(radius)
            val badgeModifier = androidx.compose.foundation.layout.a_2.j(
                pf.b_2.o(
                    androidx.compose.foundation.a_2.b(empty, level.levelType.bgColor.value.toLong(), badgeShape),
                    borderWidth,
                    level.levelType.textColor,
                    RoundedShapes.of(radius)
                ),
                radius
            )
            val badgeText = h_2.b0(level.levelType.text, composer)
            val badgeStyle = TextStyleSpec.copyWith(
                (composer.consume(typography) as Typography).label,
                level.levelType.textColor,
                0L, null, null, 0L, null, 0, 0L, null, null, 16777214
            )
            Texts.text(
                badgeText, badgeModifier, 0L, 0L, null, null, null, 0L, null, TextAlignment(5), 0L, 0, false, 0, 0,
                null, badgeStyle, composer, 0, 0, 65020
            )
            // One endGroup(true) closes the row; the title and the badge are its only children.
            composer.endGroup(true)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> LevelBadge(level, c, y1.d_2.Y(changed or 1)) }
            }
        }


        /**
         * Centres the fixed text "Journey Tab" in a column that fills the available space.
         */
        fun JourneyTabPlaceholder(onEventSent: EventSink, composer: Composer, changed: Int) {
            composer.startRestartGroup(-833468613)
            // Only bit 0 of changed is tested, so the body is skipped whenever the caller does not
            // force it and the composer is skipping; onEventSent is never compared.
            if ((changed and 1) == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val fill = androidx.compose.foundation.layout.c_2.c
                val policy = ColumnLayout.policy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
                val hash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = Materializer.materialize(fill, composer)
                val factory = NodeSetters.create
                if (composer.applier !is Applier) {
                    Runtime.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Runtime.set(policy, NodeSetters.setPolicy, composer)
                Runtime.set(localMap, NodeSetters.setLocalMap, composer)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    Hashing.applyHash(hash, composer, hash, setHash)
                }
                Runtime.set(materialized, NodeSetters.setModifier, composer)
                Texts.text(
                    "Journey Tab", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
                composer.endGroup(true)
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> JourneyTabPlaceholder(onEventSent, c, y1.d_2.Y(changed or 1)) }
            }
        }

        /**
         * Builds the home screen from the workout view model: a passed viewModel is used as is,
         * otherwise one is resolved from the current ViewModelStoreOwner.
         */
        fun HomeScreen(navController: Navigator, viewModel: HomeViewModel?, composer: Composer, changed: Int) {
            // Without an owner no view model can be resolved, so the screen stops with
            // IllegalStateException.
            val owner = Shortcuts.currentStoreOwner(composer, 147970866, 1890788296, composer)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val scope = Shared.currentScope(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners with a default factory supply their own creation extras; any other owner gets
            // the empty extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.instance
            }
            // Resolution runs even when viewModel is supplied; the resolved value is used only
            // when viewModel is null.
            val resolved = ViewModelResolver.resolve(HomeViewModel::class.java, owner, scope, extras, composer)
            composer.endGroup(false)
            composer.endGroup(false)
            val homeViewModel = viewModel ?: resolved as HomeViewModel
            // State is read from the view model on each run and cast to HomeState; a value of
            // another type would fail with ClassCastException.
            val state = homeViewModel.state.value as HomeState
            // The effect key is a constant string, so it is the same on every run; HomeEffects
            // receives the view model and navController.
            Runtime.launchedEffect("side-effects_key", HomeEffects(homeViewModel, navController, null), composer)
            val empty = EmptyModifier.instance
            // The screen box fills the space with the background colour and then gets bar padding
            // and inset padding.
            val screenModifier = Spacing.insetPadding(
                Spacing.barsPadding(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        AppColors.background,
                        RectShape.instance
                    )
                )
            )
            val boxPolicy = BoxLayout.policy(Alignments.topStart, false)
            val boxHash = composer.compoundKeyHash
            val boxLocals = composer.currentLocalMap()
            val boxMaterialized = Materializer.materialize(screenModifier, composer)
            val factory = NodeSetters.create
            val hasApplier = composer.applier is Applier
            if (!hasApplier) {
                Runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeSetters.setPolicy
            Runtime.set(boxPolicy, setPolicy, composer)
            val setLocalMap = NodeSetters.setLocalMap
            Runtime.set(boxLocals, setLocalMap, composer)
            val setHash = NodeSetters.setHash
            if (composer.inserting || composer.rememberedValue() != boxHash) {
                Hashing.applyHash(boxHash, composer, boxHash, setHash)
            }
            val setModifier = NodeSetters.setModifier
            Runtime.set(boxMaterialized, setModifier, composer)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val section = state.workout
            // Keeps the optional section in a group of its own, separate from the bottom column
            // that follows.
            composer.startReplaceGroup(-993991780)
            if (section != null) {
                // The section's action and click are bound to homeViewModel with index 0, while
                // the start button and the overlay use index 1.
                ToggleSection(section, HomeAction(homeViewModel, 0), HomeClick(homeViewModel, 0), composer, 8)
            }
            composer.endGroup(false)
            // The bottom column is aligned to the box's bottom centre.
            val bottomModifier = boxScope.a(androidx.compose.foundation.layout.c_2.s(empty, null, 3), Alignments.bottomCenter)
            // Three gradient stops: gradientEnd fully transparent, followed by two fully opaque
            // stops of the same colour.
            val colors = arrayOfNulls<ColorValue>(3)
            val gradientColor = AppColors.gradientEnd
            val transparent = ColorValue(ColorValue.withAlpha(0f, gradientColor))
            val opaque = ColorValue(ColorValue.withAlpha(1f, gradientColor))
            val opaqueEnd = ColorValue(ColorValue.withAlpha(1f, gradientColor))
            colors[0] = transparent
            colors[1] = opaque
            colors[2] = opaqueEnd
            val gradientModifier = androidx.compose.foundation.a_2.a(
                bottomModifier,
                Brushes.verticalGradient(ArrayLists.asList(colors)),
                null,
                6
            )
            // The column opens inside the box and reuses the box's hasApplier result instead of
            // checking the applier again.
            val columnPolicy = ColumnLayout.policy(Arrangements.top, Alignments.start, composer, 0)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnMaterialized = Materializer.materialize(gradientModifier, composer)
            if (!hasApplier) {
                Runtime.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Runtime.set(columnPolicy, setPolicy, composer)
            Runtime.set(columnLocals, setLocalMap, composer)
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                Hashing.applyHash(columnHash, composer, columnHash, setHash)
            }
            Runtime.set(columnMaterialized, setModifier, composer)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(empty, 1f)
            val spacing = 16f
            h_2.e(
                androidx.compose.foundation.layout.a_2.l(fullWidth, spacing, 0f, 2),
                h_2.b0(StringIds.start_workout, composer),
                false,
                0L,
                0L,
                HomeClick(homeViewModel, 1),
                composer,
                6,
                28
            )
            // A 16f spacer follows the start button, the same value passed in the button's
            // modifier.
            Spacing.spacer(androidx.compose.foundation.layout.c_2.e(empty, spacing), composer)
            // The first endGroup(true) closes the bottom column and the second closes the screen
            // box, so the overlay is emitted after the box as its sibling.
            composer.endGroup(true)
            composer.endGroup(true)
            OverlayHost.content(HomeAction(homeViewModel, 1), composer, 0)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                // The rerun passes homeViewModel instead of the viewModel argument, so later runs
                // keep the instance chosen on this run.
                restartScope.updateScope { c, _ -> HomeScreen(navController, homeViewModel, c, y1.d_2.Y(changed or 1)) }
            }
        }

        /**
         * Shows a workout section inside a box, with an expanded flag remembered at this position
         * that starts as true.
         */
        fun ToggleSection(item: Section, onToggle: HomeAction, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-850202441)
            composer.startReplaceGroup(1556253220)
            var remembered = composer.rememberedValue()
            // The state is created only on the first run at this position; later runs read the
            // same MutableValue, so a changed flag survives recomposition.
            if (remembered === ComposerEmpty.empty) {
                remembered = Runtime.mutableStateOf(true)
                composer.updateRememberedValue(remembered)
            }
            val expandedState = remembered as MutableValue
            composer.endGroup(false)
            val expanded = expandedState.value as Boolean
            val empty = EmptyModifier.instance
            // Only the expanded case passes the modifier through h_2.Z; the collapsed case uses
            // the plain empty modifier.
            val height = if (expanded) h_2.Z(empty) else empty
            LayoutFunctions.box(
                androidx.compose.foundation.layout.c_2.c,
                null,
                androidx.compose.foundation.layout.a_2.b(0f, 0f, 0f, 80f, 7),
                false,
                null,
                null,
                null,
                false,
                SectionContent(item, height, onClick, expandedState, onToggle),
                composer,
                390,
                250
            )
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> ToggleSection(item, onToggle, onClick, c, y1.d_2.Y(changed or 1)) }
            }
        }

        /**
         * Both helpers call the same graphics function with zeroed numeric arguments and true;
         * clipToShape passes the given shape, clipLayer passes null, and their trailing masks
         * differ.
         */
        fun clipToShape(modifier: UiModifier, shape: ShapeSpec): UiModifier =
            androidx.compose.ui.graphics.a_2.b(modifier, 0f, 0f, 0f, 0f, 0f, shape, true, 124927)

        fun clipLayer(modifier: UiModifier): UiModifier =
            androidx.compose.ui.graphics.a_2.b(modifier, 0f, 0f, 0f, 0f, 0f, null, true, 126975)

        /**
         * Shows an image loaded from messageRes, a headline from
         * StringIds.no_data_for_current_period, and a full-width button labelled from
         * StringIds.try_another_date_range that calls onClick.
         */
        fun EmptyState(messageRes: Int, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1069436256)
            val dirty0 = if ((changed and 0xe) == 0) {
                (if (composer.changed(messageRes)) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x70) == 0) {
                dirty0 or (if (composer.changedInstance(onClick)) 32 else 16)
            } else {
                dirty0
            }
            // 18 is 2 + 16, meaning both fields are unchanged; 0x5b keeps bit 0 plus the low and
            // high bit of the two fields, so skipping also needs the force bit clear.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val empty = EmptyModifier.instance
                val fill = androidx.compose.foundation.layout.c_2.c
                val policy = ColumnLayout.policy(Arrangements.center, Alignments.centerHorizontally, composer, 54)
                val hash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = Materializer.materialize(fill, composer)
                val factory = NodeSetters.create
                if (composer.applier !is Applier) {
                    Runtime.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Runtime.set(policy, NodeSetters.setPolicy, composer)
                Runtime.set(localMap, NodeSetters.setLocalMap, composer)
                val setHash = NodeSetters.setHash
                if (composer.inserting || composer.rememberedValue() != hash) {
                    Hashing.applyHash(hash, composer, hash, setHash)
                }
                Runtime.set(materialized, NodeSetters.setModifier, composer)
                // dirty and 0xe forwards messageRes's change field to the loader.
                h_2.c(
                    PainterResources.load(messageRes, composer, dirty and 0xe),
                    "Empty state",
                    null,
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    56,
                    124
                )
                val spacing = 16f
                Spacing.spacer(androidx.compose.foundation.layout.c_2.e(empty, spacing), composer)
                val style = (composer.consume(TypographyLocal.local) as Typography).headline
                Texts.text(
                    h_2.b0(StringIds.no_data_for_current_period, composer), null, AppColors.textPrimary, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530
                )
                val buttonModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(empty, 1f),
                    spacing
                )
                val label = h_2.b0(StringIds.try_another_date_range, composer)
                composer.startReplaceGroup(-1034446780)
                val onClickChanged = (dirty and 0x70) == 32
                var remembered = composer.rememberedValue()
                // Same remember pattern as CoverCard: the wrapper lambda is replaced only when
                // onClick was marked changed (32) or nothing is stored yet.
                if (onClickChanged || remembered === ComposerEmpty.empty) {
                    remembered = { onClick() }
                    composer.updateRememberedValue(remembered)
                }
                val click = remembered as Function0<Unit>
                composer.endGroup(false)
                h_2.e(buttonModifier, label, false, 0L, 0L, click, composer, 6, 28)
                composer.endGroup(true)
            }
            // Unlike the other functions here, the rerun is stored as a ClickableLabelContent
            // holding messageRes, onClick and the original changed value, not as a lambda.
            val restartScope = y1.q_2.wrap(composer).t()
            if (restartScope != null) {
                restartScope.d = ClickableLabelContent(messageRes, onClick as () -> Unit, changed, 0)
            }
        }

        /**
         * Divides a by b with the given rounding mode, starting from the truncated quotient; a b
         * of zero makes a / b throw ArithmeticException. Example: 7 and 2 give div 3 with
         * remainder 1.
         */
        fun divideRounded(a: Long, b: Long, mode: RoundingMode): Long {
            val div = a / b
            // rem keeps the sign of a; for example, -7 and 2 give div -3 and rem -1.
            val rem = a - b * div // equal to a % b
            // Exact quotients need no rounding in any mode, including UNNECESSARY.
            if (rem == 0L) {
                return div
            }
            /*
         * Normal Java division rounds towards 0, consistent with RoundingMode.DOWN. We just have to
         * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign
         * of a / b, and the relationship between the remainder and the denominator.
         */
            val signum = 1 or ((a xor b) shr (Long.SIZE_BITS - 1)).toInt()
            // signum is 1 when a and b share a sign and -1 otherwise: the arithmetic shift spreads
            // the sign bit of a xor b to every bit, and or-ing with 1 leaves 1 or -1. For -7 and 2
            // it is -1, so FLOOR moves -3 to -4 while CEILING keeps -3.
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                }

                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem =
                        abs(rem) // if rem is Long.MIN_VALUE, absRem will be negative too, and the comparison after is false
                    // Compares 2 * |rem| with |b| without doubling, which avoids overflow. For 7
                    // and 2 this gives 1 - (2 - 1) = 0, an exact half.
                    val cmpRemToHalfDivisor = absRem - (b.absoluteValue - absRem)
                    // On an exact half, HALF_UP moves away from zero, HALF_DOWN stays, and
                    // HALF_EVEN moves only when div is odd. For 7 and 2, div 3 is odd, so HALF_UP
                    // and HALF_EVEN give 4 and HALF_DOWN gives 3.
                    if (cmpRemToHalfDivisor == 0L) { // exactly half
                        mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (div and 1L) != 0L)
                    } else {
                        cmpRemToHalfDivisor > 0L // closer to the higher value
                    }
                }

                else -> throw AssertionError()
            }
            // An increment moves one step away from zero, in the direction of the true quotient's
            // sign.
            return if (increment) div + signum else div
        }

        fun isEqual(x: Int, y: Int): Boolean = x == y

        /**
         * Throws IllegalArgumentException naming paramName when value is null; if paramName is
         * null as well, the !! throws NullPointerException before the message is built.
         */
        fun requireNonNull(value: Any?, paramName: String?) {
            if (value == null) {
                throw IllegalArgumentException("${paramName!!} can not be null")
            }
        }

        /**
         * Looks up resId through AppCompat's shared ResourceManagerInternal for the given context;
         * the result may be null.
         */
        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }
    }
}
