/*
 * Emits two Compose pieces of a history card through one three-argument function, and the variant
 * set by the constructor picks which one. Variant 0 builds a column holding a header row (title,
 * spacer, optional arrow), a divider and a row of three metric entries read from a MeasureData2.
 * Variant 1 draws a dimmed box over a caller-supplied modifier, with a play or pause icon that
 * carries a remembered click action. Both paths drive the composer by hand: start a reusable node,
 * create or reuse it, push policy, locals, key hash and modifier, then close it. Every
 * startReusable is paired with a later endGroup(true), and every startGroup with an
 * endGroup(false), so any edit must keep that nesting.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui2

import android.support.v4.media.session.h_2
import androidx.compose.ui.Modifier as FillElement
import app.ui.common.ComposeHelpers
import functions.TriFunction
import graphics.ColorOps
import graphics.GraphicsDefaults
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnLayouts
import layout.LayoutHelpers
import layout.RowLayouts
import layout.RowScopeHolder
import material.Dividers
import material.TextComposables
import material.TypeScale
import material.TypeScaleLocals
import node.NodeSetters
import app.player.ui.AutoHideClickAction
import records.MeasureData2
import app.di.DrawableIds
import app.di.StringIds
import runtime.ComposerMarkers
import runtime.CompositionComposer
import runtime.CompositionHelpers
import runtime.NodeApplier
import runtime.SharedHelpers
import runtime.ValueHolder
import app.compose.ui.ThemeColors
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import ui.UiModifier
import app.ui.AppUtils

/**
 * The meaning of the untyped fields depends on variant. In variant 0, text is the String title and
 * coolingDown the MeasureData2 summary. In variant 1, text is the base UiModifier and coolingDown
 * the ValueHolder handed to the click action.
 */
class HistoryCardLambda : TriFunction {

    /**
     * Only the constructors set it: the String/MeasureData2 constructor sets 0 and the
     * UiModifier/ValueHolder constructor sets 1, and invoke branches on it.
     */
    @JvmField
    val variant: Int

    @JvmField
    val text: Any

    /**
     * Variant 0 keys the remembered graphics-layer block on this flag. Variant 1 shows the pause
     * icon when it is true and the play icon when it is false.
     */
    @JvmField
    val playing: Boolean

    /**
     * In variant 0 a non-null value only makes the arrow icon appear, and the handler is not
     * called there. In variant 1 it must be non-null, because it is passed with !!, which throws
     * NullPointerException on null.
     */
    @JvmField
    val onClick: (() -> Unit)?

    @JvmField
    val coolingDown: Any

    constructor(text: UiModifier, playing: Boolean, onClick: (() -> Unit)?, coolingDown: ValueHolder) {
        variant = 1
        this.text = text
        this.playing = playing
        this.onClick = onClick
        this.coolingDown = coolingDown
    }

    constructor(playing: Boolean, text: String, onClick: (() -> Unit)?, coolingDown: MeasureData2) {
        variant = 0
        this.playing = playing
        this.text = text
        this.onClick = onClick
        this.coolingDown = coolingDown
    }

    /**
     * scope is not read in either branch. composerArg must be a CompositionComposer, and in
     * variant 0 changedArg must be a Number carrying the change bits.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            0 -> {
                // Card content: header row with the title and an optional arrow, a divider, then the metric rows.
                val composer = composerArg as CompositionComposer
                val changed = (changedArg as Number).toInt()
                // The card is skipped only when the masked bits equal exactly 16 and the composer
                // allows skipping. For example, changed = 0x10 masks to 16 and may skip, while
                // 0x11 masks to 17 and recomposes.
                if ((changed and 0x51) == 16 && composer.canSkip()) {
                    composer.skipGroup()
                } else {
                    val modifierCompanion = ModifierCompanion.instance
                    composer.startGroup(323193613)
                    val active = playing
                    val activeChanged = composer.changedBoolean(active)
                    // The layer block is cached in the composer and rebuilt only when playing
                    // differs from the last pass or nothing has been stored yet (the empty
                    // marker). Recompositions with the same flag therefore reuse the same function
                    // instance.
                    var layerBlock = composer.rememberedValue()
                    if (activeChanged || layerBlock === ComposerMarkers.empty) {
                        layerBlock = GraphicsLayerLambda(active, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    val layerFunction = layerBlock as Function1<*, *>
                    composer.endGroup(false)
                    val cardModifier = androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.ui.graphics.a_2.a(modifierCompanion, layerFunction), null, 3
                    )
                    val columnPolicy = ColumnLayouts.columnPolicy(
                        Arrangements.columnSpacing, Alignments.columnAlignment, composer, 54
                    )
                    val columnKey = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(cardModifier, composer)
                    val nodeFactory = NodeSetters.factory
                    // The applier check is computed once and reused for all three nodes in this
                    // branch, so a wrong applier is reported before each node.
                    val hasNodeApplier = composer.applier is NodeApplier
                    if (!hasNodeApplier) {
                        CompositionHelpers.reportInvalidApplier()
                    }
                    // Column node: while inserting, a new node comes from the factory; otherwise
                    // the node already at this position is reused and only its properties are
                    // updated below.
                    composer.startReusable()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setPolicy
                    CompositionHelpers.applyUpdate(columnPolicy, setPolicy, composer)
                    val setLocals = NodeSetters.setLocals
                    CompositionHelpers.applyUpdate(columnLocals, setLocals, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The compound key hash is written only on first insertion or when it differs
                    // from the remembered value, so unchanged passes skip that update.
                    if (composer.inserting || composer.rememberedValue() != columnKey) {
                        SharedHelpers.updateCompositeKey(columnKey, composer, columnKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    CompositionHelpers.applyUpdate(columnModifier, setModifier, composer)

                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // The same 12f padding value is passed for the header row and again for the
                    // metrics row.
                    val padding = 12f
                    val headerModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, padding)
                    val headerAlignment = Alignments.headerAlignment
                    val headerPolicy = RowLayouts.rowPolicy(Arrangements.headerSpacing, headerAlignment, composer, 54)
                    val headerKey = composer.compoundKeyHash
                    val headerLocals = composer.currentLocals()
                    val headerNodeModifier = ModifierMaterializer.materialize(headerModifier, composer)
                    if (!hasNodeApplier) {
                        CompositionHelpers.reportInvalidApplier()
                    }
                    // Header row node, nested in the column; it stays open until the
                    // endGroup(true) that follows the arrow group.
                    composer.startReusable()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    CompositionHelpers.applyUpdate(headerPolicy, setPolicy, composer)
                    CompositionHelpers.applyUpdate(headerLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != headerKey) {
                        SharedHelpers.updateCompositeKey(headerKey, composer, headerKey, setKeyHash)
                    }
                    CompositionHelpers.applyUpdate(headerNodeModifier, setModifier, composer)

                    val rowScope = RowScopeHolder.instance
                    val labelStyle = (composer.consume(TypeScaleLocals.local) as TypeScale).labelStyle
                    val labelColor = ThemeColors.labelText
                    // text must be a String in this variant; otherwise the cast throws
                    // ClassCastException.
                    val title = text as String
                    TextComposables.text(
                        title, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, composer, 384, 0, 65530
                    )
                    LayoutHelpers.spacer(RowScopeHolder.weight(rowScope, modifierCompanion, 1.0f), composer)
                    // The optional arrow sits in its own group, so switching onClick between null
                    // and non-null changes only this group's content and leaves the later
                    // siblings' slots in place.
                    composer.startGroup(576737133)
                    if (onClick != null) {
                        h_2.c(
                            AppUtils.loadVectorPainter(DrawableIds.ic_arrow_right_history, composer, 0), title,
                            modifierCompanion, null, null, 0.0f, null, composer, 392, 120
                        )
                    }
                    composer.endGroup(false)
                    // Closes the header row; the divider and the metrics row that follow are its
                    // siblings inside the column.
                    composer.endGroup(true)

                    Dividers.divider(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0.0f, 0.0f, 3
                        ),
                        0.0f, ThemeColors.divider, composer, 390, 2
                    )

                    val metricsModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), padding
                    )
                    val metricsPolicy = RowLayouts.rowPolicy(
                        LayoutHelpers.metricsSpacing, Alignments.metricsAlignment, composer, 6
                    )
                    val metricsKey = composer.compoundKeyHash
                    val metricsLocals = composer.currentLocals()
                    val metricsNodeModifier = ModifierMaterializer.materialize(metricsModifier, composer)
                    if (!hasNodeApplier) {
                        CompositionHelpers.reportInvalidApplier()
                    }
                    // Metrics row node; its three metric entries are emitted before the
                    // endGroup(true) that closes it.
                    composer.startReusable()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    CompositionHelpers.applyUpdate(metricsPolicy, setPolicy, composer)
                    CompositionHelpers.applyUpdate(metricsLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != metricsKey) {
                        SharedHelpers.updateCompositeKey(metricsKey, composer, metricsKey, setKeyHash)
                    }
                    CompositionHelpers.applyUpdate(metricsNodeModifier, setModifier, composer)

                    val heartRateLabel = h_2.b0(StringIds.heart_rate, composer)
                    // coolingDown must be a MeasureData2 here. Each average is truncated toward
                    // zero before formatting, so an avgHeartRate of 72.8 reaches the bpm string as
                    // "72".
                    val summary = coolingDown as MeasureData2
                    ComposeHelpers.metricRow(
                        DrawableIds.ic_history_heart_rate, 0, heartRateLabel,
                        h_2.c0(StringIds.bpm_data, arrayOf<Any>(summary.avgHeartRate.toInt().toString()), composer),
                        composer
                    )
                    val hrvLabel = h_2.b0(StringIds.hrv, composer)
                    ComposeHelpers.metricRow(
                        DrawableIds.ic_history_hrv, 0, hrvLabel,
                        h_2.c0(StringIds.hrv_data, arrayOf<Any>(summary.avgHrv.toInt().toString()), composer),
                        composer
                    )
                    val stressLabel = h_2.b0(StringIds.stress, composer)
                    ComposeHelpers.metricRow(
                        DrawableIds.ic_history_stress, 0, stressLabel,
                        h_2.c0(StringIds.stress_data, arrayOf<Any>(summary.avgStress.toInt().toString()), composer),
                        composer
                    )
                    // The first call closes the metrics row, and the second closes the column
                    // opened at the top of this branch.
                    composer.endGroup(true)
                    composer.endGroup(true)
                }
                Unit
            }
            else -> {
                // Dimmed full-size overlay with a play/pause toggle icon.
                val composer = composerArg as CompositionComposer
                val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
                // text must be a UiModifier here; it is chained with the fillMax element, and the
                // fixed color is passed through withAlpha with 0.4f.
                val overlayModifier = androidx.compose.foundation.a_2.b(
                    (text as UiModifier).then(fillMax),
                    ColorOps.withAlpha(0.4f, GraphicsDefaults.colorOf(4280032284L)),
                    GraphicsDefaults.rectShape
                )
                val boxPolicy = BoxLayouts.boxPolicy(Alignments.overlayAlignment, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(overlayModifier, composer)
                val nodeFactory = NodeSetters.factory
                if (composer.applier !is NodeApplier) {
                    CompositionHelpers.reportInvalidApplier()
                }
                // The box node opened here is closed by the final endGroup(true), after the icon
                // has been emitted inside it.
                composer.startReusable()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                CompositionHelpers.applyUpdate(boxPolicy, NodeSetters.setPolicy, composer)
                CompositionHelpers.applyUpdate(boxLocals, NodeSetters.setLocals, composer)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    SharedHelpers.updateCompositeKey(boxKey, composer, boxKey, setKeyHash)
                }
                CompositionHelpers.applyUpdate(boxModifier, NodeSetters.setModifier, composer)
                val active = playing
                // The icon follows playing: the pause drawable while it is true, the play drawable
                // while it is false.
                val icon = AppUtils.loadVectorPainter(
                    if (!active) DrawableIds.ic_workouts_play else DrawableIds.ic_workouts_pause, composer, 0
                )
                val modifierCompanion = ModifierCompanion.instance
                composer.startGroup(-927884991)
                val activeChanged = composer.changedBoolean(active)
                val clickHandler = onClick
                // The click action is rebuilt when playing changes, when the handler instance
                // changes, or when nothing has been remembered yet. Otherwise the cached action is
                // reused.
                val inputsChanged = activeChanged or composer.changedInstance(clickHandler)
                var clickAction = composer.rememberedValue()
                if (inputsChanged || clickAction === ComposerMarkers.empty) {
                    // This needs a non-null onClick and a ValueHolder in coolingDown. A null
                    // handler throws NullPointerException whenever the action is built or rebuilt.
                    clickAction = AutoHideClickAction(active, clickHandler!!, coolingDown as ValueHolder, 3)
                    composer.updateRememberedValue(clickAction)
                }
                val clickFunction = clickAction as Function0<*>
                composer.endGroup(false)
                h_2.c(
                    icon, null, androidx.compose.foundation.c_2.c(modifierCompanion, false, null, clickFunction, 7),
                    null, null, 0.0f, null, composer, 56, 120
                )
                composer.endGroup(true)
                Unit
            }
        }
    }
}
