/*
 * Builds the content of two kinds of card by driving a slot-based composer by hand, with the case
 * picked by an index stored at construction. Case 0 draws a clickable workout exercise row: a
 * rounded 64-unit cover image loaded from the model's cover URL, the title and a formatted
 * duration. Any other index draws an info entry: a header row with icon, title and info button, a
 * description and a card, plus an optional extra box. Both paths emit nested layout nodes in a
 * fixed open and close order and cache their click lambdas in remembered slots, so the order of
 * composer calls must be kept intact.
 */
package app.ui.home

import app.profile.ClickCallbackLambda
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.ui2.DispatchingLambda
import app.ui.compose.VelviTorScreenLambda as IndexedComposableLambda
import draw.ClipModifiers
import app.workout.ui.WorkoutExerciseUiModel
import functions.TriFunction
import groups.ComposerGroups
import imagecompose.RemoteImages
import app.imageload.CachePolicy
import app.imageload.ImageRequestBuilder
import app.ui7.IndicationData
import lambdas.ComposableLambdaFactory
import layoutcore.Arrangements
import layoutcore.BoxLayouts
import layoutcore.ColumnLayouts
import layoutcore.RowLayouts
import layoutcore.RowScopeImpl
import layoutcore.Spacers
import material.CardComposables
import material.CardStyles
import material.TextComposables
import material.TypographyLocals
import material.TypographyValues
import node.ComposeUiNodeSetters
import app.di.DrawableIds
import app.di.StringIds
import app.ui.AppUtils
import runtime.ComposerDefaults
import runtime.KeyHashUpdates
import runtime.NodeApplier
import runtime.NodeUpdates
import runtime.SlotComposer
import runtime.StateHolder
import shapes.CardShapes
import text.TextStyleData
import textstyle.TextAlignSpec
import app.ui3.LevelRanges
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import ui.UiModifier
import uilayout.ContentScales

/**
 * Holds the six untyped captures that invoke casts per case: in case 0, callback is a Function1,
 * data a WorkoutExerciseUiModel, action a UiModifier for the image, handler a StateHolder, and
 * enabled gates the click. Otherwise, callback is an IndicationData, data a Context, handler a
 * Function0<Unit> for the info icon, action a Function0 for the card click, and enabled adds a
 * trailing box. A capture of the wrong type throws ClassCastException when it is cast.
 */
class WorkoutCardContent(
    @JvmField val caseIndex: Int,
    @JvmField val callback: Any?,
    @JvmField val data: Any?,
    @JvmField val action: Any?,
    @JvmField val handler: Any?,
    @JvmField val enabled: Boolean,
) : TriFunction {
    /**
     * Runs the branch chosen by caseIndex against the SlotComposer passed as composerIn and always
     * returns Unit; scope is not read in either branch.
     */
    override fun invoke(scope: Any?, composerIn: Any?, changed: Any?): Any? {
        val enabledValue = enabled
        val actionValue = action
        // Sentinel that rememberedValue returns for a slot that has never been written; each
        // remember block below compares against it by identity.
        val empty = ComposerDefaults.empty
        val hVal = handler
        val rowScope = RowScopeImpl.instance
        val modifier = ModifierCompanion.instance

        // Index 0 selects the exercise row and every other value falls to the info entry, so there
        // is no failure path for unknown indexes.
        return when (caseIndex) {
            // Card content for a single workout exercise
            0 -> {
                val composer = composerIn as SlotComposer
                val bitmask = (changed as Number).toInt()

                // Skips the whole body only when the masked change bits equal 16 and the composer
                // allows skipping: a bitmask of 16 gives 16 and 81 = 16 and may skip, while 17
                // gives 17 and 81 = 17 and always recomposes.
                if ((bitmask and 81) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the remembered click handler in its own replaceable group, which is
                    // closed again before any node is emitted.
                    composer.startReplaceGroup(-654188660)
                    val callbackVal = callback as Function1<*, *>
                    var changedFlag = composer.changed(callbackVal)
                    val dataVal = data as WorkoutExerciseUiModel

                    changedFlag = changedFlag or composer.changed(dataVal)
                    // Reuses the cached handler unless the callback or the model changed, or the
                    // slot is still empty; only then is a new DispatchingLambda built from the
                    // model and the callback and stored back.
                    var clickHandler = composer.rememberedValue()
                    if (changedFlag || clickHandler === empty) {
                        clickHandler = DispatchingLambda(5, dataVal, callbackVal)
                        composer.updateRememberedValue(clickHandler)
                    }
                    val onClick = clickHandler as Function0<*>
                    composer.end(false)

                    // The enabled flag and the remembered onClick both feed the click modifier of
                    // the outermost box, so a disabled card still composes but is built with
                    // enabled set to false.
                    val clickModifier = androidx.compose.foundation.c_2.c(modifier, enabledValue, null, onClick, 6)
                    val sizeModifier = androidx.compose.foundation.layout.c_2.d(clickModifier, 1.0f)
                    val topStart = Alignments.topStart
                    val alignmentVal = BoxLayouts.boxMeasurePolicy(topStart, false)
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node is started, because starting the node changes the composer's
                    // position.
                    val location = composer.compoundKeyHash
                    val parentData = composer.currentLocals()
                    val composedModifier = ComposedModifiers.materialize(sizeModifier, composer)
                    val nodeSetter = ComposeUiNodeSetters.nodeFactory
                    val hasApplier = composer.applier is NodeApplier

                    // Emitting a layout node needs a NodeApplier; without one, invalidApplier is
                    // called and a NullPointerException is thrown, so composition stops here.
                    if (!hasApplier) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    // Starts a reusable node and either creates a fresh one from the node factory
                    // on first insertion or reuses the existing node on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeSetter)
                    } else {
                        composer.useNode()
                    }

                    val policySetter = ComposeUiNodeSetters.setMeasurePolicy
                    NodeUpdates.setValue(alignmentVal, policySetter, composer)
                    val localSetter = ComposeUiNodeSetters.setLocals
                    NodeUpdates.setValue(parentData, localSetter, composer)
                    val keySetter = ComposeUiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the remembered
                    // value differs from the current hash, which avoids rewriting an unchanged
                    // node.
                    if (composer.inserting || composer.rememberedValue() != location) {
                        KeyHashUpdates.updateCompositeKeyHash(location, composer, location, keySetter)
                    }
                    val modSetter = ComposeUiNodeSetters.setModifier
                    // The modifier is set last; it is the only node property that carries the
                    // click behavior.
                    NodeUpdates.setValue(composedModifier, modSetter, composer)

                    // The inner row gets its own modifier chain from the plain companion with 12f
                    // padding, so the click stays on the outer box alone.
                    val boxRowMod = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val paddingMod = androidx.compose.foundation.layout.a_2.j(boxRowMod, 12f)
                    val verticalAlign = Alignments.centerVertically
                    // The row uses spaced horizontal arrangement and centers its children
                    // vertically, which lines up the image and the text columns.
                    val columnRow = RowLayouts.rowMeasurePolicy(Arrangements.horizontalSpaced, verticalAlign, composer, 54)
                    val currentLocation = composer.compoundKeyHash
                    val compositionData = composer.currentLocals()
                    val paddingComposed = ComposedModifiers.materialize(paddingMod, composer)

                    if (!hasApplier) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeSetter)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.setValue(columnRow, policySetter, composer)
                    NodeUpdates.setValue(compositionData, localSetter, composer)
                    if (composer.inserting || composer.rememberedValue() != currentLocation) {
                        KeyHashUpdates.updateCompositeKeyHash(currentLocation, composer, currentLocation, keySetter)
                    }
                    NodeUpdates.setValue(paddingComposed, modSetter, composer)

                    // The 64f size is applied twice: once to the clipping box, which is rounded at
                    // 8f, and once to the image modifier built from the action capture.
                    val imageSize = 64f
                    val imgRowMod = ClipModifiers.clip(
                        androidx.compose.foundation.layout.c_2.m(modifier, imageSize),
                        CardShapes.rounded(8f),
                    )
                    val imgBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false)
                    val imgLocation = composer.compoundKeyHash
                    val imgCompositionData = composer.currentLocals()
                    val imgRowCompose = ComposedModifiers.materialize(imgRowMod, composer)

                    // Third node of this branch, the rounded image box, follows the same
                    // create-or-reuse and property setup as the two nodes above it.
                    if (!hasApplier) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeSetter)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.setValue(imgBoxPolicy, policySetter, composer)
                    NodeUpdates.setValue(imgCompositionData, localSetter, composer)
                    if (composer.inserting || composer.rememberedValue() != imgLocation) {
                        KeyHashUpdates.updateCompositeKeyHash(imgLocation, composer, imgLocation, keySetter)
                    }
                    NodeUpdates.setValue(imgRowCompose, modSetter, composer)

                    // The caller-supplied action modifier is the base for the image itself, so any
                    // sizing or drawing it carries is combined with the 64f size.
                    val exerciseImgMod = androidx.compose.foundation.layout.c_2.m(actionValue as UiModifier, imageSize)
                    val imgTitle = dataVal.title
                    val scale = ContentScales.primary

                    // Reads the Android Context from LocalContext; this requires a composition
                    // that provides it.
                    val imageBuilder = ImageRequestBuilder(
                        composer.consume(LocalContext) as Context,
                    )
                    val imageUrl = dataVal.cover
                    imageBuilder.data = imageUrl
                    imageBuilder.diskCachePolicy = CachePolicy.ENABLED
                    imageBuilder.memoryCachePolicy = CachePolicy.ENABLED
                    // The cover URL is both the request data and the disk and memory cache key,
                    // with both caches enabled, so equal URLs share a cached image.
                    imageBuilder.diskCacheKey = imageUrl
                    imageBuilder.memoryCacheKey(imageUrl)
                    imageBuilder.prepare()
                    // The default exercise drawable is set as the placeholder, shown until the
                    // remote image loads.
                    imageBuilder.placeholder(DrawableIds.bg_workouts_exercise_default)
                    val imgRequest = imageBuilder.build()

                    // Two remembered lambdas are created under separate group keys; both wrap the
                    // same StateHolder and differ only in the selector 0 or 1.
                    composer.startReplaceGroup(203455139)
                    var pickerLambda = composer.rememberedValue()
                    val state = hVal as StateHolder
                    // Unlike the click handler, this lambda is created only when the slot is
                    // empty, so a later change of the handler capture does not replace it.
                    if (pickerLambda === empty) {
                        pickerLambda = StateSetterLambda(state, 0)
                        composer.updateRememberedValue(pickerLambda)
                    }
                    val pickerCallback = pickerLambda as Function1<*, *>

                    // The second lambda is read after switchGroup moves to a different group key,
                    // so it occupies its own slot and does not overwrite the first.
                    var weightLambda = ComposerGroups.switchGroup(203456643, composer, false)
                    if (weightLambda === empty) {
                        weightLambda = StateSetterLambda(state, 1)
                        composer.updateRememberedValue(weightLambda)
                    }
                    val weightCallback = weightLambda as Function1<*, *>
                    // Closes the remember group before the image call, keeping the remembered
                    // slots separate from the image's own groups.
                    composer.end(false)

                    // The title doubles as the image's description, and both StateHolder lambdas
                    // are passed as the image's two function arguments.
                    RemoteImages.image(
                        imgRequest,
                        imgTitle,
                        exerciseImgMod,
                        pickerCallback,
                        weightCallback,
                        scale,
                        composer,
                        113246216,
                        64120,
                    )
                    // Closes the rounded image box; the text that follows belongs to the row.
                    composer.end(true)

                    // The title takes weight 1.0 inside the row plus 16f padding, so it fills the
                    // width left over next to the image.
                    val textMod = androidx.compose.foundation.layout.a_2.j(
                        RowScopeImpl.weight(rowScope, modifier, 1.0f),
                        16f,
                    )
                    val typography = TypographyLocals.localTypography
                    // Copies the body style with only the primary color changed; the other
                    // arguments pass zero or null defaults under the given mask.
                    val titleStyle = TextStyleData.copyStyle(
                        (composer.consume(typography) as TypographyValues).bodyStyle,
                        LevelRanges.textPrimary,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777214,
                    )
                    TextComposables.text(
                        dataVal.title,
                        textMod,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        2,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        3072,
                        57340,
                    )

                    // The duration string comes from the exercise_duration resource, with
                    // durationSec as its single format argument.
                    TextComposables.text(
                        android.support.v4.media.session.h_2.c0(
                            StringIds.exercise_duration,
                            arrayOf<Any?>(dataVal.durationSec),
                            composer,
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TextStyleData.copyStyle(
                            (composer.consume(typography) as TypographyValues).smallStyle,
                            LevelRanges.textSecondary,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777214,
                        ),
                        composer,
                        0,
                        0,
                        65534,
                    )

                    // The first end closes the row and the second closes the clickable outer box,
                    // matching the two nodes opened earlier in this branch.
                    composer.end(true)
                    composer.end(true)
                }
                // Both the skip path and the full path reach this Unit result.
                Unit
            }
            // Card content for an info entry with icon, title and expandable description
            else -> {
                val composer = composerIn as SlotComposer
                val bitmask = (changed as Number).toInt()

                // Uses the same skip rule as case 0, so the bitmask 16 example applies here
                // unchanged.
                if ((bitmask and 81) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer box uses the plain companion modifier and top-start alignment, and
                    // it stays open until the final end of this branch.
                    val alignment = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false)
                    val currentLocation = composer.compoundKeyHash
                    val parentData = composer.currentLocals()
                    val boxModifier = ComposedModifiers.materialize(modifier, composer)
                    val nodeSetter = ComposeUiNodeSetters.nodeFactory
                    val hasApplier = composer.applier is NodeApplier

                    if (!hasApplier) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeSetter)
                    } else {
                        composer.useNode()
                    }

                    val policySetter = ComposeUiNodeSetters.setMeasurePolicy
                    NodeUpdates.setValue(alignment, policySetter, composer)
                    val localSetter = ComposeUiNodeSetters.setLocals
                    NodeUpdates.setValue(parentData, localSetter, composer)
                    val keySetter = ComposeUiNodeSetters.setCompositeKeyHash

                    if (composer.inserting || composer.rememberedValue() != currentLocation) {
                        KeyHashUpdates.updateCompositeKeyHash(currentLocation, composer, currentLocation, keySetter)
                    }
                    val modSetter = ComposeUiNodeSetters.setModifier
                    NodeUpdates.setValue(boxModifier, modSetter, composer)

                    // This value is read here but used only at the end, to build the modifier of
                    // the conditional box.
                    val columnPolicy = androidx.compose.foundation.layout.b_2.a
                    val paddingMod = androidx.compose.foundation.layout.a_2.j(modifier, 16f)
                    val verticalAlign = Arrangements.verticalTop
                    val horizontalAlign = Alignments.centerHorizontally
                    // The column stacks its children from the top and centers them horizontally,
                    // inside 16f padding.
                    val columnLayout = ColumnLayouts.columnMeasurePolicy(verticalAlign, horizontalAlign, composer, 54)
                    val columnLocation = composer.compoundKeyHash
                    val columnData = composer.currentLocals()
                    val columnComposed = ComposedModifiers.materialize(paddingMod, composer)

                    if (!hasApplier) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeSetter)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.setValue(columnLayout, policySetter, composer)
                    NodeUpdates.setValue(columnData, localSetter, composer)
                    if (composer.inserting || composer.rememberedValue() != columnLocation) {
                        KeyHashUpdates.updateCompositeKeyHash(columnLocation, composer, columnLocation, keySetter)
                    }
                    NodeUpdates.setValue(columnComposed, modSetter, composer)

                    // The header row centers its children vertically and starts from the left
                    // edge.
                    val columnBoxMod = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val spaceAlign = Alignments.centerVertically
                    val spaceColumnLayout = RowLayouts.rowMeasurePolicy(Arrangements.horizontalStart, spaceAlign, composer, 54)
                    val spaceLocation = composer.compoundKeyHash
                    val spaceData = composer.currentLocals()
                    val spaceComposed = ComposedModifiers.materialize(columnBoxMod, composer)

                    if (!hasApplier) {
                        NodeUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeSetter)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.setValue(spaceColumnLayout, policySetter, composer)
                    NodeUpdates.setValue(spaceData, localSetter, composer)
                    if (composer.inserting || composer.rememberedValue() != spaceLocation) {
                        KeyHashUpdates.updateCompositeKeyHash(spaceLocation, composer, spaceLocation, keySetter)
                    }
                    NodeUpdates.setValue(spaceComposed, modSetter, composer)

                    // The IndicationData supplies the icon, title, description and card color, and
                    // the Context resolves each text on demand.
                    val cardData = callback as IndicationData
                    val icon = AppUtils.loadPainter(cardData.icon, composer, 0)
                    val title = cardData.title
                    val context = data as Context
                    // The resolved title is passed alongside the icon, and the same title is
                    // resolved again for the text and for the info button.
                    android.support.v4.media.session.h_2.c(
                        icon,
                        title.resolve(context),
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        8,
                        124,
                    )
                    // An 8f spacer separates the icon from the title.
                    Spacers.spacer(
                        androidx.compose.foundation.layout.c_2.q(modifier, 8f),
                        composer,
                    )

                    val typography = TypographyLocals.localTypography
                    // This value is a header text style despite its name, and the primary color is
                    // passed to the text separately.
                    val titleColor = (composer.consume(typography) as TypographyValues).headerStyle
                    val titleText = title.resolve(context)
                    val textOpacity = LevelRanges.textPrimary
                    TextComposables.text(
                        titleText,
                        null,
                        textOpacity,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        titleColor,
                        composer,
                        384,
                        0,
                        65530,
                    )

                    // A spacer with weight 1.0 sits between the title and the info icon inside the
                    // header row.
                    val spaceMod = RowScopeImpl.weight(rowScope, modifier, 1.0f)
                    Spacers.spacer(spaceMod, composer)

                    // The info click wrapper is remembered and rebuilt only when the handler
                    // function changes or the slot is empty.
                    composer.startReplaceGroup(-2106696515)
                    val hVal2 = hVal as Function0<Unit>
                    val changedFlag = composer.changed(hVal2)
                    var infoLambda = composer.rememberedValue()
                    if (changedFlag || infoLambda === empty) {
                        infoLambda = ClickCallbackLambda(hVal2, 11)
                        composer.updateRememberedValue(infoLambda)
                    }
                    val infoCallback = infoLambda as Function0<Unit>
                    composer.end(false)

                    // The remembered info callback is attached to the info icon's modifier, so
                    // only that icon reacts to it.
                    val infoClickable = android.support.v4.media.session.h_2.B(modifier, infoCallback)
                    android.support.v4.media.session.h_2.c(
                        AppUtils.loadPainter(DrawableIds.ic_info_icon, composer, 0),
                        title.resolve(context),
                        infoClickable,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        8,
                        120,
                    )
                    // Closes the header row; the description and the card are added to the column.
                    composer.end(true)

                    // The description gets 24f padding, the body style, the primary color and an
                    // explicit text alignment.
                    val descPadding = androidx.compose.foundation.layout.a_2.j(modifier, 24f)
                    val descStyle = (composer.consume(typography) as TypographyValues).bodyStyle
                    val descText = cardData.description.resolve(context)
                    TextComposables.text(
                        descText,
                        descPadding,
                        textOpacity,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignSpec(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        descStyle,
                        composer,
                        432,
                        0,
                        65016,
                    )

                    // The card colors are derived from the entry's own color, so each info entry
                    // can be tinted differently.
                    val cardPadding = CardStyles.contentPadding
                    val contentColor = CardStyles.cardColors(
                        cardData.color,
                        0L,
                        composer,
                        14,
                    )
                    val cardSize = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.t(modifier, null, 3),
                        200f,
                        0.0f,
                        2,
                    )
                    val cardShape = CardShapes.cardShape()
                    // The card body is a remembered composable lambda that closes over the entry
                    // and the context, and it is stored under a fixed key.
                    val lambda = ComposableLambdaFactory.rememberLambda(
                        1422186949,
                        IndexedComposableLambda(3, cardData, context),
                        composer,
                    )
                    // The card's click runs the action capture, which must be a Function0 or the
                    // cast fails.
                    CardComposables.card(
                        actionValue as Function0<*>,
                        cardSize,
                        false,
                        cardShape,
                        contentColor,
                        null,
                        null,
                        null,
                        null,
                        lambda,
                        composer,
                        805306416,
                        484,
                    )

                    // Closes the column, so the conditional box below is added to the outer box as
                    // a sibling of the column.
                    composer.end(true)
                    // The conditional box sits in its own replaceable group, so toggling enabled
                    // adds or removes it without disturbing the surrounding slots.
                    composer.startReplaceGroup(-258024271)
                    if (enabledValue) {
                        val resetModifier = android.support.v4.media.session.h_2.Z(
                            columnPolicy.b(modifier),
                        )
                        BoxLayouts.box(
                            resetModifier,
                            composer,
                            0,
                        )
                    }
                    composer.end(false)

                    // Closes the outer box opened at the start of this branch.
                    composer.end(true)
                }
                Unit
            }
        }
    }
}
