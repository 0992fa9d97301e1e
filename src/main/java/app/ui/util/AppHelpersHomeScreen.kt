// AppHelpers' HomeScreen and ToggleSection, moved unchanged: app composables of a screen whose state, events and parts no
// class of the first commit shows (HomeState has no section; HomeAction, HomeClick, HomeEffects, Section, SectionContent,
// OverlayHost and TodayLambda kind 9 exist nowhere, and the first commit's HomeViewModel sends no such events); not built.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.util

import android.support.v4.media.session.h_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import brushes.Brushes
import common.Shared
import content.SectionContent
import foundation.Arrangements
import foundation.BoxLayout
import foundation.ColumnLayout
import foundation.Spacing
import graphics.ColorValue
import graphics.RectShape
import home.HomeAction
import home.HomeClick
import home.HomeEffects
import home.HomeState
import home.HomeViewModel
import layout.LayoutFunctions
import lists.ArrayLists
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Materializer
import navigation.Navigator
import node.NodeSetters
import overlay.OverlayHost
import app.di.StringIds
import resolution.ViewModelResolver
import runtime.Applier
import runtime.Composer
import runtime.ComposerEmpty
import runtime.Hashing
import runtime.MutableValue
import runtime.Runtime
import runtime.currentLocalMap
import runtime.endGroup
import screens.ScreenRestart
import sections.Section
import shortcuts.Shortcuts
import theme.AppColors
import today.TodayLambda
import viewmodel.EmptyExtras

object AppHelpersHomeScreen {
        /**
         * Resolves HomeViewModel from the current ViewModelStoreOwner and throws
         * IllegalStateException when no owner is provided.
         */
        fun HomeScreen(navController: Navigator, viewModel: HomeViewModel?, composer: Composer, changed: Int) {
            val owner = Shortcuts.currentStoreOwner(composer, 147970866, 1890788296, composer)
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val scope = Shared.currentScope(owner, composer)
            composer.startReplaceableGroup(1729797275)
            // Owners with a default factory supply their own creation extras. Others get empty
            // extras.
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.instance
            }
            val resolved = ViewModelResolver.resolve(HomeViewModel::class.java, owner, scope, extras, composer)
            composer.endGroup(false)
            composer.endGroup(false)
            val homeViewModel = resolved as HomeViewModel
            // State is read once per composition, so a new value appears only after recomposition.
            val state = homeViewModel.state.value as HomeState
            // The constant key keeps the effect running across recompositions instead of
            // restarting it each time.
            Runtime.launchedEffect("side-effects_key", HomeEffects(homeViewModel, navController, null), composer)
            val empty = EmptyModifier.instance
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
            val section = state.section
            composer.startReplaceGroup(-993991780)
            // The replace group wraps the conditional so the slot layout stays consistent whether
            // or not a section is shown.
            if (section != null) {
                ToggleSection(section, HomeAction(homeViewModel, 0), HomeClick(homeViewModel, 0), composer, 8)
            }
            composer.endGroup(false)
            val bottomModifier = boxScope.a(androidx.compose.foundation.layout.c_2.s(empty, null, 3), Alignments.bottomCenter)
            // The gradient runs from transparent gradientEnd to opaque, so content behind the
            // bottom column fades out toward the button.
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
            Spacing.spacer(androidx.compose.foundation.layout.c_2.e(empty, spacing), composer)
            // Closes the column, then the box. The overlay below is emitted after the box, outside
            // it.
            composer.endGroup(true)
            composer.endGroup(true)
            OverlayHost.content(HomeAction(homeViewModel, 1), composer, 0)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ScreenRestart(navController, homeViewModel, changed, 4)
            }
        }

        fun ToggleSection(item: Section, onToggle: HomeAction, onClick: Function0<*>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-850202441)
            composer.startReplaceGroup(1556253220)
            var remembered = composer.rememberedValue()
            // Expanded starts as true and is created only on first composition. It lives in this
            // slot, so leaving composition resets it.
            if (remembered === ComposerEmpty.empty) {
                remembered = Runtime.mutableStateOf(true)
                composer.updateRememberedValue(remembered)
            }
            val expandedState = remembered as MutableValue
            composer.endGroup(false)
            val expanded = expandedState.value as Boolean
            val empty = EmptyModifier.instance
            // The extra height modifier applies only while the section is expanded.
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
                restartScope.block = TodayLambda(item, onToggle, onClick, changed, 9)
            }
        }
}
