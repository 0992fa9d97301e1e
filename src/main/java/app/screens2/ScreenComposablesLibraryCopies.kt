// Library copies R8 merged into ScreenComposables (core's TypefaceCompatBaseImpl font matching, text-selection anchors,
// Coil's image loader), moved here unchanged; kept out of the build. AnimatedContent is in ScreenComposablesAnimatedContentCopies.
package app.screens2

import lambdas.n2_2
import lambdas.s2_2
import lambdas.w2_2
import app.ui2.ActionLambda
import app.ui2.ScreenContentLambda
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.support.v4.media.session.h_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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
import app.ui7.InsightsLambda
import rb.BackHandlers
import app.settings.ForwardingLambda
import app.syvolio.VelviTorActionLambda
import app.syvolio.VelviTorViewModel
import app.syvolio.ResultSaveCoroutine
import app.syvolio.UiState
import app.login3.DefaultsLambda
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
import app.fonts.FontStyleReader
import app.selretia.VelviTorScreens


abstract class ScreenComposablesLibraryCopies {

    abstract fun createFromFontFamilyEntry(context: Context, entry: x4.f_2, resources: Resources, style: Int): Typeface?

    abstract fun createFromFonts(context: Context, fonts: Array<c5.g_2>, style: Int): Typeface?

    open fun createFromResourcesFontFile(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        // Returns null when no temporary file can be made, when the resource copy fails, or when
        // typeface creation throws a RuntimeException.
        val file = SharedUtils.createTempFile(context) ?: return null
        // The temporary copy is removed on every path, including failures.
        try {
            if (!SharedUtils.copyResourceToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    /**
     * Picks the font closest to style. Bit 1 selects weight 700 over 400, and bit 2 asks for
     * italic. An empty array returns null.
     */
    open fun findBestFont(fonts: Array<c5.g_2>, style: Int): c5.g_2? {
        val extractor = FontStyleReader(11)
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: c5.g_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The weight distance is doubled, so any weight difference outweighs a mismatch in
            // italic. For style 3 (700, italic), a 600 upright font scores 100*2+1 = 201, while a
            // 700 upright font scores 1.
            val score = Math.abs(extractor.weightOf(font) - targetWeight) * 2 + (if (extractor.isItalicOf(font) == italic) 0 else 1)
            // The strict comparison keeps the earliest font among equal scores.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    companion object {


        @JvmStatic
        fun createSelection(layout: q0_2, boundary: k): t_2 {
            // The selection counts as crossed when layout.h() is 1. The flag is passed to both
            // anchors and stored in the result.
            val crossed = layout.h() == 1
            return t_2(
                anchorForBoundary(layout.k(), crossed, true, layout.l(), boundary),
                anchorForBoundary(layout.g(), crossed, false, layout.f(), boundary),
                crossed,
            )
        }

        @JvmStatic
        fun adjustAnchor(layout: q0_2, info: r_2, previous: s_2): s_2 {
            var result = previous
            val offset = if (layout.a()) info.c else info.d
            // When the layout's slot for this side differs from info.b, the raw character offset
            // is used and no word snapping happens.
            if ((if (layout.a()) layout.l() else layout.f()) != info.b) {
                result = info.a(offset)
            } else {
                val mode = nj.n_2.NONE
                val currentLine = nj.m_2.b(mode, x_2(info, offset, 0))
                val otherOffset = if (layout.a()) info.d else info.c
                val wordAnchor = nj.m_2.b(mode, w_2(info, offset, otherOffset, layout, currentLine))
                val previousId = previous.c
                // A different selectable than the previous anchor always snaps to the word anchor.
                if (info.a != previousId) {
                    result = wordAnchor.value as s_2
                } else {
                    val rawPrevious = info.e
                    // An unchanged raw offset keeps the previous anchor as it was.
                    if (offset != rawPrevious) {
                        val layoutResult = info.f
                        val previousLine = layoutResult.g(rawPrevious)
                        // Crossing to another line snaps to the word anchor.
                        if ((currentLine.value as Number).toInt() != previousLine) {
                            result = wordAnchor.value as s_2
                        } else {
                            val anchorOffset = previous.b
                            val wordBoundary = layoutResult.m(anchorOffset)
                            val isStart = layout.a()
                            // Moving away from the previous offset keeps word granularity only at a word edge.
                            if (rawPrevious == -1 || offset != rawPrevious &&
                                (if (isStart xor (info.b() == 1)) offset < rawPrevious else offset > rawPrevious)
                            ) {
                                // wordBoundary packs the word start in its high 32 bits and the
                                // word end in its low 32 bits. A previous anchor lying strictly
                                // inside a word falls back to the raw offset.
                                if (anchorOffset != (wordBoundary shr 32).toInt() && anchorOffset != (wordBoundary and 0xffffffffL).toInt()) {
                                    result = info.a(offset)
                                } else {
                                    result = wordAnchor.value as s_2
                                }
                            } else {
                                // Moving back toward the previous offset always uses the raw
                                // character offset.
                                result = info.a(offset)
                            }
                        }
                    }
                }
            }
            return result
        }

        @JvmStatic
        fun anchorForBoundary(info: r_2, crossed: Boolean, isStart: Boolean, slot: Int, boundary: k): s_2 {
            val offset = if (isStart) info.c else info.d
            // Only the selectable whose slot matches info.b is snapped to the boundary; any other
            // keeps its raw offset.
            if (slot != info.b) {
                return info.a(offset)
            }
            val range = boundary.a(info, offset)
            // The range packs start in its high 32 bits and end in its low 32 bits. For start 3
            // and end 8, range is (3 shl 32) or 8. An uncrossed start anchor takes 3 and an
            // uncrossed end anchor takes 8; crossing swaps which edge each side takes.
            val edge = if (crossed xor isStart) range shr 32 else 0xffffffffL and range
            return info.a(edge.toInt())
        }

        @JvmStatic
        fun updateAnchorOffset(anchor: s_2, info: r_2, offset: Int): s_2 {
            // Only the direction is recomputed for the new offset; the selectable id is carried
            // over from the old anchor.
            val direction = info.f.a(offset)
            val selectableId = anchor.c
            return s_2(direction, offset, selectableId)
        }

        @JvmStatic
        fun buildImageLoader(context: Context): v9.k {
            val builder = v9.e_2(context)
            val memoryCache = nj.m_2.a(v9.d_2(builder, 0))
            val diskCache = nj.m_2.a(v9.d_2(builder, 1))
            val callFactory = nj.m_2.a(DefaultsLambda(8))
            val emptyList = oj.k0_2.a
            // All five component lists start empty, so the loader is built without any custom
            // components.
            val components = v9.b_2(emptyList, emptyList, emptyList, emptyList, emptyList)
            val options = builder.c
            val appContext = builder.a
            val defaults = builder.b
            return v9.k(appContext, defaults, memoryCache, diskCache, callFactory, components, options)
        }

    }
}
