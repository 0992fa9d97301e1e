/*
 * Renders app screens through functions that take an explicit composer and a changed bit mask.
 * Each render function ends by asking composer.t() for a scope and, when one comes back, stores in
 * its d field a lambda that captures that call's arguments. Four screen functions start the same
 * way: they find a ViewModelStoreOwner, throwing IllegalStateException if there is none. They then
 * build a factory and creation extras, obtain a view model, read its uiState value and pass a
 * side-effect coroutine to y1.d_2.g under "side-effects_key". The insights screen puts a header
 * above the grid from manual__renderItemColumn, and the settings screen routes
 * manual__renderSubscriptionDetails events into its view model's sendEvent. Each layout node is
 * emitted by the same steps: an applier check, Z(), a factory or i0() branch, then measure policy,
 * local map, key hash and modifier, with r(true) after the children.
 */
package app.screens2

import app.ui2.ActionLambda
import app.ui2.HeartRateScreenContent as ScreenContentLambda
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.support.v4.media.session.h_2
import androidx.compose.ui.platform.LocalContext
import app.di.StringIds
import app.ui3.LevelRanges
import app.dailycontent.ComposableEventWrapper
import app.dailycontent.NavigationCallback
import app.heartrate2.Logger2
import app.navigation.ComposeHelpers
import app.ui.home.RenderListLambda
import app.ui.home.WorkoutsListContent
import app.ui.compose.VelviTorScreenLambda
import app.ui5.ViewModelFactories
import java.util.concurrent.ConcurrentHashMap
import app.login.ScreenRecomposeLambda
import app.ui.compose2.ComposeWidgets
import app.profile.EventDispatchLambda
import rb.BackHandlers
import app.settings.ForwardingLambda
import app.syvolio.VelviTorActionLambda
import app.syvolio.VelviTorViewModel
import app.syvolio.ResultSaveCoroutine
import app.syvolio.UiState
import app.heartrate.ui2.ScreenHeaders
import app.survey.ui.SubscriptionEventHandler
import app.survey.ui.SubscriptionLoadCoroutine
import home.HomeState
import home.HomeViewModel
import home.ObserveFlowCollector
import app.compose.ui.c8_2
import app.compose.ui.f7_2
import app.compose.ui.j9
import app.compose.ui.k4_2
import app.compose.ui.k9_2
import insights.ComposableContentLambda
import insights.InsightsState
import insights.InsightsViewModel
import insights.ObserveEventsCoroutine
import app.selretia.VelviTorScreens

abstract class ScreenComposables {

    constructor() {
        ConcurrentHashMap<Any?, Any?>()
    }

    constructor(flag: Int)


    companion object {

        // @JvmField exposes this as a plain static field with no getter or setter; it is null
        // until some caller assigns it, so readers must handle null.
        @JvmField
        var sharedInstance: x2.f_2? = null


        @JvmStatic
        fun manual__renderItemColumn(items: List<*>, onEvent: ForwardingLambda, composer: y1.q_2, changed: Int) {
            composer.X(-1658934581)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val measurePolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = k2.a_2.d(fillMaxSize, composer)
            val factory = j3.j_2.b
            // The node is built only when composer.a is a y1.e_2; otherwise y1.d_2.E() runs and
            // the NullPointerException thrown next ends the call.
            if (composer.a !is y1.e_2) {
                y1.d_2.E()
                throw NullPointerException()
            }
            composer.Z()
            // When composer.O is true the factory is handed to m(); otherwise i0() is called with
            // no factory. The same choice comes before every node in this file.
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.i0()
            }
            y1.d_2.S(measurePolicy, j3.j_2.e, composer)
            y1.d_2.S(localMap, j3.j_2.d, composer)
            val setCompositeKeyHash = j3.j_2.f
            // The key-hash setter runs when composer.O is true or when composer.K() differs from
            // the hash read from composer.P above; on a pass where O is false and both match, it
            // is skipped.
            if (composer.O || composer.K() != compositeKeyHash) {
                y1.n_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            y1.d_2.S(materialized, j3.j_2.c, composer)
            // One value drives the outer padding and both grid spacing arguments: a_2.j pads by
            // 16, and g1.k.g(16) is built twice for the two gap parameters, so changing spacing
            // changes all three.
            val spacing = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, spacing)
            val columns = i1.b_2(2)
            val horizontalSpacing = g1.k.g(spacing)
            ComposeWidgets.lazyVerticalGrid(
                columns, paddedModifier, null, null, false, g1.k.g(spacing), horizontalSpacing, null, false,
                WorkoutsListContent(3, items as List<Any?>, onEvent as (Any?) -> Unit), composer, 1769520, 412,
            )
            // Closes the node opened by Z(). Each Z() in this file is matched by exactly one
            // r(true) after that node's children, and adding or removing a node must keep that
            // count.
            composer.r(true)
            // composer.t() may return null, and then nothing is stored; otherwise RenderListLambda
            // receives the same items, onEvent and changed this call received.
            val scope = composer.t()
            if (scope != null) {
                scope.d = RenderListLambda(items, onEvent, changed, 5)
            }
        }

        @JvmStatic
        fun manual__renderSubscriptionScreen(navController: f9.s_2, viewModel: VelviTorViewModel?, composer: y1.q_2, changed: Int) {
            val owner = ComposeHelpers.currentViewModelStoreOwner(composer, 307414384, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
            val factory = ViewModelFactories.factoryFor(owner, composer)
            composer.W(1729797275)
            // Creation extras come from the owner itself when it is an androidx.lifecycle.j_2; any
            // other owner gets t6.a_2.b.
            val extras: t6.c_2 = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else t6.a_2.b
            val created = x5.a_2.j(VelviTorViewModel::class.java, owner, factory, extras, composer)
            // The W(1729797275) followed by two r(false) calls is identical in all four view-model
            // screens; keep the sequence the same in each if one is edited.
            composer.r(false)
            composer.r(false)
            val screenViewModel = viewModel ?: created as VelviTorViewModel
            val context = composer.l(LocalContext) as Context
            // State is read once here and cast to UiState; another type throws ClassCastException,
            // and the branch below decides from this single read.
            val state = screenViewModel.uiState.value as UiState
            // ResultSaveCoroutine is given the resolved view model, not the nullable argument,
            // together with navController.
            y1.d_2.g("side-effects_key", ResultSaveCoroutine(screenViewModel, navController, null), composer)
            val showInput = state.showResult
            val info = state.velviTorInfo
            // The form is shown while input is requested. Otherwise a positive velviTor shows the
            // result, and zero or a negative value shows the summary.
            if (showInput) {
                // Each branch opens with its own V() key and closes with r(false) before leaving;
                // keep the keys distinct and the pair inside the branch when adding a case.
                composer.V(-1080897062)
                // The integer given to VelviTorActionLambda selects which view model action the
                // callback runs, from 0 to 4 across the three branches.
                ContentBlocks.velviTorForm(info, VelviTorActionLambda(screenViewModel, 0), composer, 0)
                composer.r(false)
            } else if (info.predictedAge > 0) {
                composer.V(-1080724268)
                SubscriptionScreens.VelviTorResultContent(info, VelviTorActionLambda(screenViewModel, 1), VelviTorActionLambda(screenViewModel, 2), composer, 0)
                composer.r(false)
            } else {
                composer.V(-1080520877)
                VelviTorScreens.showVelviTorScreen(info, VelviTorActionLambda(screenViewModel, 3), VelviTorActionLambda(screenViewModel, 4), composer, 0)
                composer.r(false)
            }
            val scope = composer.t()
            if (scope != null) {
                // The lambda captures screenViewModel, the resolved instance, rather than the
                // nullable viewModel parameter; the settings screen passes 26 in the same position
                // where this one passes 24.
                scope.d = ScreenRecomposeLambda(navController, screenViewModel, changed, 24)
            }
        }

        @JvmStatic
        fun manual__renderPurchaseScreen(navController: f9.l0_2, composer: y1.q_2, changed: Int) {
            val owner = ComposeHelpers.currentViewModelStoreOwner(composer, -279109901, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
            val factory = ViewModelFactories.factoryFor(owner, composer)
            composer.W(1729797275)
            val extras: t6.c_2 = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else t6.a_2.b
            val created = x5.a_2.j(HomeViewModel::class.java, owner, factory, extras, composer)
            composer.r(false)
            composer.r(false)
            val homeViewModel = created as HomeViewModel
            val state = homeViewModel.uiState.value as HomeState
            val context = composer.l(LocalContext) as Context
            val query = ComposeWidgets.rememberSaveable(arrayOfNulls<Any>(0), null, null, ActionLambda(state, 15), composer, 8, 6) as y1.y0_2<Any?>
            // query must hold a String at this point; the cast throws for any other value.
            val text = query.value as String
            val args = arrayOfNulls<Any>(0)
            Logger2.log(args)
            // Both slot lambdas are wrapped by g2.b_2.b with distinct keys. ScreenContentLambda
            // gets the state read above, query and the view model, and VelviTorScreenLambda gets
            // query and navController.
            f7_2.a(
                null, null, g2.b_2.b(133395982, ScreenContentLambda(state, query, homeViewModel, 1), composer), null, null, 0, 0L, 0L, null,
                g2.b_2.b(-101936892, VelviTorScreenLambda(5, query, navController), composer), composer, 805306752,
            )
            // This side effect is the only consumer of context in this function; it also gets the
            // view model, navController and query.
            y1.d_2.g("side-effects_key", ObserveFlowCollector(homeViewModel, navController, context, query, null), composer)
            // The back handler, given false as its first argument, forwards to
            // ActionLambda(homeViewModel, 16). The dialog host then receives state.lastAchievement
            // with ForwardingLambda(homeViewModel, 3).
            BackHandlers.backHandler(false, ActionLambda(homeViewModel, 16), composer, 0)
            ComposeWidgets.dialogHost(state.lastAchievement, ForwardingLambda(homeViewModel, 3), composer, 0)
            val scope = composer.t()
            if (scope != null) {
                // Only navController and changed are captured, matching the two non-composer
                // parameters of this function.
                scope.d = NavigationCallback(navController, changed, 1)
            }
        }

        @JvmStatic
        internal fun manual__renderInsightsScreen(navController: f9.s_2, viewModel: InsightsViewModel?, composer: y1.q_2, changed: Int) {
            val owner = ComposeHelpers.currentViewModelStoreOwner(composer, -1309063092, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
            val factory = ViewModelFactories.factoryFor(owner, composer)
            composer.W(1729797275)
            val extras: t6.c_2 = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else t6.a_2.b
            val created = x5.a_2.j(InsightsViewModel::class.java, owner, factory, extras, composer)
            composer.r(false)
            composer.r(false)
            val insightsViewModel = viewModel ?: created as InsightsViewModel
            val context = composer.l(LocalContext) as Context
            val state = insightsViewModel.uiState.value as InsightsState
            y1.d_2.g("side-effects_key", ObserveEventsCoroutine(insightsViewModel, navController), composer)
            val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, LevelRanges.backgroundColor.value.toLong(), r2.m0_2.a)
            val measurePolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val materialized = k2.a_2.d(background, composer)
            val factoryNode = j3.j_2.b
            if (composer.a !is y1.e_2) {
                y1.d_2.E()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(factoryNode)
            } else {
                composer.i0()
            }
            y1.d_2.S(measurePolicy, j3.j_2.e, composer)
            y1.d_2.S(localMap, j3.j_2.d, composer)
            val setCompositeKeyHash = j3.j_2.f
            if (composer.O || composer.K() != compositeKeyHash) {
                y1.n_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            y1.d_2.S(materialized, j3.j_2.c, composer)
            ScreenHeaders.title(StringIds.insights, null, composer, 0)
            // manual__renderItemColumn never tests its changed value, so the 8 passed here only
            // reaches the RenderListLambda it stores.
            manual__renderItemColumn(state.insights, ForwardingLambda(insightsViewModel, 9), composer, 8)
            composer.r(true)
            val scope = composer.t()
            if (scope != null) {
                scope.d = ComposableContentLambda(navController, insightsViewModel, changed, 0)
            }
        }

        @JvmStatic
        fun manual__renderSubscriptionDetails(onEvent: (Any?) -> Any?, composer: y1.q_2, changed: Int) {
            composer.X(-2088022801)
            // If the caller's 0xe bits are clear, composer.i(onEvent) decides them. For example,
            // with changed = 0, dirty becomes 4 when i returns true and 2 when it returns false.
            // With changed = 4 the caller's value is used as is.
            val dirty = if ((changed and 0xe) == 0) (if (composer.i(onEvent)) 4 else 2) or changed else changed
            // The body is skipped only when dirty's 0xb bits equal 2 and composer.A() is true, so
            // dirty = 2 can skip while dirty = 4 always renders.
            if ((dirty and 0xb) == 2 && composer.A()) {
                composer.P()
            } else {
                val companion = k2.l_2.a
                val background = androidx.compose.foundation.a_2.b(
                    g1.c_2.c(g1.c_2.d(androidx.compose.foundation.layout.c_2.c)),
                    LevelRanges.backgroundColor.value.toLong(),
                    r2.m0_2.a,
                )
                val verticalArrangement = g1.k.c
                val horizontalAlignment = k2.b_2.h0
                val columnPolicy = g1.v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materialized = k2.a_2.d(background, composer)
                val factory = j3.j_2.b
                // Checked once and reused for all three nodes; if composer.a is not a y1.e_2, the
                // first check throws before the other nodes are reached.
                val validApplier = composer.a is y1.e_2
                if (!validApplier) {
                    y1.d_2.E()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                val setMeasurePolicy = j3.j_2.e
                y1.d_2.S(columnPolicy, setMeasurePolicy, composer)
                val setLocalMap = j3.j_2.d
                y1.d_2.S(localMap, setLocalMap, composer)
                val setCompositeKeyHash = j3.j_2.f
                if (composer.O || composer.K() != compositeKeyHash) {
                    y1.n_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = j3.j_2.c
                y1.d_2.S(materialized, setModifier, composer)
                composer.V(362664376)
                // True only when dirty's 0xe bits equal 4. In that case all four cached lambdas
                // below are rebuilt from the current onEvent; otherwise a slot is rebuilt only
                // while it still holds y1.m_2.a.
                val onEventChanged = (dirty and 0xe) == 4
                val empty = y1.m_2.a
                // Slot pattern shared by all four callbacks: read with K(), rebuild and store with
                // f0() when needed, then cast to () -> Unit, all between a V() with its own key
                // and r(false).
                var backSlot = composer.K()
                if (onEventChanged || backSlot === empty) {
                    backSlot = EventDispatchLambda(8, onEvent)
                    composer.f0(backSlot)
                }
                val onBack = backSlot as () -> Unit
                composer.r(false)
                ScreenHeaders.topBar(null, null, null, onBack, composer, 0, 7)
                val scrollable = b3.c_2.j0(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), b3.c_2.a0(composer))
                val spacing = 16f
                val contentModifier = g1.y_2.c(androidx.compose.foundation.layout.a_2.j(scrollable, spacing))
                // Same arrangement and alignment inputs as the outer node, with 6 instead of 0 as
                // the last argument.
                val contentPolicy = g1.v_2.a(verticalArrangement, horizontalAlignment, composer, 6)
                val contentKeyHash = composer.P
                val contentLocalMap = composer.n()
                val contentMaterialized = k2.a_2.d(contentModifier, composer)
                if (!validApplier) {
                    y1.d_2.E()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                y1.d_2.S(contentPolicy, setMeasurePolicy, composer)
                y1.d_2.S(contentLocalMap, setLocalMap, composer)
                if (composer.O || composer.K() != contentKeyHash) {
                    y1.n_2.j(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash)
                }
                y1.d_2.S(contentMaterialized, setModifier, composer)
                val title = h_2.b0(StringIds.manage_subscription, composer)
                val localTypography = k9_2.a
                // The title uses field d of the j9 read from k9_2.a, and the platform line uses
                // field f. Both are copied through s3.j0_2.a with LevelRanges.textColor.
                val titleStyle = (composer.l(localTypography) as j9).d
                val textColor = LevelRanges.textColor
                c8_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    s3.j0_2.a(titleStyle, textColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534,
                )
                val platform = h_2.b0(StringIds.android, composer)
                val platformStyle = s3.j0_2.a((composer.l(localTypography) as j9).f, textColor, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214)
                // Only the platform line gets a modifier, which adds spacing as top offset through
                // a_2.m.
                c8_2.b(
                    platform, androidx.compose.foundation.layout.a_2.m(companion, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, platformStyle, composer, 48, 0, 65532,
                )
                // Gaps are 32 before the first section and spacing (16) between later items.
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, 32f), composer)
                ContentBlocks.bulletText(h_2.b0(StringIds.how_can_i_cancel_my_subscription, composer), null, 0.0f, composer, 0, 6)
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, spacing), composer)
                val cancelLabel = h_2.b0(StringIds.cancel_subscription, composer)
                composer.V(-832655079)
                var cancelSlot = composer.K()
                if (onEventChanged || cancelSlot === empty) {
                    cancelSlot = EventDispatchLambda(9, onEvent)
                    composer.f0(cancelSlot)
                }
                val onCancel = cancelSlot as () -> Unit
                composer.r(false)
                h_2.e(null, cancelLabel, false, 0L, 0L, onCancel, composer, 0, 29)
                // Both k4_2.e calls share thickness 1f and LevelRanges.dividerColor, each with a
                // fresh spacedFullWidth modifier.
                val dividerModifier = ComposeHelpers.spacedFullWidth(companion, spacing, composer, companion, 1.0f)
                val dividerColor = LevelRanges.dividerColor
                val thickness = 1f
                k4_2.e(dividerModifier, thickness, dividerColor, composer, 438, 0)
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, spacing), composer)
                ContentBlocks.bulletText(h_2.b0(StringIds.how_can_i_get_a_refund, composer), null, 0.0f, composer, 0, 6)
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, spacing), composer)
                val refundLabel = h_2.b0(StringIds.get_a_refund, composer)
                composer.V(-832640103)
                var refundSlot = composer.K()
                if (onEventChanged || refundSlot === empty) {
                    refundSlot = EventDispatchLambda(10, onEvent)
                    composer.f0(refundSlot)
                }
                val onRefund = refundSlot as () -> Unit
                composer.r(false)
                h_2.e(null, refundLabel, false, 0L, 0L, onRefund, composer, 0, 29)
                k4_2.e(ComposeHelpers.spacedFullWidth(companion, spacing, composer, companion, 1.0f), thickness, dividerColor, composer, 438, 0)
                // The card modifier stacks spacedFullWidth, a background of cardColor shaped by
                // m1.f_2.b(12) and inner padding of 16; smallSpacing is also the gap argument for
                // the bullet lines.
                val cardBase = ComposeHelpers.spacedFullWidth(companion, spacing, composer, companion, 1.0f)
                val cardColor = LevelRanges.cardColor
                val smallSpacing = 12f
                val cardModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.b(cardBase, cardColor, m1.f_2.b(smallSpacing)),
                    spacing,
                )
                val cardPolicy = g1.v_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val cardKeyHash = composer.P
                val cardLocalMap = composer.n()
                val cardMaterialized = k2.a_2.d(cardModifier, composer)
                if (!validApplier) {
                    y1.d_2.E()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.i0()
                }
                y1.d_2.S(cardPolicy, setMeasurePolicy, composer)
                y1.d_2.S(cardLocalMap, setLocalMap, composer)
                if (composer.O || composer.K() != cardKeyHash) {
                    y1.n_2.j(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash)
                }
                y1.d_2.S(cardMaterialized, setModifier, composer)
                ContentBlocks.bulletText(null, h_2.b0(StringIds.desktop_desc, composer), 0.0f, composer, 0, 5)
                ContentBlocks.bulletText(" \u2022 ", h_2.b0(StringIds.desktop_desc_2, composer), smallSpacing, composer, 390, 0)
                ContentBlocks.bulletText(" \u2022 ", h_2.b0(StringIds.desktop_desc_3, composer), smallSpacing, composer, 390, 0)
                ContentBlocks.bulletText(" \u2022 ", h_2.b0(StringIds.desktop_desc_4, composer), smallSpacing, composer, 390, 0)
                ContentBlocks.bulletText(" \u2022 ", h_2.b0(StringIds.desktop_desc_5, composer), smallSpacing, composer, 390, 0)
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, spacing), composer)
                val linkTextId = StringIds.desktop_desc_6
                val linkLabel = h_2.b0(StringIds.here, composer)
                composer.V(116070841)
                var linkSlot = composer.K()
                if (onEventChanged || linkSlot === empty) {
                    linkSlot = EventDispatchLambda(11, onEvent)
                    composer.f0(linkSlot)
                }
                val onLink = linkSlot as () -> Unit
                composer.r(false)
                // linkedText receives the id desktop_desc_6 unresolved, together with the already
                // resolved here label and onLink.
                ContentBlocks.linkedText(null, null, 0.0f, linkTextId, linkLabel, onLink, 0, composer, 0, 71)
                // These close, in order, the card, the content column and the outer node opened by
                // the three Z() calls.
                composer.r(true)
                composer.r(true)
                composer.r(true)
            }
            // This runs whether or not the body was skipped, so ComposableEventWrapper is stored
            // with the same changed and onEvent on both paths.
            val scope = composer.t()
            if (scope != null) {
                scope.d = ComposableEventWrapper(changed, 4, onEvent)
            }
        }

        @JvmStatic
        fun manual__renderSettingsScreen(navController: f9.s_2, viewModel: SubscriptionEventHandler?, composer: y1.q_2, changed: Int) {
            val owner = ComposeHelpers.currentViewModelStoreOwner(composer, 1558355006, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
            val factory = ViewModelFactories.factoryFor(owner, composer)
            composer.W(1729797275)
            val extras: t6.c_2 = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else t6.a_2.b
            val created = x5.a_2.j(SubscriptionEventHandler::class.java, owner, factory, extras, composer)
            composer.r(false)
            composer.r(false)
            val settingsViewModel = viewModel ?: created as SubscriptionEventHandler
            y1.d_2.g("side-effects_key", SubscriptionLoadCoroutine(settingsViewModel, navController, null), composer)
            // A new forwarding lambda is built on each call and changed is 0, so the details
            // function asks composer.i(onEvent) whether onEvent changed. Every event it emits must
            // be an app.mvi.UiEvent, or the cast throws ClassCastException.
            manual__renderSubscriptionDetails({ settingsViewModel.sendEvent(it as app.mvi.UiEvent) }, composer, 0)
            val scope = composer.t()
            if (scope != null) {
                scope.d = ScreenRecomposeLambda(navController, settingsViewModel, changed, 26)
            }
        }


        @JvmStatic
        fun requireNonNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

    }
}
