/*
 * Builds a centered row of previous, play/pause and next buttons on the same translucent
 * background as the overlay. The row node is emitted by hand through the Composer, and each button
 * remembers an AutoHideClickAction in its own replace group, rebuilding it only when isPlaying or
 * its callback instance changes. All three actions share showState, so any tap can hide the
 * controls while paused.
 */
package app.player.ui

import android.support.v4.media.session.h_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.InternalComposeApi
import app.di.DrawableIds
import kotlin.Function3
import graphics.ColorOps as Color
import graphics.Graphics
import layout.Arrangement
import layout.RowMeasurePolicy
import layout.SpacerLayout
import node.ComposeUiNodeCompanion
import resources.PainterResources
import runtime.Applier
import runtime.Composer
import runtime.ComposerEmptyHolder
import runtime.ComposerHelpers
import androidx.compose.runtime.MutableState
import runtime.RuntimeUtils
import ui.Alignment
import ui.ComposedModifier
import ui.Modifier
import ui.ModifierCompanion

/**
 * Disabled flags only pick drawables here, and the three callbacks are reached only through the
 * wrapped click actions.
 */
@OptIn(InternalComposeApi::class)
internal class PlaybackControls(
    private val modifier: Modifier,
    private val previousDisabled: Boolean,
    private val isPlaying: Boolean,
    private val onPrevious: () -> Unit,
    private val onPlayPause: () -> Unit,
    private val nextDisabled: Boolean,
    private val onNext: () -> Unit,
    private val showState: MutableState<Boolean>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        val rowModifier =
            androidx.compose.foundation.a_2.b(
                modifier.then(androidx.compose.foundation.layout.c_2.c),
                Color.withAlpha(0.4f, Graphics.fromArgb(4280032284L)),
                Graphics.RectangleShape,
            )
        val verticalAlignment = Alignment.CenterVertically
        // Children are packed in the middle of the row horizontally and centred vertically.
        val measurePolicy = RowMeasurePolicy.create(Arrangement.Center, verticalAlignment, composer, 54)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentCompositionLocalMap
        val materialized = ComposedModifier.materialize(rowModifier, composer)
        val factory = ComposeUiNodeCompanion.nodeFactory
        // Emits the layout node and applies its policy, locals, key hash and modifier.
        if (composer.applier !is Applier) {
            ComposerHelpers.invalidApplier()
        }
        // Creates the row node on first composition and reuses it on recomposition; the matching
        // endNode comes after the third button.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        ComposerHelpers.update(measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer)
        ComposerHelpers.update(locals, ComposeUiNodeCompanion.setCompositionLocalMap, composer)
        val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            RuntimeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        ComposerHelpers.update(materialized, ComposeUiNodeCompanion.setModifier, composer)

        // When previousDisabled is set only the drawable changes; the click action below is
        // attached the same way.
        val previousIcon =
            PainterResources.painterResource(
                if (previousDisabled) DrawableIds.ic_previous_disabled else DrawableIds.ic_previous,
                composer,
                0,
            )
        val baseModifier = ModifierCompanion.instance
        // Shared by all three buttons so their modifiers are built from the same value.
        val iconSize = 32f
        val previousModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, iconSize)
        // The fixed group key keeps this button's remembered action in its own slot, separate from
        // the other two.
        composer.startReplaceGroup(-951344972)
        // Kotlin's or does not short-circuit, so both changed checks run and record their values
        // every time.
        val previousInvalid = composer.changed(isPlaying) or composer.changedInstance(onPrevious)
        var previousAction = composer.rememberedValue()
        val emptyValue = ComposerEmptyHolder.empty
        // On first composition the slot holds the empty marker, so an action is built; later, with
        // the same isPlaying and the same onPrevious instance, the stored one is reused, keeping
        // the click lambda stable.
        if (previousInvalid || previousAction === emptyValue) {
            // isPlaying becomes keepVisible, so a tap while playing leaves the controls shown and
            // a tap while paused hides them.
            previousAction = AutoHideClickAction(isPlaying, onPrevious, showState, 0)
            composer.updateRememberedValue(previousAction)
        }
        val previousClick = previousAction as () -> Unit
        composer.endReplaceGroup()
        h_2.c(
            previousIcon, null,
            androidx.compose.foundation.c_2.c(previousModifier, false, null, previousClick, 7), null, null, 0f, null,
            composer, 56, 120,
        )

        // The same 16f gap sits between each pair of buttons.
        val spacing = 16f
        SpacerLayout.Spacer(androidx.compose.foundation.layout.c_2.q(baseModifier, spacing), composer)

        // Shows the play drawable while paused and the pause drawable while playing.
        val playIcon =
            PainterResources.painterResource(
                if (!isPlaying) DrawableIds.ic_workouts_play else DrawableIds.ic_workouts_pause,
                composer,
                0,
            )
        val playModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, iconSize)
        composer.startReplaceGroup(-951329282)
        val playInvalid = composer.changed(isPlaying) or composer.changedInstance(onPlayPause)
        var playAction = composer.rememberedValue()
        if (playInvalid || playAction === emptyValue) {
            // Same rule as the previous button, with variant 1.
            playAction = AutoHideClickAction(isPlaying, onPlayPause, showState, 1)
            composer.updateRememberedValue(playAction)
        }
        val playClick = playAction as () -> Unit
        composer.endReplaceGroup()
        h_2.c(
            playIcon, null,
            androidx.compose.foundation.c_2.c(playModifier, false, null, playClick, 7), null, null, 0f, null,
            composer, 56, 120,
        )

        SpacerLayout.Spacer(androidx.compose.foundation.layout.c_2.q(baseModifier, spacing), composer)

        val nextIcon =
            PainterResources.painterResource(
                if (nextDisabled) DrawableIds.ic_next_disabled else DrawableIds.ic_next,
                composer,
                0,
            )
        val nextModifier = androidx.compose.foundation.layout.c_2.m(baseModifier, iconSize)
        composer.startReplaceGroup(-951313740)
        val nextInvalid = composer.changed(isPlaying) or composer.changedInstance(onNext)
        var nextAction = composer.rememberedValue()
        if (nextInvalid || nextAction === emptyValue) {
            // Same rule with variant 2.
            nextAction = AutoHideClickAction(isPlaying, onNext, showState, 2)
            composer.updateRememberedValue(nextAction)
        }
        val nextClick = nextAction as () -> Unit
        composer.endReplaceGroup()
        h_2.c(
            nextIcon, null,
            androidx.compose.foundation.c_2.c(nextModifier, false, null, nextClick, 7), null, null, 0f, null,
            composer, 56, 120,
        )
        // Closes the row node opened at the top, after all three buttons and both spacers.
        composer.endNode()
    }
}
