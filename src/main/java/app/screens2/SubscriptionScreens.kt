/*
 * Builds the subscription-cancel help screen, the refund help screen and a result screen, and also
 * holds color-blending and file helpers that share no state with them. Each *Screen entry point
 * resolves its view model or handler, registers an effect collector under the key
 * "side-effects_key", then hands a ForwardingLambda to the matching *Content method. Content
 * methods all follow one pattern: compute dirty bits from changed, take the composer.P() path when
 * the skip test passes, otherwise emit their nodes, and on both paths attach a restart callback to
 * the scope from composer.t(). Click handlers are EventDispatchLambda objects built from that
 * ForwardingLambda plus a numeric code, stored and reused across calls.
 */
package app.screens2

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.support.v4.media.session.h_2
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import app.dailycontent.ComposableEventWrapper
import app.feedback.SubscriptionViewModel
import app.feedback.collectEffects
import app.profile.EventDispatchLambda
import app.settings.ForwardingLambda
import app.support2.SupportEventHandler
import app.support2.SupportEventSuspendLambda
import app.velvitor.MeasureDaysIndicator
import app.velvitor.data.VelviTorInfo
import app.di.DrawableIds
import app.di.StringIds
import app.compose.ui.ThemeColors
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import app.compose.ui.c8_2
import app.compose.ui.j9
import app.compose.ui.k4_2
import app.compose.ui.k9_2

object SubscriptionScreens {
    /**
     * Mutable and starts as null, so anything that reads it must handle the null case.
     */
    @JvmField
    var defaultFontFamily: x2.f_2? = null

    /**
     * Renders the cancellation help: a bar given onBack, then a scrolled block with a title, an
     * intro, six numbered steps, the important note, a divider and three contact buttons. Every
     * handler is an EventDispatchLambda over actions: code 12 for onBack and 13, 14 and 15 for the
     * contact buttons.
     */
    @JvmStatic
    fun CancelContent(actions: ForwardingLambda, composer: y1.q_2, changed: Int) {
        composer.X(969361175)
        // Only bits 0xe of changed describe actions. When they are zero, composer.i(actions) picks
        // 4 or 2 and that value is ORed into changed; when they are already set, changed is used
        // unchanged.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.i(actions)) 4 else 2) or changed
        } else {
            changed
        }
        // The test matches only when bit 1 is set and bits 0 and 3 are clear. Example: changed 0
        // with composer.i false gives dirty 2, 2 and 0xb is 2, so composer.A() decides; with
        // composer.i true dirty is 4, 4 and 0xb is 0, and the body always runs.
        if ((dirty and 0xb) == 2 && composer.A()) {
            composer.P()
        } else {
            val companion = k2.l_2.a
            val rootModifier = androidx.compose.foundation.a_2.b(
                g1.c_2.c(g1.c_2.d(androidx.compose.foundation.layout.c_2.c)),
                ThemeColors.background, r2.m0_2.a
            )
            val arrangement = g1.k.c
            val alignment = k2.b_2.h0
            val rootPolicy = g1.v_2.a(arrangement, alignment, composer, 0)
            val rootKeyHash = composer.P
            val rootLocals = composer.n()
            val rootMaterialized = k2.a_2.d(rootModifier, composer)
            val nodeFactory = j3.j_2.b
            // hasApplier is computed once and reused by the second node block below; when it is
            // false, y1.d_2.E() runs before each block.
            val hasApplier = composer.a is y1.e_2
            if (!hasApplier) {
                y1.d_2.E()
            }
            composer.Z()
            // composer.O chooses between building from nodeFactory and composer.i0(); the setters
            // after this run in both cases.
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = j3.j_2.e
            y1.d_2.S(rootPolicy, setMeasurePolicy, composer)
            val setLocals = j3.j_2.d
            y1.d_2.S(rootLocals, setLocals, composer)
            val setKeyHash = j3.j_2.f
            // The key hash is written only when composer.O is set or composer.K() differs from
            // rootKeyHash, so an unchanged hash causes no write.
            if (composer.O || composer.K() != rootKeyHash) {
                y1.n_2.j(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = j3.j_2.c
            y1.d_2.S(rootMaterialized, setModifier, composer)
            // Each stored handler sits between a V(...) call with its own number and r(false); the
            // same pairing repeats for every handler in this method.
            composer.V(557493729)
            val actionsBits = dirty and 0xe
            var storedBack = composer.K()
            val empty = y1.m_2.a
            // A fresh EventDispatchLambda is built only when actionsBits is 4 or composer.K()
            // returned the y1.m_2.a marker. For any other actionsBits value the object from
            // composer.K() is reused.
            if (actionsBits == 4 || storedBack === empty) {
                storedBack = EventDispatchLambda(12, actions)
                composer.f0(storedBack)
            }
            val onBack = storedBack as Function0<Unit>
            composer.r(false)
            t9.a_2.a(null, null, null, onBack, composer, 0, 7)
            val scrollModifier = b3.c_2.j0(
                androidx.compose.foundation.layout.c_2.d(companion, 1.0f), b3.c_2.a0(composer)
            )
            // 16f is reused for the inner padding, the spacer before the note, the divider call
            // and the bottom spacer.
            val padding = 16f
            val contentModifier = g1.y_2.c(androidx.compose.foundation.layout.a_2.j(scrollModifier, padding))
            val contentPolicy = g1.v_2.a(arrangement, alignment, composer, 6)
            val contentKeyHash = composer.P
            val contentLocals = composer.n()
            val contentMaterialized = k2.a_2.d(contentModifier, composer)
            if (!hasApplier) {
                y1.d_2.E()
            }
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            y1.d_2.S(contentPolicy, setMeasurePolicy, composer)
            y1.d_2.S(contentLocals, setLocals, composer)
            if (composer.O || composer.K() != contentKeyHash) {
                y1.n_2.j(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            y1.d_2.S(contentMaterialized, setModifier, composer)
            c8_2.b(
                h_2.b0(StringIds.how_can_i_cancel_my_subscription_n_android, composer), null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                s3.j0_2.a(
                    (composer.l(k9_2.a) as j9).d, ThemeColors.textPrimary, 0L, null, null, 0L, null, 0, 0L,
                    null, null, 16777214
                ),
                composer, 0, 0, 65534
            )
            // 24f separates the title from the intro and the divider from the contact buttons.
            val sectionSpacing = 24f
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing), composer)
            // The intro passes its text as the first argument with a null second argument and 0.0f
            // indent, while the steps below pass "1." to "6." as labels with stepIndent 12f.
            SupportItems.NumberedItem(h_2.b0(StringIds.cancel_android_desc, composer), null, 0.0f, composer, 0, 6)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, 8f), composer)
            val firstStep = h_2.b0(StringIds.cancel_android_desc_1, composer)
            val stepIndent = 12f
            SupportItems.NumberedItem("1.", firstStep, stepIndent, composer, 390, 0)
            SupportItems.NumberedItem("2.", h_2.b0(StringIds.cancel_android_desc_2, composer), stepIndent, composer, 390, 0)
            SupportItems.NumberedItem("3.", h_2.b0(StringIds.cancel_android_desc_3, composer), stepIndent, composer, 390, 0)
            SupportItems.NumberedItem("4.", h_2.b0(StringIds.cancel_android_desc_4, composer), stepIndent, composer, 390, 0)
            SupportItems.NumberedItem("5.", h_2.b0(StringIds.cancel_android_desc_5, composer), stepIndent, composer, 390, 0)
            SupportItems.NumberedItem("6.", h_2.b0(StringIds.cancel_android_desc_6, composer), stepIndent, composer, 390, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, padding), composer)
            // changed is 0, so ImportantNoteText's own skip test depends only on composer.A().
            ImportantNoteText(0, composer)
            k4_2.e(fd.a_2.o(companion, padding, composer, companion, 1.0f), 1f, ThemeColors.divider, composer, 438, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing), composer)
            // The three contact handlers are built in the order ContactButtons takes them, each
            // under its own V key.
            composer.V(505382340)
            var storedFirst = composer.K()
            if (actionsBits == 4 || storedFirst === empty) {
                storedFirst = EventDispatchLambda(13, actions)
                composer.f0(storedFirst)
            }
            val firstAction = storedFirst as Function0<Unit>
            composer.r(false)
            composer.V(505383845)
            var storedSecond = composer.K()
            if (actionsBits == 4 || storedSecond === empty) {
                storedSecond = EventDispatchLambda(14, actions)
                composer.f0(storedSecond)
            }
            val secondAction = storedSecond as Function0<Unit>
            composer.r(false)
            composer.V(505385606)
            var storedThird = composer.K()
            if (actionsBits == 4 || storedThird === empty) {
                storedThird = EventDispatchLambda(15, actions)
                composer.f0(storedThird)
            }
            val thirdAction = storedThird as Function0<Unit>
            composer.r(false)
            SupportItems.ContactButtons(firstAction, secondAction, thirdAction, composer, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, padding), composer)
            // These two r(true) calls match the two Z() blocks opened above, the content block
            // first and then the root.
            composer.r(true)
            composer.r(true)
        }
        // Runs on both the skip and render paths. When composer.t() returns a scope, its d gets a
        // ComposableEventWrapper built from the original changed (not dirty), code 5 and actions.
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = ComposableEventWrapper(changed, 5, actions)
        }
    }

    /**
     * Resolves a SubscriptionViewModel, starts its effect collection with the navController and
     * context, and delegates drawing to CancelContent through ForwardingLambda(viewModel, 5).
     */
    @JvmStatic
    fun CancelScreen(
        navController: f9.s_2,
        subscriptionViewModel: SubscriptionViewModel?,
        composer: y1.q_2,
        changed: Int
    ) {
        // A null result from fd.a_2.e aborts with IllegalStateException before any view model
        // work.
        val owner = fd.a_2.e(composer, -2072949261, 1890788296, composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val koinScope = hg.u1_2.O(owner, composer)
        composer.W(1729797275)
        // Owners of type androidx.lifecycle.j_2 supply their own defaultViewModelCreationExtras;
        // any other owner falls back to t6.a_2.b.
        val extras: t6.c_2 = if (owner is androidx.lifecycle.j_2) {
            owner.defaultViewModelCreationExtras
        } else {
            t6.a_2.b
        }
        // This resolution runs on every call, even when subscriptionViewModel is passed in; a
        // non-null argument still wins at the next step.
        val resolved = x5.a_2.j(SubscriptionViewModel::class.java, owner, koinScope, extras, composer)
        composer.r(false)
        composer.r(false)
        val viewModel = subscriptionViewModel ?: resolved as SubscriptionViewModel
        val context = composer.l(LocalContext) as Context
        // The key string is the same one RefundScreen uses; the collector gets the chosen view
        // model, navController and the context from LocalContext.
        y1.d_2.g("side-effects_key", collectEffects(viewModel, navController, context) as Function2<*, *, *>, composer)
        // changed 0 means CancelContent's dirty bits come only from composer.i(actions).
        CancelContent(ForwardingLambda(viewModel, 5), composer, 0)
        val restartScope = composer.t()
        if (restartScope != null) {
            // The restart lambda passes viewModel, the instance actually chosen, instead of the
            // nullable argument, and sets bit 0 of changed: 0 becomes 1, 4 becomes 5.
            restartScope.d = { restarted: y1.q_2, _: Int -> CancelScreen(navController, viewModel, restarted, y1.d_2.Y(changed or 1)) }
        }
    }

    /**
     * Converts one sRGB channel in 0..1 to linear light with the standard sRGB curve: a straight
     * segment up to 0.04045 and a 2.4 power above it. Example: 0.5 gives ((0.5 + 0.055) /
     * 1.055)^2.4 ≈ 0.214; 0.04 gives 0.04 / 12.92 ≈ 0.0031.
     */
    @JvmStatic
    fun srgbToLinear(value: Float): Float {
        return if (value <= 0.04045f) {
            value / 12.92f
        } else {
            Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }
    }

    /**
     * Shows a result screen: a bar given onBack, a drawable with a caption, a title and subtitle,
     * MeasureDaysIndicator for velviTorInfo.days, and a full-width button wired to onContinue.
     */
    @JvmStatic
    fun VelviTorResultContent(
        velviTorInfo: VelviTorInfo,
        onContinue: Function0<Unit>,
        onBack: Function0<Unit>,
        composer: y1.q_2,
        changed: Int
    ) {
        composer.X(458632736)
        // Each parameter has its own bit group in changed: 0xe for velviTorInfo (4 or 2, via
        // composer.g), 0x70 for onContinue (32 or 16), 0x380 for onBack (256 or 128). A group is
        // filled only when it is zero in changed.
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer.g(velviTorInfo)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.i(onContinue)) 32 else 16)
        }
        val dirtyAll = if ((changed and 0x380) == 0) {
            dirty or (if (composer.i(onBack)) 256 else 128)
        } else {
            dirty
        }
        // 0x2db is 731 and 146 is 2 + 16 + 128. Example: changed 0 with all three checks false
        // gives 146, so composer.A() decides; if only onContinue's check is true, dirtyAll is 162,
        // 162 and 731 is 130, and the body renders.
        if ((dirtyAll and 0x2db) == 146 && composer.A()) {
            composer.P()
        } else {
            val companion = k2.l_2.a
            val rootModifier = androidx.compose.foundation.a_2.b(
                g1.c_2.c(g1.c_2.d(androidx.compose.foundation.layout.c_2.c)),
                ThemeColors.resultBackground, r2.m0_2.a
            )
            val alignment = k2.b_2.i0
            val columnPolicy = g1.v_2.a(g1.k.c, alignment, composer, 48)
            val keyHash = composer.P
            val locals = composer.n()
            val materialized = k2.a_2.d(rootModifier, composer)
            val nodeFactory = j3.j_2.b
            // Only one node block here, closed by the single r(true) at the end.
            if (composer.a !is y1.e_2) {
                y1.d_2.E()
            }
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            y1.d_2.S(columnPolicy, j3.j_2.e, composer)
            y1.d_2.S(locals, j3.j_2.d, composer)
            val setKeyHash = j3.j_2.f
            if (composer.O || composer.K() != keyHash) {
                y1.n_2.j(keyHash, composer, keyHash, setKeyHash)
            }
            y1.d_2.S(materialized, j3.j_2.c, composer)
            // onBack's bits 0x380 move up three places to 0x1c00, then 0x30 is ORed in. Example:
            // dirtyAll holding 256 gives 2048, so the flags are 0x830.
            t9.a_2.a(null, "", null, onBack, composer, ((dirtyAll shl 3) and 0x1c00) or 0x30, 5)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, 24f), composer)
            h_2.c(
                a.a_2.Y(DrawableIds.heart_rate_calculated, composer, 0),
                h_2.b0(StringIds.heart_age, composer), null, null, null, 0.0f, null, composer, 8, 124
            )
            val padding = 16f
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, padding), composer)
            val titleModifier = androidx.compose.foundation.layout.a_2.l(companion, padding, 0.0f, 2)
            val title = h_2.b0(StringIds.your_result_is_ready, composer)
            val typographyLocal = k9_2.a
            val titleStyle = (composer.l(typographyLocal) as j9).e
            c8_2.b(
                title, titleModifier, ThemeColors.textPrimary, 0L, null, null, null, 0L, null, d4.i_2(3), 0L, 0,
                false, 0, 0, null, titleStyle, composer, 432, 0, 65016
            )
            val subtitleModifier = androidx.compose.foundation.layout.a_2.j(companion, padding)
            val subtitle = h_2.b0(StringIds.discover_your_heart_age, composer)
            val subtitleStyle = (composer.l(typographyLocal) as j9).j
            c8_2.b(
                subtitle, subtitleModifier, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, d4.i_2(3), 0L,
                0, false, 0, 0, null, subtitleStyle, composer, 432, 0, 65016
            )
            val resultModifier = androidx.compose.foundation.layout.a_2.l(companion, 36f, 0.0f, 2)
            // Only days is read from velviTorInfo; 6 is passed alongside it as a fixed value.
            MeasureDaysIndicator.draw(velviTorInfo.days, 6, resultModifier, composer)
            g1.c_2.a(g1.y_2.c(companion), composer)
            // onContinue's bits 0x70 move up twelve places to 0x70000, then 6 is ORed in. Example:
            // 32 becomes 0x20000, giving 0x20006.
            h_2.e(
                androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0f), padding
                ),
                h_2.b0(StringIds.check_it_out, composer), false, 0L, 0L, onContinue, composer,
                ((dirtyAll shl 12) and 0x70000) or 6, 28
            )
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, padding), composer)
            composer.r(true)
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            // Captures the original changed with bit 0 set, plus the same three arguments.
            restartScope.d = { restarted: y1.q_2, _: Int -> VelviTorResultContent(velviTorInfo, onContinue, onBack, restarted, y1.d_2.Y(changed or 1)) }
        }
    }

    /**
     * Renders the cancellation note with the localized "important" word given its own span. The
     * parameter order is (changed, composer), the reverse of the other content methods.
     */
    @JvmStatic
    fun ImportantNoteText(changed: Int, composer: y1.q_2) {
        composer.X(1446047981)
        // There is no dirty computation: only changed exactly 0 together with composer.A() takes
        // the skip path, and any non-zero changed renders.
        if (changed == 0 && composer.A()) {
            composer.P()
        } else {
            val formatArgs = arrayOfNulls<Any>(1)
            val important = h_2.b0(StringIds.important, composer)
            formatArgs[0] = important
            // The localized "important" word is the only format argument, so it appears somewhere
            // inside message.
            val message = h_2.c0(StringIds.cancel_android_important, formatArgs, composer)
            composer.V(633218579)
            val builder = s3.c_2()
            builder.c(message)
            // indexOf finds the first occurrence only; if the word is missing, start is -1 and end
            // equals the word's length.
            val start = message.indexOf(important)
            // end reaches one character past the word. Example: a 9-character word at index 0
            // gives the range 0 to 10.
            val end = important.length + start + 1
            val typographyLocal = k9_2.a
            // The span's size and the value read as fontStyle come from the same j9.j entry as the
            // base text style below, so the span matches the surrounding text in size and differs
            // in weight (x3.l_2.f) and color (textPrimary).
            val fontFamily = (composer.l(typographyLocal) as j9).j.fontStyle
            val fontSize = (composer.l(typographyLocal) as j9).j.fontSize
            val fontWeight = x3.l_2.f
            val highlightColor = ThemeColors.textPrimary
            builder.b(
                s3.b0_2(
                    highlightColor, fontSize, fontWeight, fontFamily, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65520
                ),
                start, end
            )
            builder.a(start, important, end, important)
            val annotated = builder.g()
            composer.r(false)
            c8_2.c(
                annotated, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                s3.j0_2.a(
                    (composer.l(typographyLocal) as j9).j, ThemeColors.textSecondary, 0L, null, null, 0L, null, 0,
                    0L, null, null, 16777214
                ),
                composer, 0, 0, 131070
            )
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            // The restart callback is a ContentLambda holding changed and the code 4.
            restartScope.d = app.heartrate.screen.ContentLambda(changed, 4)
        }
    }

    /**
     * Inverse of srgbToLinear: a straight segment up to 0.0031308 and a 1/2.4 power above it. The
     * thresholds meet, since 0.0031308 × 12.92 ≈ 0.04045. Example: 0.214 gives 0.214^(1/2.4) ×
     * 1.055 − 0.055 ≈ 0.5.
     */
    @JvmStatic
    fun linearToSrgb(value: Float): Float {
        return if (value <= 0.0031308f) {
            value * 12.92f
        } else {
            (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }
    }

    /**
     * Renders the refund help in the same layout pattern as CancelContent: title, a linked
     * description, a linked step 1, steps 2 and 3, an unlabeled closing line, a divider and
     * contact buttons. Handler codes are 21 for the bar, 22 and 23 for the two links, and 24 to 26
     * for the buttons.
     */
    @JvmStatic
    fun RefundContent(actions: ForwardingLambda, composer: y1.q_2, changed: Int) {
        composer.X(1389773337)
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.i(actions)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 0xb) == 2 && composer.A()) {
            composer.P()
        } else {
            val companion = k2.l_2.a
            val rootModifier = androidx.compose.foundation.a_2.b(
                g1.c_2.c(g1.c_2.d(androidx.compose.foundation.layout.c_2.c)),
                ThemeColors.background, r2.m0_2.a
            )
            val arrangement = g1.k.c
            val alignment = k2.b_2.h0
            val rootPolicy = g1.v_2.a(arrangement, alignment, composer, 0)
            val rootKeyHash = composer.P
            val rootLocals = composer.n()
            val rootMaterialized = k2.a_2.d(rootModifier, composer)
            val nodeFactory = j3.j_2.b
            val hasApplier = composer.a is y1.e_2
            if (!hasApplier) {
                y1.d_2.E()
            }
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = j3.j_2.e
            y1.d_2.S(rootPolicy, setMeasurePolicy, composer)
            val setLocals = j3.j_2.d
            y1.d_2.S(rootLocals, setLocals, composer)
            val setKeyHash = j3.j_2.f
            if (composer.O || composer.K() != rootKeyHash) {
                y1.n_2.j(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = j3.j_2.c
            y1.d_2.S(rootMaterialized, setModifier, composer)
            composer.V(-558878623)
            val actionsBits = dirty and 0xe
            var storedBack = composer.K()
            val empty = y1.m_2.a
            if (actionsBits == 4 || storedBack === empty) {
                storedBack = EventDispatchLambda(21, actions)
                composer.f0(storedBack)
            }
            val onBack = storedBack as Function0<Unit>
            composer.r(false)
            t9.a_2.a(null, null, null, onBack, composer, 0, 7)
            val scrollModifier = b3.c_2.j0(
                androidx.compose.foundation.layout.c_2.d(companion, 1.0f), b3.c_2.a0(composer)
            )
            val padding = 16f
            val contentModifier = g1.y_2.c(androidx.compose.foundation.layout.a_2.j(scrollModifier, padding))
            val contentPolicy = g1.v_2.a(arrangement, alignment, composer, 6)
            val contentKeyHash = composer.P
            val contentLocals = composer.n()
            val contentMaterialized = k2.a_2.d(contentModifier, composer)
            if (!hasApplier) {
                y1.d_2.E()
            }
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            y1.d_2.S(contentPolicy, setMeasurePolicy, composer)
            y1.d_2.S(contentLocals, setLocals, composer)
            if (composer.O || composer.K() != contentKeyHash) {
                y1.n_2.j(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            y1.d_2.S(contentMaterialized, setModifier, composer)
            c8_2.b(
                h_2.b0(StringIds.how_can_i_get_a_refund_android, composer), null, 0L, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                s3.j0_2.a(
                    (composer.l(k9_2.a) as j9).d, ThemeColors.textPrimary, 0L, null, null, 0L, null, 0, 0L,
                    null, null, 16777214
                ),
                composer, 0, 0, 65534
            )
            val sectionSpacing = 24f
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing), composer)
            // This id is passed as a resource id to LinkedItem instead of being resolved with
            // h_2.b0 first.
            val refundDesc = StringIds.refund_desc
            composer.V(2063594410)
            var storedPolicyClick = composer.K()
            if (actionsBits == 4 || storedPolicyClick === empty) {
                storedPolicyClick = EventDispatchLambda(22, actions)
                composer.f0(storedPolicyClick)
            }
            val onPolicyClick = storedPolicyClick as Function0<Unit>
            composer.r(false)
            // The link target and onPolicyClick are passed together, with no modifier, no label
            // and 0.0f indent.
            SupportItems.LinkedItem(
                null, null, 0.0f, refundDesc, "https://support.google.com/googleplay/answer/2479637", onPolicyClick,
                0, composer, 24576, 71
            )
            val smallSpacing = 8f
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, smallSpacing), composer)
            val stepIndent = 12f
            // LinkedItem's own float argument stays 0.0f; the 12f indent comes from this modifier,
            // matching the indent given to steps 2 and 3.
            val stepModifier = androidx.compose.foundation.layout.a_2.m(companion, stepIndent, 0.0f, 0.0f, 0.0f, 14)
            val refundDesc1 = StringIds.refund_desc1
            composer.V(2063604102)
            var storedEmailClick = composer.K()
            if (actionsBits == 4 || storedEmailClick === empty) {
                storedEmailClick = EventDispatchLambda(23, actions)
                composer.f0(storedEmailClick)
            }
            val onEmailClick = storedEmailClick as Function0<Unit>
            composer.r(false)
            SupportItems.LinkedItem(
                stepModifier, "1.", 0.0f, refundDesc1, "support@vendor.example", onEmailClick, 0, composer, 24630, 68
            )
            SupportItems.NumberedItem("2.", h_2.b0(StringIds.refund_desc2, composer), stepIndent, composer, 390, 0)
            SupportItems.NumberedItem("3.", h_2.b0(StringIds.refund_desc3, composer), stepIndent, composer, 390, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, smallSpacing), composer)
            // No label and 0.0f indent, so this line sits flush with the top-level text, not with
            // the indented steps.
            SupportItems.NumberedItem(null, h_2.b0(StringIds.refund_desc4, composer), 0.0f, composer, 0, 5)
            k4_2.e(fd.a_2.o(companion, padding, composer, companion, 1.0f), 1f, ThemeColors.divider, composer, 438, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing), composer)
            composer.V(2063626340)
            var storedFirst = composer.K()
            if (actionsBits == 4 || storedFirst === empty) {
                storedFirst = EventDispatchLambda(24, actions)
                composer.f0(storedFirst)
            }
            val firstAction = storedFirst as Function0<Unit>
            composer.r(false)
            composer.V(2063627845)
            var storedSecond = composer.K()
            if (actionsBits == 4 || storedSecond === empty) {
                storedSecond = EventDispatchLambda(25, actions)
                composer.f0(storedSecond)
            }
            val secondAction = storedSecond as Function0<Unit>
            composer.r(false)
            composer.V(2063629606)
            var storedThird = composer.K()
            if (actionsBits == 4 || storedThird === empty) {
                storedThird = EventDispatchLambda(26, actions)
                composer.f0(storedThird)
            }
            val thirdAction = storedThird as Function0<Unit>
            composer.r(false)
            SupportItems.ContactButtons(firstAction, secondAction, thirdAction, composer, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, padding), composer)
            composer.r(true)
            composer.r(true)
        }
        // Same restart pattern as CancelContent, with code 7.
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = ComposableEventWrapper(changed, 7, actions)
        }
    }

    /**
     * Resolves a SupportEventHandler the same way CancelScreen resolves its view model, then runs
     * its suspend effect and delegates drawing to RefundContent through ForwardingLambda(handler,
     * 10).
     */
    @JvmStatic
    fun RefundScreen(
        navController: f9.s_2,
        supportEventHandler: SupportEventHandler?,
        composer: y1.q_2,
        changed: Int
    ) {
        val owner = fd.a_2.e(composer, 1470315703, 1890788296, composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val koinScope = hg.u1_2.O(owner, composer)
        composer.W(1729797275)
        val extras: t6.c_2 = if (owner is androidx.lifecycle.j_2) {
            owner.defaultViewModelCreationExtras
        } else {
            t6.a_2.b
        }
        val resolved = x5.a_2.j(SupportEventHandler::class.java, owner, koinScope, extras, composer)
        composer.r(false)
        composer.r(false)
        val handler = supportEventHandler ?: resolved as SupportEventHandler
        val context = composer.l(LocalContext) as Context
        // The block calls SupportEventSuspendLambda on handler with navController and context; it
        // is cast to Function2 to fit y1.d_2.g.
        val effects: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { handler.SupportEventSuspendLambda(navController, context) }
        y1.d_2.g("side-effects_key", effects as Function2<*, *, *>, composer)
        RefundContent(ForwardingLambda(handler, 10), composer, 0)
        val restartScope = composer.t()
        if (restartScope != null) {
            // The restart lambda passes handler, the instance actually chosen, so a later call
            // does not depend on supportEventHandler being non-null.
            restartScope.d = { restarted: y1.q_2, _: Int -> RefundScreen(navController, handler, restarted, y1.d_2.Y(changed or 1)) }
        }
    }

    /**
     * Throws NullPointerException with a fixed message when instance is null; any non-null value
     * returns normally.
     */
    @JvmStatic
    fun checkNotNullFromProvides(instance: Any?) {
        if (instance == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * A null closeable is skipped. Only IOException from close() is swallowed; runtime exceptions
     * still propagate.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                // ignored
            }
        }
    }

    /**
     * Returns copyToFile's result. The raw stream is closed in finally whether the copy succeeds,
     * returns false or throws; if openRawResource itself throws, stream is still null and
     * closeQuietly does nothing.
     */
    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
        var stream: InputStream? = null
        try {
            stream = resources.openRawResource(id)
            return copyToFile(file, stream)
        } finally {
            closeQuietly(stream)
        }
    }

    /**
     * Copies all of stream into file and returns true, or logs and returns false on IOException.
     * The input stream is left open; the caller owns it.
     */
    @JvmStatic
    fun copyToFile(file: File, stream: InputStream): Boolean {
        // allowThreadDiskWrites returns the previous policy, which is restored last in finally,
        // after output is closed.
        val policy = StrictMode.allowThreadDiskWrites()
        var output: FileOutputStream? = null
        try {
            // The false flag truncates any existing file. A failure to open
            // (FileNotFoundException) is an IOException, so it also ends in false.
            output = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            while (true) {
                // Reads up to 1024 bytes at a time and writes exactly the count read; -1 marks the
                // end of the stream.
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            return true
        } catch (e: IOException) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            return false
        } finally {
            closeQuietly(output)
            StrictMode.setThreadPolicy(policy)
        }
    }

    /**
     * Blends two ARGB colors, with red, green and blue mixed in linear light and alpha mixed
     * directly, then returns packed ARGB.
     */
    @JvmStatic
    fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
        // Equal colors return unchanged; fraction at or below 0 gives startColor and at or above 1
        // gives endColor, so the math below only sees 0 < fraction < 1.
        if (startColor == endColor) {
            return startColor
        }
        if (fraction <= 0.0f) {
            return startColor
        }
        if (fraction >= 1.0f) {
            return endColor
        }
        // Alpha is scaled to 0..1 but not linearized; the color channels go through srgbToLinear.
        // Example: 0x80FF0000 gives alpha 128/255 ≈ 0.502, red 1.0, green and blue 0.
        val startAlpha = ((startColor shr 24) and 0xff) / 255.0f
        val startRed = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
        val startGreen = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
        val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
        val endRed = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
        val endGreen = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
        val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
        // Each channel goes through y1.n_2.a with the end value, the start value, fraction and the
        // start value again, in that order.
        val alpha = y1.n_2.a(((endColor shr 24) and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
        val red = y1.n_2.a(endRed, startRed, fraction, startRed)
        val green = y1.n_2.a(endGreen, startGreen, fraction, startGreen)
        val blue = y1.n_2.a(endBlue, startBlue, fraction, startBlue)
        // Back to sRGB and scaled to 0..255 before rounding.
        val redValue = linearToSrgb(red) * 255.0f
        val greenValue = linearToSrgb(green) * 255.0f
        val blueValue = linearToSrgb(blue) * 255.0f
        // Alpha fills bits 24 to 31; an alpha of 255 makes the int negative, which is the usual
        // signed form of such a color.
        val alphaBits = Math.round(alpha * 255.0f) shl 24
        val argb = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
        // The OR order does not matter, since each rounded value occupies its own byte while it
        // stays within 0..255.
        return Math.round(blueValue) or argb
    }

    /**
     * Creates a new empty file in the cache directory and returns it, or null when there is no
     * cache directory or all 100 names fail.
     */
    @JvmStatic
    fun getTempFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        // Example: pid 1234 and tid 1240 give ".font1234-1240-", then names ending in 0 to 99.
        val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = File(cacheDir, prefix + i)
            try {
                // createNewFile returns false for a name that already exists, so the loop moves
                // on; an IOException also moves on.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // try the next name
            }
        }
        return null
    }

    /**
     * Opens uri read-only through the ContentResolver and maps the whole file into memory,
     * returning null when the descriptor is null or an IOException occurs.
     */
    @JvmStatic
    fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
        val resolver = context.contentResolver
        return try {
            // use closes the descriptor, and the inner use closes the stream and its channel,
            // after mapping.
            resolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                if (descriptor == null) {
                    null
                } else {
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // A mapping stays valid after its channel is closed, so the returned
                        // buffer outlives both use blocks.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            }
        } catch (e: IOException) {
            null
        }
    }
}
