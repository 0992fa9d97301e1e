package app.screens2

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import clicks.SourceClickAction
import clicks.ViewModelClickAction
import com.quarefen.heartratemonitor.data.model.Level
import components.TopBars
import info.InfoContent
import info.InfoEventAction
import info.InfoSideEffects
import info.InfoState
import info.InfoViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import links.LinksSheetContent
import res.Drawables
import res.Strings
import theme.AppColors
import uihelpers.ComposeOutlines
import app.compose.ui.c8_2
import app.compose.ui.j9
import app.compose.ui.k4_2
import app.compose.ui.k9_2
import app.compose.ui.n5_2
import app.compose.ui.o7
import views.LevelViews
import y1.c2_2
import y1.r2_2
import y1.y1_2

abstract class BaseDecoder : wk.c_2, wk.a_2 {

    companion object {

        @JvmStatic
        fun InfoLinksSheet(
            links: List<*>?,
            visible: Boolean,
            onLinkClick: (String) -> Unit,
            onClose: () -> Unit,
            composer: y1.q_2,
            changed: Int,
        ) {
            composer.X(-1336486635)
            // Only a non-null empty list returns before the sheet state is created. A null list
            // goes on and is handed to LinksSheetContent as null.
            if (links != null && links.isEmpty()) {
                val scope = composer.t()
                if (scope != null) {
                    scope.d = { nextComposer, _ ->
                        InfoLinksSheet(links, visible, onLinkClick, onClose, nextComposer as y1.q_2, changed or 1)
                    }
                }
                return
            }
            val sheetState: o7 = n5_2.f(6, 2, composer, true)
            val rememberedScope = composer.K()
            val empty = y1.m_2.a
            if (rememberedScope === empty) {
                a1.k.o(y1.d_2.y(EmptyCoroutineContext, composer), composer)
            }
            // With visible false the sheet state above is still created, but no sheet is drawn.
            if (visible) {
                val transparent = r2.v_2.d
                composer.V(-1765488623)
                val onCloseChanged =
                    (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(onClose)) || (changed and 0xc00) == 2048
                var onDismiss = composer.K()
                if (onCloseChanged || onDismiss === empty) {
                    onDismiss = { onClose.invoke() }
                    composer.f0(onDismiss)
                }
                composer.r(false)
                n5_2.a(
                    onDismiss as () -> Unit, null, sheetState, 0f, null, transparent, transparent, 0f, 0L, null, null, null,
                    g2.b_2.b(1855770052, LinksSheetContent(6, links, onLinkClick), composer), composer, 1769472, 384,
                )
            }
            // The re-run passes changed or 1, so bit 0 is always set on that call.
            val scope = composer.t()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    InfoLinksSheet(links, visible, onLinkClick, onClose, nextComposer as y1.q_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun DisclaimerCard(text: String, composer: y1.q_2, changed: Int) {
            composer.X(-1495715827)
            // Bits 1-3 of changed describe text. When the caller left them zero, they become 4 or
            // 2 from composer.g(text). For example, changed 0 with composer.g false gives dirty 2,
            // which allows the skip below when composer.A() holds.
            val dirty = if ((changed and 0xe) == 0) (if (composer.g(text)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.A()) {
                composer.P()
            } else {
                val modifier = k2.l_2.a
                val padded = androidx.compose.foundation.layout.a_2.l(modifier, 0f, 24f, 1)
                val background = AppColors.disclaimerBackground
                val cornerRadius = 8f
                val cardModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.t(
                        androidx.compose.foundation.a_2.b(padded, background, m1.f_2.b(cornerRadius)), null, 3,
                    ),
                    12f,
                )
                val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0)
                val compositeKey = composer.P
                val locals = composer.n()
                val materialized = k2.a_2.d(cardModifier, composer)
                val constructor = j3.j_2.b
                if (composer.a !is y1.e_2) {
                    y1.d_2.E()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                y1.d_2.S(columnPolicy, j3.j_2.e, composer)
                y1.d_2.S(locals, j3.j_2.d, composer)
                val setCompositeKey = j3.j_2.f
                if (composer.O || composer.K() != compositeKey) {
                    y1.n_2.j(compositeKey, composer, compositeKey, setCompositeKey)
                }
                y1.d_2.S(materialized, j3.j_2.c, composer)
                val title = android.support.v4.media.session.h_2.b0(Strings.disclaimer, composer)
                val typographyLocal: r2_2 = k9_2.a
                val titleStyle = (composer.l(typographyLocal) as j9).m
                val textColor = AppColors.accent
                c8_2.b(
                    title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 384, 0, 65530,
                )
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, cornerRadius), composer)
                // Forwards text's bits from dirty and adds the fixed 0x180 bits.
                c8_2.b(
                    text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.l(typographyLocal) as j9).l, composer, (dirty and 0xe) or 0x180, 0, 65530,
                )
                composer.r(true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { nextComposer, _ -> DisclaimerCard(text, nextComposer as y1.q_2, changed or 1) }
            }
        }

        @JvmStatic
        fun VelviTorInfo(content: InfoContent?, onSourceClick: InfoEventAction, composer: y1.q_2, changed: Int) {
            composer.X(-1057222177)
            // A null content draws nothing and only sets the restart lambda.
            if (content == null) {
                val scope = composer.t()
                if (scope != null) {
                    scope.d = { nextComposer, _ ->
                        VelviTorInfo(content, onSourceClick, nextComposer as y1.q_2, changed or 1)
                    }
                }
                return
            }
            composer.V(-1016379573)
            var rememberedParagraphs = composer.K()
            if (rememberedParagraphs === y1.m_2.a) {
                // Order matters: index 0 is the intro, index 1 is the heading after the image and
                // divider, and the rest become bullets. Entries are read back as Number and
                // converted to Int.
                rememberedParagraphs = listOf(
                    Strings.heart_age_info_1, Strings.heart_age_info_2, Strings.heart_age_info_3,
                    Strings.heart_age_info_4, Strings.heart_age_info_5, Strings.heart_age_info_6,
                    Strings.heart_age_info_7, Strings.heart_age_info_8, Strings.heart_age_info_9,
                    Strings.heart_age_info_10,
                )
                composer.f0(rememberedParagraphs)
            }
            val paragraphs = rememberedParagraphs as List<*>
            composer.r(false)
            val modifier = k2.l_2.a
            val container = androidx.compose.foundation.layout.c_2.t(
                androidx.compose.foundation.a_2.b(modifier, AppColors.background, r2.m0_2.a), null, 3,
            )
            val spacing = 16f
            val scrollModifier =
                b3.c_2.j0(androidx.compose.foundation.layout.a_2.j(container, spacing), b3.c_2.a0(composer))
            val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.i0, composer, 54)
            val compositeKey = composer.P
            val locals = composer.n()
            val materialized = k2.a_2.d(scrollModifier, composer)
            val constructor = j3.j_2.b
            // Checked once and reused for every bullet row below; composer.a is never reassigned
            // in this function.
            val validApplier = composer.a is y1.e_2
            if (!validApplier) {
                y1.d_2.E()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            y1.d_2.S(columnPolicy, j3.j_2.e, composer)
            y1.d_2.S(locals, j3.j_2.d, composer)
            val setCompositeKey = j3.j_2.f
            if (composer.O || composer.K() != compositeKey) {
                y1.n_2.j(compositeKey, composer, compositeKey, setCompositeKey)
            }
            y1.d_2.S(materialized, j3.j_2.c, composer)
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1f)
            val intro = android.support.v4.media.session.h_2.b0((paragraphs[0] as Number).toInt(), composer)
            val typographyLocal: r2_2 = k9_2.a
            val bodyStyle = (composer.l(typographyLocal) as j9).j
            val textColor = AppColors.textPrimary
            c8_2.b(
                intro, fullWidth, textColor, 0L, null, null, null, 0L, null, d4.i_2(5), 0L, 0, false, 0, 0, null,
                bodyStyle, composer, 432, 0, 65016,
            )
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
            android.support.v4.media.session.h_2.c(
                a.a_2.Y(Drawables.heart_age_info_image, composer, 0),
                android.support.v4.media.session.h_2.b0(Strings.heart_age, composer), null, null, null, 0f, null,
                composer, 8, 124,
            )
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
            k4_2.e(null, 0f, AppColors.divider, composer, 384, 3)
            val headingModifier = ComposeOutlines.spacedFillWidth(modifier, spacing, composer, modifier, 1f)
            val heading = android.support.v4.media.session.h_2.b0((paragraphs[1] as Number).toInt(), composer)
            val headingStyle = (composer.l(typographyLocal) as j9).h
            c8_2.b(
                heading, headingModifier, textColor, 0L, null, null, null, 0L, null, d4.i_2(5), 0L, 0, false, 0, 0,
                null, headingStyle, composer, 432, 0, 65016,
            )
            val smallSpacing = 8f
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, smallSpacing), composer)
            // Indices 2 to 9 become bullet rows, so the remembered list must hold at least ten
            // entries. An eleventh string would not be shown unless the bound 10 changes.
            composer.V(114963368)
            // Bulleted rows for the remaining paragraphs
            for (index in 2 until 10) {
                val rowBase = androidx.compose.foundation.layout.c_2.t(modifier, null, 3)
                val indent = 4f
                val rowModifier = androidx.compose.foundation.layout.a_2.m(rowBase, indent, 0f, 0f, 0f, 14)
                val rowPolicy = g1.y0_2.a(g1.k.a, k2.b_2.X, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = k2.a_2.d(rowModifier, composer)
                val rowConstructor = j3.j_2.b
                if (!validApplier) {
                    y1.d_2.E()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(rowConstructor)
                } else {
                    composer.i0()
                }
                y1.d_2.S(rowPolicy, j3.j_2.e, composer)
                y1.d_2.S(rowLocals, j3.j_2.d, composer)
                val setRowKey = j3.j_2.f
                if (composer.O || composer.K() != rowKey) {
                    y1.n_2.j(rowKey, composer, rowKey, setRowKey)
                }
                y1.d_2.S(rowMaterialized, j3.j_2.c, composer)
                val rowTypography: r2_2 = k9_2.a
                val bulletStyle = s3.j0_2.a(
                    (composer.l(rowTypography) as j9).j, 0L, 0L, x3.l_2.i, null, 0L, null, 0, 0L, null, null, 16777211,
                )
                val bulletColor = AppColors.textPrimary
                c8_2.b(
                    "\u2022", null, bulletColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bulletStyle, composer, 390, 0, 65530,
                )
                val itemModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1f), indent, 0f, 0f, 0f, 14,
                )
                val item = android.support.v4.media.session.h_2.b0((paragraphs[index] as Number).toInt(), composer)
                val itemStyle = (composer.l(rowTypography) as j9).j
                c8_2.b(
                    item, itemModifier, bulletColor, 0L, null, null, null, 0L, null, d4.i_2(5), 0L, 0, false, 0, 0,
                    null, itemStyle, composer, 432, 0, 65016,
                )
                composer.r(true)
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, smallSpacing), composer)
            }
            composer.r(false)
            val sourcePadded = androidx.compose.foundation.layout.a_2.j(modifier, spacing)
            val accent = AppColors.accent
            val sourceModifier = androidx.compose.foundation.layout.a_2.j(
                android.support.v4.media.session.h_2.B(
                    LevelViews.bordered(sourcePadded, 1f, accent, m1.f_2.b(smallSpacing)),
                    SourceClickAction(15, content, onSourceClick),
                ),
                smallSpacing,
            )
            val sourceLabel = android.support.v4.media.session.h_2.b0(Strings.source, composer)
            val sourceStyle = s3.j0_2.a(
                (composer.l(k9_2.a) as j9).j, accent, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214,
            )
            c8_2.b(
                sourceLabel, sourceModifier, 0L, 0L, null, null, null, 0L, null, d4.i_2(5), 0L, 0, false, 0, 0, null,
                sourceStyle, composer, 0, 0, 65020,
            )
            composer.r(true)
            val scope = composer.t()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    VelviTorInfo(content, onSourceClick, nextComposer as y1.q_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun LevelsInfo(content: InfoContent?, onLinkClick: (String) -> Unit, composer: y1.q_2, changed: Int) {
            composer.X(77559726)
            // Group position to unwind to when the column is left early
            val groupMarker = if (composer.O) -composer.H.v else composer.F.i
            if (content == null) {
                val scope = composer.t()
                if (scope != null) {
                    scope.d = { nextComposer, _ ->
                        LevelsInfo(content, onLinkClick, nextComposer as y1.q_2, changed or 1)
                    }
                }
                return
            }
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            val description = content.description.asString(context)
            val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
            val spacing = 16f
            val scrollModifier = b3.c_2.j0(
                androidx.compose.foundation.layout.a_2.l(fillMax, spacing, 0f, 2), b3.c_2.a0(composer),
            )
            val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 6)
            val compositeKey = composer.P
            val locals = composer.n()
            val materialized = k2.a_2.d(scrollModifier, composer)
            val constructor = j3.j_2.b
            if (composer.a !is y1.e_2) {
                y1.d_2.E()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            y1.d_2.S(columnPolicy, j3.j_2.e, composer)
            y1.d_2.S(locals, j3.j_2.d, composer)
            val setCompositeKey = j3.j_2.f
            if (composer.O || composer.K() != compositeKey) {
                y1.n_2.j(compositeKey, composer, compositeKey, setCompositeKey)
            }
            y1.d_2.S(materialized, j3.j_2.c, composer)
            composer.V(615381465)
            composer.V(-949980844)
            // An empty description adds no text item.
            if (description.length > 0) {
                DescriptionText(description, composer, 0)
            }
            composer.r(false)
            val levels = content.levels
            // An empty level list leaves early with the description shown but no resources or
            // disclaimer. The groups opened since groupMarker, including the one from
            // V(615381465), are closed here instead of by the normal ending.
            if (levels.isEmpty()) {
                // A negative marker was taken while composer.O was true, as the negated H.v.
                // Groups are closed through composer.r until H.v is back down to that position.
                if (groupMarker < 0) {
                    val target = -groupMarker
                    val writer: c2_2 = composer.H
                    while (true) {
                        val current = writer.v
                        if (current <= target) {
                            break
                        }
                        composer.r(writer.u(current))
                    }
                } else {
                    // Here the reader position F.i is unwound the same way. Any groups still open
                    // while composer.O holds are closed first.
                    if (composer.O) {
                        val writer: c2_2 = composer.H
                        while (composer.O) {
                            composer.r(writer.u(writer.v))
                        }
                    }
                    val reader: y1_2 = composer.F
                    while (true) {
                        val current = reader.i
                        if (current <= groupMarker) {
                            break
                        }
                        composer.r(y1.d_2.n(reader.b, current))
                    }
                }
                val scope = composer.t()
                if (scope != null) {
                    scope.d = { nextComposer, _ ->
                        LevelsInfo(content, onLinkClick, nextComposer as y1.q_2, changed or 1)
                    }
                }
                return
            }
            composer.V(-949976263)
            val modifier = k2.l_2.a
            for (item in levels) {
                // Every element must be a Level; anything else throws ClassCastException.
                val level = item as Level
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
                LevelViews.LevelCard(level, composer, 8)
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
                DescriptionText(
                    level.description.asString(composer.l(AndroidCompositionLocals_androidKt.b) as Context),
                    composer,
                    0,
                )
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
            }
            composer.r(false)
            // Moves onLinkClick's bits from positions 4-6 of changed down to positions 1-3 and
            // sets 0x40. With changed 8, as InfoScreen passes, this gives 0 or 0x40 = 64.
            ResourcesList(((changed shr 3) and 0xe) or 0x40, content.resources, onLinkClick, composer)
            val disclaimerContext = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            DisclaimerCard(content.disclaimer.asString(disclaimerContext), composer, 0)
            g1.c_2.a(g1.y_2.c(modifier), composer)
            composer.r(false)
            composer.r(true)
            val scope = composer.t()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    LevelsInfo(content, onLinkClick, nextComposer as y1.q_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun DescriptionText(text: String, composer: y1.q_2, changed: Int) {
            composer.X(585041134)
            // Same bit layout as DisclaimerCard: text's bits are in 1-3, and the value 2 allows
            // the skip.
            val dirty = if ((changed and 0xe) == 0) (if (composer.g(text)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.A()) {
                composer.P()
            } else {
                val modifier = k2.l_2.a
                val bodyStyle = (composer.l(k9_2.a) as j9).j
                c8_2.b(
                    text, modifier, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, (dirty and 0xe) or 0x1b0, 0, 65528,
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { nextComposer, _ -> DescriptionText(text, nextComposer as y1.q_2, changed or 1) }
            }
        }

        @JvmStatic
        fun InfoScreen(navController: f9.s_2, viewModel: InfoViewModel?, composer: y1.q_2, changed: Int) {
            // Throws IllegalStateException when no owner is found.
            val owner = ComposeOutlines.currentViewModelStoreOwner(composer, -97095866, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = hg.u1_2.O(owner, composer)
            composer.W(1729797275)
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else t6.a_2.b
            val created = x5.a_2.j(InfoViewModel::class.java, owner, factory, extras, composer)
            composer.r(false)
            composer.r(false)
            val infoViewModel = created as InfoViewModel
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            val state = infoViewModel.state.value as InfoState
            y1.d_2.g("side-effects_key", InfoSideEffects(infoViewModel, navController, null), composer)
            val rootModifier = androidx.compose.foundation.a_2.b(
                g1.c_2.c(g1.c_2.d(androidx.compose.foundation.layout.c_2.c)), AppColors.background, r2.m0_2.a,
            )
            val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0)
            val compositeKey = composer.P
            val locals = composer.n()
            val materialized = k2.a_2.d(rootModifier, composer)
            val constructor = j3.j_2.b
            if (composer.a !is y1.e_2) {
                y1.d_2.E()
                throw NullPointerException()
            }
            composer.Z()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.i0()
            }
            y1.d_2.S(columnPolicy, j3.j_2.e, composer)
            y1.d_2.S(locals, j3.j_2.d, composer)
            val setCompositeKey = j3.j_2.f
            if (composer.O || composer.K() != compositeKey) {
                y1.n_2.j(compositeKey, composer, compositeKey, setCompositeKey)
            }
            y1.d_2.S(materialized, j3.j_2.c, composer)
            // The title is blank while content or its title is null, but the top bar is still
            // drawn.
            val title = state.content?.title?.asString(context) ?: ""
            TopBars.TopBar(null, title, null, ViewModelClickAction(infoViewModel, 17), composer, 0, 5)
            val content = state.content
            // Type 4 selects the heart age layout. Every other type, and a null content, goes to
            // LevelsInfo, which draws nothing for null.
            if (content != null && content.type == 4) {
                composer.V(-2034308657)
                VelviTorInfo(content, InfoEventAction(infoViewModel, 0), composer, 8)
                composer.r(false)
            } else {
                composer.V(-2034162802)
                LevelsInfo(content, InfoEventAction(infoViewModel, 1), composer, 8)
                composer.r(false)
            }
            composer.r(true)
            val scope = composer.t()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    InfoScreen(navController, infoViewModel, nextComposer as y1.q_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun ResourcesList(changed: Int, resources: List<String>, onClick: (String) -> Unit, composer: y1.q_2) {
            composer.X(-1970686721)
            // An empty list draws nothing, not even the header.
            if (resources.isEmpty()) {
                val scope = composer.t()
                if (scope != null) {
                    scope.d = { nextComposer, _ ->
                        ResourcesList(changed or 1, resources, onClick, nextComposer as y1.q_2)
                    }
                }
                return
            }
            val header = android.support.v4.media.session.h_2.b0(Strings.resources, composer)
            val headerStyle = (composer.l(k9_2.a) as j9).h
            val headerColor = AppColors.heading
            val modifier = k2.l_2.a
            c8_2.b(
                header, androidx.compose.foundation.layout.a_2.l(modifier, 0f, 16f, 1), headerColor, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 432, 0, 65528,
            )
            for (resource in resources) {
                val underline = d4.j_2.c
                val linkColor = AppColors.link
                val linkStyle = s3.b0_2(
                    linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438,
                )
                // A single span covers the whole string, from 0 to resource.length, so the full
                // text takes the underlined link style.
                val annotated = s3.f_2(resource, listOf(s3.d_2(linkStyle, 0, resource.length)), emptyList())
                val bodyStyle = (composer.l(k9_2.a) as j9).j
                val textColor = AppColors.textPrimary
                val itemModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0f, 8f, 1)
                composer.V(245963864)
                // With changed 64, (64 and 0xe) xor 6 is 6, which is above 4, so
                // composer.g(onClick) decides. Because Boolean or does not short-circuit,
                // composer.g(resource) is called on every pass, and a new resource also rebuilds
                // the lambda that captures it.
                val invalid = ((((changed and 0xe) xor 6) > 4 && composer.g(onClick)) || (changed and 6) == 4) or
                    composer.g(resource)
                var onItemClick = composer.K()
                if (invalid || onItemClick === y1.m_2.a) {
                    onItemClick = { onClick.invoke(resource) }
                    composer.f0(onItemClick)
                }
                composer.r(false)
                c8_2.c(
                    annotated,
                    androidx.compose.foundation.c_2.c(itemModifier, false, null, onItemClick as () -> Unit, 7),
                    textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, bodyStyle,
                    composer, 384, 3120, 120824,
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    ResourcesList(changed or 1, resources, onClick, nextComposer as y1.q_2)
                }
            }
        }

        @JvmStatic
        fun SimpleLayout(modifier: k2.o_2, content: g2.a_2, composer: y1.q_2, changed: Int) {
            composer.X(-2105228848)
            // Bits 1-3 hold modifier's state and bits 4-6 hold content's. Each field is filled
            // from composer.g or composer.i only when the caller left it zero.
            var dirty = if ((changed and 6) == 0) (if (composer.g(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(content)) 32 else 16)
            }
            // Skipping needs bit 0 clear with bits 0x2 and 0x10 set, which is what the 2 and 16
            // branches produce. Any other pattern in 0x13 makes the body run.
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.P()
            } else {
                val measurePolicy = l1_2.a
                val compositeKey = composer.P
                val locals = composer.n()
                val materialized = k2.a_2.d(modifier, composer)
                val constructor = j3.j_2.b
                // Worked example: dirty 18 gives (16 or 386) = 402. Shifting left by 6 and masking
                // with 0x380 leaves 128, and or 6 makes 134. The call below then passes (134 shr
                // 6) and 0xe = 2.
                val contentFlags =
                    ((((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6)
                if (composer.a !is y1.e_2) {
                    y1.d_2.E()
                    throw NullPointerException()
                }
                composer.Z()
                if (composer.O) {
                    composer.m(constructor)
                } else {
                    composer.i0()
                }
                y1.d_2.S(measurePolicy, j3.j_2.e, composer)
                y1.d_2.S(locals, j3.j_2.d, composer)
                val setCompositeKey = j3.j_2.f
                if (composer.O || composer.K() != compositeKey) {
                    y1.n_2.j(compositeKey, composer, compositeKey, setCompositeKey)
                }
                y1.d_2.S(materialized, j3.j_2.c, composer)
                o0.g_2.l((contentFlags shr 6) and 0xe, content, composer, true)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { nextComposer, _ -> SimpleLayout(modifier, content, nextComposer as y1.q_2, changed or 1) }
            }
        }

        @JvmStatic
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        // Binary search; returns -(insertion point + 1) when no paragraph contains the index.
        @JvmStatic
        fun findParagraphByIndex(index: Int, paragraphs: ArrayList<s3.p_2>): Int {
            // Paragraphs must be sorted and non-overlapping by [b, c), and a match needs b <=
            // index < c. For example, ranges [0,5) and [5,9) give 1 for index 7 and -(2 + 1) = -3
            // for index 9. An empty list returns -1.
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid]
                val comparison = if (paragraph.b > index) {
                    1
                } else if (paragraph.c <= index) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findParagraphByLineIndex(lineIndex: Int, paragraphs: List<s3.p_2>): Int {
            // Same search, using the d and e bounds and lineIndex.
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid]
                val comparison = if (paragraph.d > lineIndex) {
                    1
                } else if (paragraph.e <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun findParagraphByY(paragraphs: List<s3.p_2>, y: Float): Int {
            // A y at or below zero returns 0 without looking at the list, even when the list is
            // empty.
            if (y <= 0f) {
                return 0
            }
            // An empty list throws NoSuchElementException here, because last() needs an element. A
            // y at or past the last g returns lastIndex, so the search below only sees y between 0
            // and that bound.
            if (y >= paragraphs.last().g) {
                return paragraphs.lastIndex
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraph = paragraphs[mid]
                // Matches f <= y < g. A y that falls in a gap between paragraphs gives a negative
                // result.
                val comparison = if (paragraph.f > y) {
                    1
                } else if (paragraph.g <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun forEachParagraphInRange(paragraphs: ArrayList<s3.p_2>, range: Long, action: (s3.p_2) -> Unit) {
            var index = findParagraphByIndex(s3.i0_2.e(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs[index]
                // Stops at the first paragraph starting at or after s3.i0_2.d(range).
                if (paragraph.b >= s3.i0_2.d(range)) {
                    break
                }
                // Zero-length paragraphs, where b equals c, are passed over without the action.
                if (paragraph.b != paragraph.c) {
                    action.invoke(paragraph)
                }
                index++
            }
        }

        @JvmStatic
        fun serverValues(clock: xg.a_2): HashMap<String, Any?> {
            val values = HashMap<String, Any?>()
            // This key is the marker string that resolveDeferredLeafValue looks up in this map.
            values["timestamp"] = clock.e()
            return values
        }

        @JvmStatic
        fun javaClassOf(kClass: fk.c_2<*>): Class<*> {
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        @JvmStatic
        fun javaObjectTypeOf(kClass: fk.c_2<*>): Class<*> {
            // The cast throws ClassCastException for a class that is not a
            // ClassBasedDeclarationContainer.
            var jClass: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
            // Non-primitive classes come back unchanged. Primitives map to their box, so int
            // becomes java.lang.Integer and void becomes java.lang.Void.
            if (!jClass.isPrimitive) {
                return jClass
            }
            when (jClass.name) {
                "double" -> jClass = java.lang.Double::class.java
                "int" -> jClass = java.lang.Integer::class.java
                "byte" -> jClass = java.lang.Byte::class.java
                "char" -> jClass = java.lang.Character::class.java
                "long" -> jClass = java.lang.Long::class.java
                "void" -> jClass = java.lang.Void::class.java
                "boolean" -> jClass = java.lang.Boolean::class.java
                "float" -> jClass = java.lang.Float::class.java
                "short" -> jClass = java.lang.Short::class.java
                else -> {}
            }
            return jClass
        }

        @JvmStatic
        fun kotlinClassOf(type: Class<*>): fk.c_2<*> {
            return Reflection.getOrCreateKotlinClass(type)
        }

        @JvmStatic
        fun hardAssert(condition: Boolean, format: String, vararg args: Any?) {
            // The message is formatted only on failure, so args are not turned into text while the
            // condition holds.
            if (!condition) {
                throw AssertionError("hardAssert failed: " + String.format(format, *args))
            }
        }

        @JvmStatic
        fun pathToString(segments: List<String>): String {
            // An empty list maps to "/". Non-empty lists are joined without a leading slash, so
            // ["a", "b"] gives "a/b".
            if (segments.isEmpty()) {
                return "/"
            }
            val builder = StringBuilder()
            var first = true
            for (segment in segments) {
                if (!first) {
                    builder.append("/")
                }
                builder.append(segment)
                first = false
            }
            return builder.toString()
        }

        @JvmStatic
        fun resolveDeferredLeafValue(value: Any?, existing: qc.d1_2, serverValues: Map<String, Any?>): Any? {
            if (value !is Map<*, *>) {
                return value
            }
            if (!value.containsKey(".sv")) {
                return value
            }
            val marker = value[".sv"]
            var resolved: Any? = null
            if (marker is String) {
                // Only the "timestamp" marker is resolved, and only when serverValues has that
                // key. Any other string marker falls through, and the map is returned as it is.
                if ("timestamp" == marker && serverValues.containsKey(marker)) {
                    resolved = serverValues[marker]
                }
            } else if (marker is Map<*, *>) {
                if (marker.containsKey("increment")) {
                    val delta = marker["increment"]
                    // A numeric delta is the result on its own unless existingNode passes T() and
                    // holds a Number. A non-numeric delta leaves resolved null, so the original
                    // map comes back unchanged.
                    if (delta is Number) {
                        resolved = delta
                        val existingNode = existing.N()
                        if (existingNode.T() && existingNode.value is Number) {
                            val current = existingNode.value as Number
                            // A Float or Double on either side sends the addition to double
                            // arithmetic, so 1.5 added to 2 yields the Double 3.5.
                            if (delta !is Double && delta !is Float && current !is Double && current !is Float) {
                                val deltaLong = delta.toLong()
                                val currentLong = current.toLong()
                                // Worked example for the check below: current Long.MAX_VALUE plus
                                // delta 1 wraps to Long.MIN_VALUE. Both xor terms then have the
                                // sign bit set, so the double sum is used instead. With delta 2
                                // and current 5 the result is the Long 7, even when both inputs
                                // were Int.
                                val sum = deltaLong + currentLong
                                // Falls back to a double sum when the long addition overflows
                                if (((deltaLong xor sum) and (currentLong xor sum)) >= 0L) {
                                    resolved = sum
                                } else {
                                    val deltaDouble = delta.toDouble()
                                    resolved = current.toDouble() + deltaDouble
                                }
                            } else {
                                val deltaDouble = delta.toDouble()
                                resolved = current.toDouble() + deltaDouble
                            }
                        }
                    }
                }
            }
            // Null here covers every unrecognised or unresolvable marker, and also a "timestamp"
            // entry whose value is null. A non-null value passed in therefore never comes back as
            // null.
            if (resolved == null) {
                return value
            }
            return resolved
        }

        @JvmStatic
        fun resolveDeferredValueMerge(
            merge: ug.a_2,
            syncTree: ug.x_2,
            path: ug.e_2,
            serverValues: HashMap<String, Any?>,
        ): ug.a_2 {
            var resolved = ug.a_2.b
            // Each entry is resolved against a provider built from path.d(key). The results are
            // added to a merge that starts from ug.a_2.b.
            for (entry in merge.a as Iterable<Map.Entry<*, *>>) {
                val provider = ug.c0_2(syncTree, path.d(entry.key as ug.e_2))
                resolved = resolved.a(
                    entry.key as ug.e_2,
                    resolveDeferredValueSnapshot(entry.value as ch.t_2, provider, serverValues),
                )
            }
            return resolved
        }

        @JvmStatic
        fun resolveDeferredValueSnapshot(node: ch.t_2, provider: qc.d1_2, serverValues: Map<String, Any?>): ch.t_2 {
            val priority = node.f().value
            // The priority is resolved against the ".priority" child of provider, separately from
            // the value.
            val resolvedPriority = resolveDeferredLeafValue(priority, provider.L(ch.c_2.b(".priority")), serverValues)
            if (node.T()) {
                val resolvedValue = resolveDeferredLeafValue(node.value, provider, serverValues)
                // When neither the value nor the priority changed, the same node instance is
                // returned.
                if (resolvedValue == node.value) {
                    var samePriority = false
                    // Compares by identity first, then by equals only when both are non-null. One
                    // null and one non-null count as changed.
                    if (resolvedPriority === priority) {
                        samePriority = true
                    } else if (resolvedPriority != null && priority != null) {
                        samePriority = resolvedPriority == priority
                    }
                    if (samePriority) {
                        return node
                    }
                }
                return android.support.v4.media.session.h_2.f(resolvedValue, b3.c_2.Z(null, resolvedPriority))
            }
            // An empty non-leaf node has no values to resolve and is returned before the cast
            // below.
            if (node.isEmpty) {
                return node
            }
            val children = node as ch.g_2
            val holder = qg.c_2(children, 7)
            children.c(ug.n_2(provider, serverValues, holder), false)
            // A result whose priority differs from resolvedPriority gets it applied through R.
            if ((holder.b as ch.t_2).f() != resolvedPriority) {
                return (holder.b as ch.t_2).R(b3.c_2.Z(null, resolvedPriority))
            }
            return holder.b as ch.t_2
        }

        @JvmStatic
        fun splitPath(path: String): ArrayList<String> {
            val segments = ArrayList<String>()
            // Empty pieces are dropped, so "/a//b/" gives ["a", "b"]. Both "" and "/" give an
            // empty list, which pathToString turns back into "/".
            val parts = path.split("/")
            for (i in parts.indices) {
                if (!parts[i].isEmpty()) {
                    segments.add(parts[i])
                }
            }
            return segments
        }
    }

    abstract override fun A(): Short

    override fun B(): Float {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * Ignores both descriptor and index and returns n().
     */
    override fun C(descriptor: vk.g_2, index: Int): Int {
        return n()
    }

    override fun D(): Double {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * In the base class, B, D, e, f, q and r all call this, and it throws tk.f_2. A subclass that
     * overrides it without throwing still hits the NullPointerException after the call, so it must
     * also override those readers.
     */
    open fun decodeValue() {
        throw tk.f_2("${this::class} can't retrieve untyped values")
    }

    override fun b(descriptor: vk.g_2) {
    }

    /**
     * Both c and t return this decoder and b is a no-op, so nested descriptors share this one
     * instance.
     */
    override fun c(descriptor: vk.g_2): wk.a_2 {
        return this
    }

    /**
     * The element's own descriptor, taken from descriptor.i(index), goes to t, which returns this
     * same decoder.
     */
    override fun d(descriptor: vk.g_2, index: Int): wk.c_2 {
        return t(descriptor.i(index))
    }

    override fun e(): Boolean {
        decodeValue()
        throw NullPointerException()
    }

    override fun f(): Char {
        decodeValue()
        throw NullPointerException()
    }

    /**
     * previousValue is ignored, and each call decodes afresh through v.
     */
    override fun <T> g(descriptor: vk.g_2, index: Int, deserializer: tk.a_2<T>, previousValue: T?): T {
        return v(deserializer)
    }

    override fun h(descriptor: vk.g_2, index: Int): Boolean {
        return e()
    }

    override fun <T : Any> i(descriptor: vk.g_2, index: Int, deserializer: tk.a_2<T?>, previousValue: T?): T? {
        // Yields null without decoding only when descriptor.c() and w() are both false. w() is
        // true here, so the base always decodes.
        val result: T? = if (!deserializer.descriptor.c() && !w()) {
            null
        } else {
            v(deserializer)
        }
        return result
    }

    override fun j(descriptor: vk.g_2, index: Int): Byte {
        return y()
    }

    override fun k(descriptor: vk.g_2, index: Int): Float {
        return B()
    }

    override fun l(descriptor: vk.g_2, index: Int): Char {
        return f()
    }

    abstract override fun n(): Int

    override fun o(descriptor: vk.g_2, index: Int): Long {
        return u()
    }

    override fun p(descriptor: vk.g_2, index: Int): Double {
        return D()
    }

    override fun q(): String {
        decodeValue()
        throw NullPointerException()
    }

    override fun r(enumDescriptor: vk.g_2): Int {
        decodeValue()
        throw NullPointerException()
    }

    override fun s(descriptor: vk.g_2, index: Int): Short {
        return A()
    }

    override fun t(descriptor: vk.g_2): wk.c_2 {
        return this
    }

    abstract override fun u(): Long

    override fun <T> v(deserializer: tk.a_2<T>): T {
        return deserializer.deserialize(this)
    }

    override fun w(): Boolean {
        return true
    }

    abstract override fun y(): Byte

    override fun z(descriptor: vk.g_2, index: Int): String {
        return q()
    }
}
