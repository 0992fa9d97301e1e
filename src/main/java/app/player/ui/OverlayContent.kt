/*
 * Draws an overlay for an animated block: one centered box on a translucent background, holding
 * either a two-colour gradient indicator or an uppercase "next up" label. Each branch emits the
 * box by hand through the Composer: start the node, apply policy, locals, key hash and modifier,
 * emit the child, then close the node.
 */
package app.player.ui

import android.support.v4.media.session.h_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.InternalComposeApi
import app.di.StringIds
import kotlin.Function3
import app.ui3.LevelRanges
import graphics.Color
import graphics.Graphics
import indicator.GradientIndicator
import layout.BoxMeasurePolicy
import material.TextComponents
import material.TypographyLocals
import node.ComposeUiNodeCompanion
import runtime.Applier
import runtime.Composer
import runtime.ComposerHelpers
import runtime.RuntimeUtils
import ui.Alignment
import ui.ComposedModifier
import ui.Modifier
import java.util.Locale

/**
 * Acts as the content lambda of an animated block; the modifier is applied to the box and variant
 * is fixed at construction.
 */
@OptIn(InternalComposeApi::class)
internal class OverlayContent(
    private val modifier: Modifier,
    private val variant: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // Variant 0 shows the gradient indicator, any other the "next up" label.
        when (variant) {
            0 -> {
                // The background colour is the fixed ARGB value with 0.4 alpha applied, drawn with
                // a rectangle shape over the caller's modifier.
                val boxModifier =
                    androidx.compose.foundation.a_2.b(
                        modifier.then(androidx.compose.foundation.layout.c_2.c),
                        Color.withAlpha(0.4f, Graphics.fromArgb(4280032284L)),
                        Graphics.RectangleShape,
                    )
                val measurePolicy = BoxMeasurePolicy.create(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifier.materialize(boxModifier, composer)
                val factory = ComposeUiNodeCompanion.nodeFactory
                // Emits the layout node and applies its policy, locals, key hash and modifier.
                if (composer.applier !is Applier) {
                    ComposerHelpers.invalidApplier()
                }
                // On first composition the composer is inserting, so a new node is created from
                // the factory; on recomposition the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposerHelpers.update(measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer)
                ComposerHelpers.update(locals, ComposeUiNodeCompanion.setCompositionLocalMap, composer)
                val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                // The key hash is rewritten only when the node is new or the remembered hash
                // differs, so an unchanged position costs no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    RuntimeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                ComposerHelpers.update(materialized, ComposeUiNodeCompanion.setModifier, composer)

                // The indicator gets the high colour first and the low colour second, both from
                // LevelRanges.
                val highColor = LevelRanges.highColor
                val lowColor = LevelRanges.lowColor

                GradientIndicator.draw(
                    6,
                    8,
                    70,
                    listOf(
                        Color(highColor),
                        Color(lowColor),
                    ),
                    composer,
                    3510,
                )
                // Closes the node opened by startReusableNode; without it the composer's node
                // nesting would be unbalanced for the following siblings.
                composer.endNode()
            }

            else -> {
                // Same box as variant 0, so the label sits on an identical translucent background.
                val boxModifier =
                    androidx.compose.foundation.a_2.b(
                        modifier.then(androidx.compose.foundation.layout.c_2.c),
                        Color.withAlpha(0.4f, Graphics.fromArgb(4280032284L)),
                        Graphics.RectangleShape,
                    )
                val measurePolicy = BoxMeasurePolicy.create(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = ComposedModifier.materialize(boxModifier, composer)
                val factory = ComposeUiNodeCompanion.nodeFactory
                // Emits the layout node and applies its policy, locals, key hash and modifier.
                if (composer.applier !is Applier) {
                    ComposerHelpers.invalidApplier()
                }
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

                // Uppercasing with Locale.ROOT keeps the label independent of the device locale,
                // so for example a Turkish locale cannot turn i into a dotted capital.
                val label = h_2.b0(StringIds.next_up, composer).uppercase(Locale.ROOT)
                // The text style is taken from the current typography local, so it follows the
                // surrounding theme.
                val style = composer.consume(TypographyLocals.LocalTypography).m
                // Only the label, colour and style are set here; the rest are passed as empty or
                // zero values.
                TextComponents.Text(
                    label, null, Color.Light, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 384, 0, 65530,
                )
                composer.endNode()
            }
        }
    }
}
