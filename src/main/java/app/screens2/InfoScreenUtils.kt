/*
 * Renders an information screen and its parts as composable-style functions, plus small helpers
 * for class lookup, assertions and slash-separated paths. Each composable takes a y1.q_2 composer
 * and an Int changed mask. InfoScreen resolves an InfoViewModel, reads its InfoState once and
 * shows a top bar. It then hands the content to VelviTorInfo when its type is 4, or to LevelsInfo
 * otherwise. LevelsInfo places DescriptionText, a LevelViews.LevelCard per Level, ResourcesList
 * and DisclaimerCard inside a single layout node, while InfoLinksSheet forwards a link list to
 * LinksSheetContent. Every composable, on each exit path, stores in field d of a non-null
 * composer.t() result a lambda that calls the same function again with the same arguments and
 * changed or 1.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.screens2

import android.content.Context
import androidx.compose.ui.Modifier as FillElement
import platform.AndroidCompositionLocals_androidKt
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
import app.di.DrawableIds as Drawables
import app.di.StringIds as Strings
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

/**
 * Holds no instance state or members; the class only carries the companion below.
 */
abstract class BaseDecoder {

    companion object {

        /**
         * Passes LinksSheetContent to n5_2.a only while visible is true; onClose is wrapped in a
         * cached dismiss lambda and onLinkClick goes straight to the content.
         */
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
            // Only a non-null empty list stops here; a null list falls through, so
            // LinksSheetContent may receive null.
            if (links != null && links.isEmpty()) {
                val scope = composer.t()
                if (scope != null) {
                    // The re-invocation lambda is stored on this early exit just as on the normal
                    // one, keeping every argument and setting bit 0 of changed.
                    scope.d = { nextComposer, _ ->
                        InfoLinksSheet(links, visible, onLinkClick, onClose, nextComposer as y1.q_2, changed or 1)
                    }
                }
                return
            }
            // Requested on every pass, before the visible check, so n5_2.f runs whether or not the
            // sheet is shown.
            val sheetState: o7 = n5_2.f(6, 2, composer, true)
            val rememberedScope = composer.K()
            val empty = y1.m_2.a
            // a1.k.o runs only when the value read with K() is the y1.m_2.a object, and it
            // receives what y1.d_2.y builds from EmptyCoroutineContext.
            if (rememberedScope === empty) {
                a1.k.o(y1.d_2.y(EmptyCoroutineContext, composer), composer)
            }
            if (visible) {
                // The same r2.v_2.d value fills two separate arguments of n5_2.a.
                val white = r2.v_2.d
                composer.V(-1765488623)
                // Bits 10 to 12 of changed are tested for onClose. With changed = 0, (0 xor 0xc00)
                // = 3072 > 2048, so composer.g(onClose) decides. With changed = 0x800 the left
                // part gives 1024 and fails, but (0x800 and 0xc00) == 2048 makes the result true
                // without calling composer.g.
                val onCloseChanged =
                    (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(onClose)) || (changed and 0xc00) == 2048
                var onDismiss = composer.K()
                // The lambda read back with K() is reused unless onClose changed or the read
                // returned the y1.m_2.a object; a rebuilt lambda is passed to f0.
                if (onCloseChanged || onDismiss === empty) {
                    onDismiss = { onClose.invoke() }
                    composer.f0(onDismiss)
                }
                composer.r(false)
                // Only the dismiss lambda, sheetState and LinksSheetContent(6, links, onLinkClick)
                // depend on the caller here. The content is wrapped by g2.b_2.b with a constant
                // integer, and every other argument is a fixed default.
                n5_2.a(
                    onDismiss as () -> Unit, null, sheetState, 0f, null, white, white, 0f, 0L, null, null, null,
                    g2.b_2.b(1855770052, LinksSheetContent(6, links, onLinkClick), composer), composer, 1769472, 384,
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    InfoLinksSheet(links, visible, onLinkClick, onClose, nextComposer as y1.q_2, changed or 1)
                }
            }
        }

        /**
         * Draws the Strings.disclaimer title and the given text, both in AppColors.accent, on an
         * AppColors.disclaimerBackground card shaped with an 8-unit corner value.
         */
        @JvmStatic
        fun DisclaimerCard(text: String, composer: y1.q_2, changed: Int) {
            composer.X(-1495715827)
            // Bits 1 to 3 carry the state of text. With changed = 0, composer.g(text) returning
            // true gives dirty = 4, and 4 and 0xb = 0, so drawing proceeds. Returning false gives
            // 2, which allows the skip below when composer.A() is true. A re-invocation with
            // changed = 1 gives dirty 5 or 3, neither of which masks to 2, so that pass always
            // draws.
            val dirty = if ((changed and 0xe) == 0) (if (composer.g(text)) 4 else 2) or changed else changed
            if ((dirty and 0xb) == 2 && composer.A()) {
                composer.P()
            } else {
                // Every derived modifier below starts from this base value, including the spacer
                // between title and body.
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
                // The same node sequence appears in VelviTorInfo, in each of its rows, in
                // LevelsInfo and in InfoScreen. It computes policy, composite key, locals and
                // materialized modifier, checks the applier type and calls m or i0 depending on
                // composer.O. It then passes policy (e), locals (d), key (f, only when O is set or
                // K() differs) and modifier (c) in that order; keep the copies in step when
                // changing one.
                val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.h0, composer, 0)
                val compositeKey = composer.P
                val locals = composer.n()
                val materialized = k2.a_2.d(cardModifier, composer)
                val constructor = j3.j_2.b
                // When composer.a is not a y1.e_2 the function stops: y1.d_2.E() runs and a
                // NullPointerException is thrown before any node work.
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
                // The title always comes from Strings.disclaimer; the caller supplies only the
                // body text.
                val title = android.support.v4.media.session.h_2.b0(Strings.disclaimer, composer)
                val typographyLocal: r2_2 = k9_2.a
                val titleStyle = (composer.l(typographyLocal) as j9).m
                val textColor = AppColors.accent
                c8_2.b(
                    title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 384, 0, 65530,
                )
                // The gap between title and body reuses cornerRadius, so changing the card's
                // corner value also changes this spacing.
                g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, cornerRadius), composer)
                // The title passes the constant 384, while the body passes (dirty and 0xe) or
                // 0x180: the same 384 plus the bits of text, so dirty = 4 gives 388.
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

        /**
         * Shows fixed content: an intro, an image, a divider, a heading, eight bulleted paragraphs
         * and a bordered source label. The content argument is only checked for null and handed to
         * SourceClickAction.
         */
        @JvmStatic
        fun VelviTorInfo(content: InfoContent?, onSourceClick: InfoEventAction, composer: y1.q_2, changed: Int) {
            composer.X(-1057222177)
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
            // The id list is built only when K() returns the y1.m_2.a object, and is then passed
            // to f0; otherwise the value read back is used.
            if (rememberedParagraphs === y1.m_2.a) {
                // Index 0 is the intro, index 1 the heading and indexes 2 to 9 the bullets. The
                // row loop's upper bound of 10 equals this list's size, so the two must change
                // together.
                rememberedParagraphs = listOf(
                    Strings.heart_age_info_1, Strings.heart_age_info_2, Strings.heart_age_info_3,
                    Strings.heart_age_info_4, Strings.heart_age_info_5, Strings.heart_age_info_6,
                    Strings.heart_age_info_7, Strings.heart_age_info_8, Strings.heart_age_info_9,
                    Strings.heart_age_info_10,
                )
                composer.f0(rememberedParagraphs)
            }
            // Elements are read back as Number and converted with toInt(), so every entry must be
            // an Int string id.
            val paragraphs = rememberedParagraphs as List<*>
            composer.r(false)
            val modifier = k2.l_2.a
            val container = androidx.compose.foundation.layout.c_2.t(
                androidx.compose.foundation.a_2.b(modifier, AppColors.background, r2.m0_2.a), null, 3,
            )
            // This value of 16 is reused for the container's a_2.j, the spacers around the image
            // and divider, the heading modifier and the source label's outer a_2.j.
            val spacing = 16f
            val scrollModifier =
                b3.c_2.j0(androidx.compose.foundation.layout.a_2.j(container, spacing), b3.c_2.a0(composer))
            val columnPolicy = g1.v_2.a(g1.k.c, k2.b_2.i0, composer, 54)
            val compositeKey = composer.P
            val locals = composer.n()
            val materialized = k2.a_2.d(scrollModifier, composer)
            val constructor = j3.j_2.b
            // Read once before the rows; the check inside the loop reuses this result instead of
            // reading composer.a again.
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
            // The drawable and the Strings.heart_age text passed with it are fixed resources, not
            // taken from content.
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
            // This value of 8 sets the gap after the heading and after each row, and also the
            // source label's border shape and its inner a_2.j.
            val smallSpacing = 8f
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, smallSpacing), composer)
            composer.V(114963368)
            // Bulleted rows for the remaining paragraphs
            for (index in 2 until 10) {
                // Eight rows are built, for index 2 through 9. Each row is its own node, built
                // with g1.y0_2.a, and holds a bullet glyph and the paragraph text; both get the
                // same 4f first argument to a_2.m.
                val rowBase = androidx.compose.foundation.layout.c_2.t(modifier, null, 3)
                val indent = 4f
                val rowModifier = androidx.compose.foundation.layout.a_2.m(rowBase, indent, 0f, 0f, 0f, 14)
                val rowPolicy = g1.y0_2.a(g1.k.a, k2.b_2.X, composer, 0)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowMaterialized = k2.a_2.d(rowModifier, composer)
                val rowConstructor = j3.j_2.b
                // Uses validApplier from before the loop rather than testing composer.a for each
                // row.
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
                // The bullet glyph gets the body style j copied through s3.j0_2.a with x3.l_2.i in
                // its fourth argument, while the paragraph text beside it keeps plain j.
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
            // From the inside out, the chain is: sourcePadded, then a 1-unit accent border with an
            // 8-unit shape, then SourceClickAction(15, content, onSourceClick) through h_2.B, then
            // a_2.j with 8 units.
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
            // Accent reaches this label only through sourceStyle; the separate color argument is
            // 0L.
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

        /**
         * Shows content.description, then a LevelCard and a description for each Level, then
         * resources and the disclaimer. With an empty level list it unwinds early and shows only
         * the description.
         */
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
            // This Context resolves description here; the level descriptions and the disclaimer
            // look it up again at their own call sites.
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
            // DescriptionText is called only when description has at least one character.
            if (description.length > 0) {
                DescriptionText(description, composer, 0)
            }
            composer.r(false)
            val levels = content.levels
            // No levels also means no ResourcesList and no DisclaimerCard: the function unwinds
            // and returns here.
            if (levels.isEmpty()) {
                // A negative marker was taken from composer.H.v while composer.O was set. With H.v
                // = 12 the marker is -12, the target is 12, and r(writer.u(current)) repeats while
                // writer.v stays above 12. H.v = 0 gives a marker of 0, which takes the other
                // branch.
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
                    // This branch first loops while composer.O is true, then steps through
                    // composer.F until F.i is no greater than groupMarker; with a marker of 7 it
                    // stops once F.i is 7 or below.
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
                // Each element of content.levels is cast here, so any element that is not a Level
                // throws ClassCastException.
                val level = item as Level
                // Spacers of 16 units come before the card, after the card and after the
                // description, so between two levels 32 units of spacers sit back to back.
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
            // Moves the onLinkClick bits (4 to 6) of changed down to bits 1 to 3, where
            // ResourcesList tests onClick, and adds 0x40. InfoScreen passes 8: 8 shr 3 = 1, and 1
            // and 0xe = 0, so the result is 64. With changed = 0x20 the result is 68, which
            // ResourcesList treats as changed without calling composer.g.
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

        /**
         * Draws text in body style j with AppColors.textPrimary. It uses the same skip test as
         * DisclaimerCard and forwards (dirty and 0xe) or 0x1b0, for example 436 when dirty is 4.
         */
        @JvmStatic
        fun DescriptionText(text: String, composer: y1.q_2, changed: Int) {
            composer.X(585041134)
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

        /**
         * Resolves the view model, starts InfoSideEffects, then lays out the top bar above one of
         * the two content views.
         */
        @JvmStatic
        fun InfoScreen(navController: f9.s_2, viewModel: InfoViewModel?, composer: y1.q_2, changed: Int) {
            // Throws IllegalStateException when no ViewModelStoreOwner is found, before anything
            // is drawn.
            val owner = ComposeOutlines.currentViewModelStoreOwner(composer, -97095866, 1890788296, composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = hg.u1_2.O(owner, composer)
            composer.W(1729797275)
            // Owners that are androidx.lifecycle.j_2 supply their own
            // defaultViewModelCreationExtras; any other owner gets t6.a_2.b.
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else t6.a_2.b
            // created is obtained even when a viewModel argument is given; the argument then takes
            // precedence on the next line.
            val created = x5.a_2.j(InfoViewModel::class.java, owner, factory, extras, composer)
            composer.r(false)
            composer.r(false)
            val infoViewModel = viewModel ?: created as InfoViewModel
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            // State is read once per call, and everything below works from this single read.
            val state = infoViewModel.state.value as InfoState
            // InfoSideEffects receives the view model and navController; the key passed with it is
            // a constant string.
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
            // Null content or a null title yields an empty top-bar title instead of an exception.
            val title = state.content?.title?.asString(context) ?: ""
            TopBars.TopBar(null, title, null, ViewModelClickAction(infoViewModel, 17), composer, 0, 5)
            val content = state.content
            // Type 4 selects VelviTorInfo with InfoEventAction(infoViewModel, 0). Any other type,
            // and null content too, goes to LevelsInfo with action 1, which returns at once when
            // content is null.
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
                // The lambda passes the resolved infoViewModel, so a re-invocation receives it
                // even when viewModel was null at first.
                scope.d = { nextComposer, _ ->
                    InfoScreen(navController, infoViewModel, nextComposer as y1.q_2, changed or 1)
                }
            }
        }

        /**
         * Shows a Strings.resources header, then one underlined line in AppColors.link per string.
         * Each line gets a lambda that calls onClick with that string.
         */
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
                // The single span runs from 0 to resource.length, so linkStyle covers the whole
                // string; an empty resource gets a zero-length span.
                val annotated = s3.f_2(resource, listOf(s3.d_2(linkStyle, 0, resource.length)), emptyList())
                val bodyStyle = (composer.l(k9_2.a) as j9).j
                val textColor = AppColors.textPrimary
                val itemModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0f, 8f, 1)
                composer.V(245963864)
                // Bits 1 to 3 of changed are tested for onClick: with 64, the left part is 0 xor 6
                // = 6 > 4, so composer.g(onClick) decides. The non-short-circuit or always
                // evaluates composer.g(resource), so a changed callback or a changed item string
                // both rebuild the lambda.
                val invalid = ((((changed and 0xe) xor 6) > 4 && composer.g(onClick)) || (changed and 6) == 4) or
                    composer.g(resource)
                var onItemClick = composer.K()
                // Each item keeps its own cached lambda capturing its resource, reused unless
                // invalid is true or K() returned the y1.m_2.a object.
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
        fun valuesEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        /**
         * Returns jClass as stored, so a KClass backed by primitive int yields int itself, while
         * javaObjectTypeOf below gives the boxed form. A fk.c_2 that is not a
         * ClassBasedDeclarationContainer throws ClassCastException.
         */
        @JvmStatic
        fun javaClassOf(kClass: fk.c_2<*>): Class<*> {
            return (kClass as ClassBasedDeclarationContainer).jClass
        }

        /**
         * Non-primitive classes come back unchanged. The nine names are the eight Java primitives
         * plus void, so primitive int becomes java.lang.Integer and void becomes java.lang.Void.
         */
        @JvmStatic
        fun javaObjectTypeOf(kClass: fk.c_2<*>): Class<*> {
            var jClass: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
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
            // Delegates the lookup entirely to Reflection.getOrCreateKotlinClass.
            return Reflection.getOrCreateKotlinClass(type)
        }

        /**
         * Checked on every call, whatever the JVM assertion flags. The message is formatted only
         * on failure: hardAssert(false, "size %d", 3) throws AssertionError with "hardAssert
         * failed: size 3". A bad format string on that path throws an IllegalFormatException
         * instead.
         */
        @JvmStatic
        fun hardAssert(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                throw AssertionError("hardAssert failed: " + String.format(format, *args))
            }
        }

        @JvmStatic
        fun pathToString(segments: List<String>): String {
            // An empty list maps to "/", while a non-empty one gets no leading slash: ["a", "b"]
            // gives "a/b".
            if (segments.isEmpty()) {
                return "/"
            }
            val builder = StringBuilder()
            var first = true
            // Segments are joined as given, so an empty segment produces a doubled slash: ["a",
            // "", "b"] gives "a//b".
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
        fun splitPath(path: String): ArrayList<String> {
            val segments = ArrayList<String>()
            val parts = path.split("/")
            for (i in parts.indices) {
                if (!parts[i].isEmpty()) {
                    segments.add(parts[i])
                }
            }
            return segments
        }
    }
}
