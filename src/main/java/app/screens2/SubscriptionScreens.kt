package app.screens2

import lambdas.g3
import lambdas.n2_2
import lambdas.r2_2
import lambdas.s2_2
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.support.v4.media.session.h_2
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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
import java.util.Arrays
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.TypeIntrinsics
import app.screens2.b0_2
import app.screens2.c0_2
import app.screens2.c1_2
import app.screens2.d0_2
import app.screens2.j1_2
import app.screens2.t_2
import app.compose.ui.c8_2
import app.compose.ui.j9
import app.compose.ui.k4_2
import app.compose.ui.k9_2

object SubscriptionScreens {
    @JvmField
    var defaultFontFamily: x2.f_2? = null

    @JvmStatic
    fun CancelContent(actions: rd.m_2, composer: y1.q_2, changed: Int) {
        composer.X(969361175)
        // changed keeps three bits per parameter. When the actions slot (0xe) is zero,
        // composer.i(actions) decides between 4 and 2 for it.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.i(actions)) 4 else 2) or changed
        } else {
            changed
        }
        // The body is skipped only when the actions slot reads exactly 2 with bit 0 clear and
        // composer.A() returns true.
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
            composer.V(557493729)
            val actionsBits = dirty and 0xe
            var storedBack = composer.K()
            val empty = y1.m_2.a
            // Each stored lambda is rebuilt only when actionsBits is 4 or the slot still holds
            // y1.m_2.a. Otherwise the instance stored on an earlier pass is reused.
            if (actionsBits == 4 || storedBack === empty) {
                storedBack = md.g0_2(12, actions)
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
                h_2.b0(StringIds.how_can_i_cancel_my_subscription_n_android, composer), null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                s3.j0_2.a(
                    (composer.l(k9_2.a) as j9).d, ThemeColors.textPrimary, 0L, null, null, 0L, null, 0, 0L,
                    null, null, 16777214
                ),
                composer, 0, 0, 65534
            )
            val sectionSpacing = 24f
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing), composer)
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
            ImportantNoteText(0, composer)
            k4_2.e(fd.a_2.o(companion, padding, composer, companion, 1.0f), 1, ThemeColors.divider, composer, 438, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing), composer)
            composer.V(505382340)
            var storedFirst = composer.K()
            if (actionsBits == 4 || storedFirst === empty) {
                storedFirst = md.g0_2(13, actions)
                composer.f0(storedFirst)
            }
            val firstAction = storedFirst as Function0<Unit>
            composer.r(false)
            composer.V(505383845)
            var storedSecond = composer.K()
            if (actionsBits == 4 || storedSecond === empty) {
                storedSecond = md.g0_2(14, actions)
                composer.f0(storedSecond)
            }
            val secondAction = storedSecond as Function0<Unit>
            composer.r(false)
            composer.V(505385606)
            var storedThird = composer.K()
            if (actionsBits == 4 || storedThird === empty) {
                storedThird = md.g0_2(15, actions)
                composer.f0(storedThird)
            }
            val thirdAction = storedThird as Function0<Unit>
            composer.r(false)
            SupportItems.ContactButtons(firstAction, secondAction, thirdAction, composer, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, padding), composer)
            composer.r(true)
            composer.r(true)
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            // The restart lambda receives the caller's original changed, not dirty.
            restartScope.d = ce.n_2(changed, 5, actions)
        }
    }

    @JvmStatic
    fun CancelScreen(
        navController: f9.s_2,
        subscriptionViewModel: SubscriptionViewModel?,
        composer: y1.q_2,
        changed: Int
    ) {
        // A null owner fails with IllegalStateException before anything is resolved.
        val owner = fd.a_2.e(composer, -2072949261, 1890788296, composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val koinScope = hg.u1_2.O(owner, composer)
        composer.W(1729797275)
        // Owners of type androidx.lifecycle.j_2 supply their own default creation extras. Any
        // other owner falls back to t6.a_2.b.
        val extras: t6.c_2 = if (owner is androidx.lifecycle.j_2) {
            owner.defaultViewModelCreationExtras
        } else {
            t6.a_2.b
        }
        val resolved = x5.a_2.j(SubscriptionViewModel::class.java, owner, koinScope, extras, composer)
        composer.r(false)
        composer.r(false)
        val viewModel = resolved as SubscriptionViewModel
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        // The key is a constant string, so it is equal on every recomposition. The effect object
        // captures viewModel, navController and context.
        y1.d_2.g("side-effects_key", ud.j_2(viewModel, navController, context, null), composer)
        CancelContent(rd.m_2(viewModel, 5), composer, 0)
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = kc.m_2(navController, viewModel, changed, 27)
        }
    }

    @JvmStatic
    fun TransitionCrossfade(
        transition: n2_2,
        modifier: k2.o_2,
        animationSpec: a1.f0_2,
        contentKey: Function1<Any?, Any?>?,
        content: g2.a_2,
        composer: y1.q_2,
        changed: Int
    ) {
        composer.X(679005231)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(transition)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(modifier)) 32 else 16)
        }
        // 0xc00 is always OR'd in, so the contentKey slot never reads as changed. The skip test
        // (dirtyAll and 0x2493) == 9362 needs bit 0 clear and bits 1, 4, 7, 10 and 13 set; bit 10
        // comes from this constant.
        var dirtyAll = (if ((changed and 0x180) == 0) {
            dirty or (if (composer.i(animationSpec)) 256 else 128)
        } else {
            dirty
        }) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirtyAll = dirtyAll or (if (composer.i(content)) 16384 else 8192)
        }
        val usedContentKey: Function1<Any?, Any?>?
        if ((dirtyAll and 0x2493) != 9362 || !composer.A()) {
            val identityKey = z0.y_2.a
            var storedStates = composer.K()
            val empty = y1.m_2.a
            val transitionState = transition.a
            // The list is created once, seeded with the transition's current state, and kept
            // across recompositions.
            if (storedStates === empty) {
                val states = i2.p_2<Any?>()
                storedStates = states
                states.add(transitionState.s())
                composer.f0(storedStates)
            }
            val currentlyVisible = storedStates as i2.p_2<Any?>
            var storedContents = composer.K()
            if (storedContents === empty) {
                storedContents = x0.i0_2<Any?, Any?>()
                composer.f0(storedContents)
            }
            val contentMap = storedContents as x0.i0_2<Any?, Any?>
            val currentState = transitionState.s()
            val targetState = transition.d
            if (currentState == targetState.value) {
                composer.V(860660313)
                // Compaction runs only after the transition has settled (current equals target)
                // and the list is not already just the target.
                if (currentlyVisible.size == 1 && currentlyVisible[0] == targetState.value) {
                    composer.V(860984945)
                    composer.r(false)
                } else {
                    composer.V(860794667)
                    var storedPredicate = composer.K()
                    // The predicate is rebuilt only when the transition's slot bits read 4 or
                    // nothing is stored yet.
                    if ((dirtyAll and 0xe) == 4 || storedPredicate === empty) {
                        storedPredicate = r2_2(transition, 2)
                        composer.f0(storedPredicate)
                    }
                    val isStale = storedPredicate as Function1<Any?, Boolean>
                    // Drop the states the predicate matches, keeping the order of the rest
                    val lastIndex = oj.z_2.f(currentlyVisible)
                    var writeIndex: Int
                    // An empty list has lastIndex -1, so the loop is skipped and writeIndex stays
                    // 0.
                    if (lastIndex >= 0) {
                        var readIndex = 0
                        writeIndex = 0
                        while (true) {
                            val element = currentlyVisible[readIndex]
                            if (!isStale.invoke(element)) {
                                if (writeIndex != readIndex) {
                                    // Kept states slide down over dropped ones, and no writes
                                    // happen before the first drop. Example: [A, B, C] with only B
                                    // matching ends the pass as [A, C, C] with writeIndex 2.
                                    currentlyVisible[writeIndex] = element
                                }
                                writeIndex++
                            }
                            if (readIndex == lastIndex) {
                                break
                            }
                            readIndex++
                        }
                    } else {
                        writeIndex = 0
                    }
                    if (writeIndex < currentlyVisible.size) {
                        // Truncates from the end down to writeIndex, so each removeAt takes the
                        // last element and shifts nothing. In the example, index 2 goes and [A, C]
                        // remains.
                        var removeIndex = oj.z_2.f(currentlyVisible)
                        if (writeIndex <= removeIndex) {
                            while (true) {
                                currentlyVisible.removeAt(removeIndex)
                                if (removeIndex == writeIndex) {
                                    break
                                }
                                removeIndex--
                            }
                        }
                    }
                    contentMap.c()
                    composer.r(false)
                }
                composer.r(false)
            } else {
                composer.V(860990897)
                composer.r(false)
            }
            val target = targetState.value
            // A null target hashes as 0, so null takes part in the lookup like any other state.
            val hashCode = target?.hashCode() ?: 0
            // Open-addressing lookup of the target state among the map's keys
            val scrambled = hashCode * -862048943
            val spread = scrambled xor (scrambled shl 16)
            val tag = spread and 0x7f
            val mask = contentMap.d
            var probe = (spread ushr 7) and mask
            var probeOffset = 0
            var keyIndex = -1
            probing@ while (true) {
                val metadata = contentMap.a
                val slot = probe shr 3
                val shift = (probe and 7) shl 3
                // Reads eight metadata bytes starting at byte position probe. When they span two
                // longs, the high bytes come from the next word. The mask term is all ones only
                // when shift is non-zero. A Long shl by 64 shifts by 0, so without the mask the
                // whole next word would be OR'd in. Example: probe 10 gives slot 1 and shift 16.
                val group = (metadata[slot] ushr shift) or
                    ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
                // Multiplying the 7-bit tag by this constant repeats it in each of the eight
                // bytes, so the XOR leaves a zero byte wherever a metadata byte equals the tag.
                val tagged = (tag * 72340172838076673L) xor group
                // Sets the top bit of each byte of tagged that is zero. Hits are only candidates,
                // so every one is checked against the stored key below.
                var matches = (tagged - 72340172838076673L) and tagged.inv() and -0x7f7f7f7f7f7f7f80L
                while (matches != 0L) {
                    // numberOfTrailingZeros shr 3 gives the byte position inside the group. Adding
                    // probe and masking wraps it into the table.
                    val candidate = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probe) and mask
                    if (contentMap.b[candidate] == target) {
                        keyIndex = candidate
                        break@probing
                    }
                    // Clears the lowest candidate bit so the loop moves to the next candidate.
                    matches = matches and (matches - 1L)
                }
                // Ends the search with keyIndex still -1 when the group has a byte whose top bit
                // is set and whose bit 1 is clear. (group.inv() shl 6) moves bit 1 of each
                // inverted byte onto its top bit.
                if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    break
                }
                probeOffset += 8
                // The step grows by 8 each round (8, 16, 24, ...), so groups are visited at
                // triangular offsets, always masked back into range.
                probe = (probe + probeOffset) and mask
            }
            val contents: x0.t0_2<Any?, Any?>
            if (keyIndex < 0) {
                composer.V(861052122)
                val iterator = currentlyVisible.listIterator()
                var index = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    val state = iterator.next()
                    if (state == targetState.value) {
                        break
                    }
                    index++
                }
                // A target already in the list is overwritten at its position. A new target is
                // appended last, after the states still shown.
                if (index == -1) {
                    currentlyVisible.add(targetState.value)
                } else {
                    currentlyVisible[index] = targetState.value
                }
                contentMap.c()
                val count = currentlyVisible.size
                for (i in 0 until count) {
                    val stateForContent = currentlyVisible[i]
                    // Entries are recreated for every visible state, not only the new target, each
                    // through b0_2 with the state it renders.
                    contentMap.i(
                        stateForContent,
                        g2.b_2.b(-1426421288, b0_2(4, transition, animationSpec, stateForContent, content), composer)
                    )
                }
                contents = contentMap
                composer.r(false)
            } else {
                contents = contentMap
                composer.V(861812273)
                composer.r(false)
            }
            val boxPolicy = g1.r_2.e(k2.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocals = composer.n()
            val boxModifier = k2.a_2.d(modifier, composer)
            val nodeFactory = j3.j_2.b
            if (composer.a !is y1.e_2) {
                y1.d_2.E()
            }
            composer.Z()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.i0()
            }
            y1.d_2.S(boxPolicy, j3.j_2.e, composer)
            y1.d_2.S(boxLocals, j3.j_2.d, composer)
            val setKeyHash = j3.j_2.f
            if (composer.O || composer.K() != boxKeyHash) {
                y1.n_2.j(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            y1.d_2.S(boxModifier, j3.j_2.c, composer)
            composer.V(-187482432)
            val visibleCount = currentlyVisible.size
            for (i in 0 until visibleCount) {
                val stateKey = currentlyVisible[i]
                // stateKey is passed with the fixed key once per visible state. A state with no
                // entry in contents renders nothing.
                composer.T(-1081873445, stateKey)
                val stateContent = contents.b(stateKey) as Function2<Any?, Any?, Any?>?
                if (stateContent == null) {
                    composer.V(821713034)
                } else {
                    composer.V(-1081871785)
                    stateContent.invoke(composer, 0)
                }
                composer.r(false)
                composer.r(false)
            }
            composer.r(false)
            composer.r(true)
            usedContentKey = identityKey
        } else {
            composer.P()
            usedContentKey = contentKey
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = c1.s_2(transition, modifier, animationSpec, usedContentKey, content, changed)
        }
    }

    @JvmStatic
    fun Crossfade(
        targetState: Any?,
        modifier: k2.o_2,
        animationSpec: a1.f0_2,
        label: String?,
        content: g2.a_2,
        composer: y1.q_2,
        changed: Int
    ) {
        composer.X(-310686752)
        // For targetState, bit 3 of changed picks composer.g or composer.i for the comparison.
        // Either way the call's result records 4 or 2.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.g(targetState) else composer.i(targetState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(modifier)) 32 else 16)
        }
        var dirtyAll = (if ((changed and 0x180) == 0) {
            dirty or (if (composer.i(animationSpec)) 256 else 128)
        } else {
            dirty
        }) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirtyAll = dirtyAll or (if (composer.i(content)) 16384 else 8192)
        }
        val usedLabel: String?
        if ((dirtyAll and 0x2493) == 9362 && composer.A()) {
            composer.P()
            usedLabel = label
        } else {
            // (dirtyAll shr 6) and 0x70 moves bits 10 to 12 into the second slot, where the forced
            // 0xc00 lands as 0x30. dirtyAll and 0xe3f0 drops bits 0 to 3 and 10 to 12 before
            // TransitionCrossfade, whose first slot now holds the transition.
            TransitionCrossfade(
                s2_2.d(targetState, "Crossfade", composer, (dirtyAll and 0xe) or ((dirtyAll shr 6) and 0x70), 0),
                modifier, animationSpec, null, content, composer, dirtyAll and 0xe3f0
            )
            usedLabel = "Crossfade"
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = c1.s_2(targetState, modifier, animationSpec, usedLabel, content, changed)
        }
    }

    @JvmStatic
    fun srgbToLinear(value: Float): Float {
        // Piecewise sRGB decoding: a linear segment up to 0.04045 and a 2.4 power curve above.
        // Example: 0.5 → ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214; 0.04 → 0.04 / 12.92 ≈ 0.0031.
        return if (value <= 0.04045f) {
            value / 12.92f
        } else {
            Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }
    }

    @JvmStatic
    fun VelviTorResultContent(
        velviTorInfo: tc.c_2,
        onContinue: sc.r_2,
        onBack: sc.r_2,
        composer: y1.q_2,
        changed: Int
    ) {
        composer.X(458632736)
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
        // 0x2db tests three 3-bit slots. Skipping needs bits 1, 4 and 7 set, bits 0, 3, 6 and 9
        // clear, and composer.A() true.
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
            // onBack's bits 7 to 9, shifted left by 3, land in bits 10 to 12, the fourth-parameter
            // slot of t9.a_2.a. 0x30 covers the literal "" in the second slot.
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
            qk.c_2.b(velviTorInfo.c, 6, resultModifier, composer)
            g1.c_2.a(g1.y_2.c(companion), composer)
            // onContinue's bits 4 to 6, shifted left by 12, land in bits 16 to 18, the
            // sixth-parameter slot. The 6 covers the first argument built here.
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
            restartScope.d = sc.f_2(velviTorInfo, onContinue, onBack, changed, 3)
        }
    }

    @JvmStatic
    fun ImportantNoteText(changed: Int, composer: y1.q_2) {
        composer.X(1446047981)
        // With no parameters, the only skip condition is changed == 0 together with composer.A().
        if (changed == 0 && composer.A()) {
            composer.P()
        } else {
            val formatArgs = arrayOfNulls<Any>(1)
            val important = h_2.b0(StringIds.important, composer)
            formatArgs[0] = important
            val message = h_2.c0(StringIds.cancel_android_important, formatArgs, composer)
            composer.V(633218579)
            val builder = s3.c_2()
            builder.c(message)
            // Relies on the formatted message containing important; indexOf returns -1 otherwise.
            val start = message.indexOf(important)
            // end is exclusive and reaches one character past the word. Example: message
            // "Important: read" with important "Important" gives start 0 and end 10, so the colon
            // is styled too.
            val end = important.length + start + 1
            val typographyLocal = k9_2.a
            val fontFamily = (composer.l(typographyLocal) as j9).j.a.d
            val fontSize = (composer.l(typographyLocal) as j9).j.a.b
            val fontWeight = x3.l_2.f
            val highlightColor = ThemeColors.textPrimary
            // Only the span gets typography j's family and size, weight x3.l_2.f and textPrimary.
            // The rest keeps textSecondary from the style below.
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
            restartScope.d = cd.a0_2(changed, 4)
        }
    }

    @JvmStatic
    fun linearToSrgb(value: Float): Float {
        // Inverse of srgbToLinear: linear up to 0.0031308, power 1/2.4 above. Example: 0.214 →
        // 0.214^(1/2.4) × 1.055 − 0.055 ≈ 0.500. Nothing here clamps input outside 0..1.
        return if (value <= 0.0031308f) {
            value * 12.92f
        } else {
            (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }
    }

    @JvmStatic
    fun RefundContent(actions: rd.m_2, composer: y1.q_2, changed: Int) {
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
            // Same reuse rule as in CancelContent: rebuilt only when actionsBits is 4 or nothing
            // is stored yet.
            if (actionsBits == 4 || storedBack === empty) {
                storedBack = md.g0_2(21, actions)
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
            val refundDesc = StringIds.refund_desc
            composer.V(2063594410)
            var storedPolicyClick = composer.K()
            if (actionsBits == 4 || storedPolicyClick === empty) {
                storedPolicyClick = md.g0_2(22, actions)
                composer.f0(storedPolicyClick)
            }
            val onPolicyClick = storedPolicyClick as Function0<Unit>
            composer.r(false)
            SupportItems.LinkedItem(
                null, null, 0.0f, refundDesc, "https://support.google.com/googleplay/answer/2479637", onPolicyClick,
                0, composer, 24576, 71
            )
            val smallSpacing = 8f
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, smallSpacing), composer)
            val stepIndent = 12f
            val stepModifier = androidx.compose.foundation.layout.a_2.m(companion, stepIndent, 0.0f, 0.0f, 0.0f, 14)
            val refundDesc1 = StringIds.refund_desc1
            composer.V(2063604102)
            var storedEmailClick = composer.K()
            if (actionsBits == 4 || storedEmailClick === empty) {
                storedEmailClick = md.g0_2(23, actions)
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
            SupportItems.NumberedItem(null, h_2.b0(StringIds.refund_desc4, composer), 0.0f, composer, 0, 5)
            k4_2.e(fd.a_2.o(companion, padding, composer, companion, 1.0f), 1, ThemeColors.divider, composer, 438, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, sectionSpacing), composer)
            composer.V(2063626340)
            var storedFirst = composer.K()
            if (actionsBits == 4 || storedFirst === empty) {
                storedFirst = md.g0_2(24, actions)
                composer.f0(storedFirst)
            }
            val firstAction = storedFirst as Function0<Unit>
            composer.r(false)
            composer.V(2063627845)
            var storedSecond = composer.K()
            if (actionsBits == 4 || storedSecond === empty) {
                storedSecond = md.g0_2(25, actions)
                composer.f0(storedSecond)
            }
            val secondAction = storedSecond as Function0<Unit>
            composer.r(false)
            composer.V(2063629606)
            var storedThird = composer.K()
            if (actionsBits == 4 || storedThird === empty) {
                storedThird = md.g0_2(26, actions)
                composer.f0(storedThird)
            }
            val thirdAction = storedThird as Function0<Unit>
            composer.r(false)
            SupportItems.ContactButtons(firstAction, secondAction, thirdAction, composer, 0)
            g1.c_2.a(androidx.compose.foundation.layout.c_2.e(companion, padding), composer)
            composer.r(true)
            composer.r(true)
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = ce.n_2(changed, 7, actions)
        }
    }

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
        val handler = resolved as SupportEventHandler
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        y1.d_2.g("side-effects_key", wd.n_2(handler, navController, context, null), composer)
        RefundContent(rd.m_2(handler, 10), composer, 0)
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = wc.g_2(navController, handler, changed, 1)
        }
    }

    @JvmStatic
    fun SelectionContainer(modifier: k2.o_2, content: g2.a_2, composer: y1.q_2, changed: Int) {
        composer.X(-1075498320)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(content)) 32 else 16)
        }
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.P()
        } else {
            // The holder starts with value null and is stored once, so the selection survives
            // recomposition.
            var storedState = composer.K()
            val empty = y1.m_2.a
            if (storedState === empty) {
                storedState = y1.d_2.K(null)
                composer.f0(storedState)
            }
            val selectionState = storedState as y1.y0_2
            val selection = selectionState.value as t_2?
            var storedOnChange = composer.K()
            // Stored once with no key. k3.r0_2 captures selectionState, which is itself never
            // replaced.
            if (storedOnChange === empty) {
                storedOnChange = k3.r0_2(selectionState, 3)
                composer.f0(storedOnChange)
            }
            // Modifier bits stay in slot 0 and 0x180 fills the onSelectionChange slot. Content's
            // bits 4 to 6 move by 6 into bits 10 to 12. The selection slot is left 0, so
            // ManagedSelectionContainer compares it itself.
            ManagedSelectionContainer(
                modifier, selection, storedOnChange as Function1<Any?, Any?>, content, composer,
                (dirty and 0xe) or 0x180 or ((dirty shl 6) and 0x1c00)
            )
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = h3.a1_2(modifier, content, changed, 2)
        }
    }

    @JvmStatic
    fun ManagedSelectionContainer(
        modifier: k2.o_2,
        selection: t_2?,
        onSelectionChange: Function1<Any?, Any?>,
        children: g2.a_2,
        composer: y1.q_2,
        changed: Int
    ) {
        composer.X(2078139907)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(selection)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(onSelectionChange)) 256 else 128)
        }
        val dirtyAll = if ((changed and 0xc00) == 0) {
            dirty or (if (composer.i(children)) 2048 else 1024)
        } else {
            dirty
        }
        // Skips only with bit 0 clear and bits 1, 4, 7 and 10 set, plus composer.A().
        if ((dirtyAll and 0x493) == 1170 && composer.A()) {
            composer.P()
        } else {
            val registrar = m5.a_2.V(arrayOf<Any>(), j1_2.m, null, d0_2.b, composer, 3072, 4) as j1_2
            var storedManager = composer.K()
            val empty = y1.m_2.a
            if (storedManager === empty) {
                storedManager = c1_2(registrar)
                composer.f0(storedManager)
            }
            val manager = storedManager as c1_2
            // These fields and manager.d are reassigned on every pass through this branch. The
            // stored manager therefore always holds the latest onSelectionChange and the current
            // values of the three locals.
            manager.e = composer.l(k3.o1_2.j) as z2.a_2
            manager.f = composer.l(k3.o1_2.d) as k3.m1_2
            manager.g = composer.l(k3.o1_2.o) as k3.w2_2
            manager.d = k3.c1_2(10, manager, onSelectionChange)
            // The selection argument is pushed into the manager on each pass, after its fields are
            // set.
            manager.m(selection)
            n1.d1_2.d(
                manager, g2.b_2.b(-123806316, b0_2(0, registrar, modifier, manager, children), composer), composer, 48
            )
            // The dispose lambda is rebuilt when composer.i(manager) returns true or nothing is
            // stored yet.
            val managerChanged = composer.i(manager)
            var storedDispose = composer.K()
            if (managerChanged || storedDispose === empty) {
                storedDispose = c0_2(manager, 0)
                composer.f0(storedDispose)
            }
            y1.d_2.d(manager, storedDispose as Function1<Any?, Any?>, composer)
        }
        val restartScope = composer.t()
        if (restartScope != null) {
            restartScope.d = androidx.compose.foundation.lazy.layout.o0_2(
                modifier, selection, onSelectionChange, children, changed
            )
        }
    }

    @JvmStatic
    fun checkNotNullFromProvides(instance: Any?) {
        // Any null fails with NullPointerException carrying this message. A non-null value passes
        // with no effect.
        if (instance == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // null is accepted. Only IOException from close is swallowed; other exceptions still
        // propagate.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                // ignored
            }
        }
    }

    @JvmStatic
    fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean {
        var stream: InputStream? = null
        try {
            // If openRawResource throws, for example Resources.NotFoundException for an unknown
            // id, stream is still null and closeQuietly ignores it. That exception is not caught
            // here.
            stream = resources.openRawResource(id)
            return copyToFile(file, stream)
        } finally {
            closeQuietly(stream)
        }
    }

    @JvmStatic
    fun copyToFile(file: File, stream: InputStream): Boolean {
        // Lifts this thread's StrictMode disk-write check for the copy. The finally block restores
        // the saved policy whether the copy succeeds, fails or throws.
        val policy = StrictMode.allowThreadDiskWrites()
        var output: FileOutputStream? = null
        try {
            // append = false truncates an existing file, so it ends up holding only this stream's
            // bytes.
            output = FileOutputStream(file, false)
            val buffer = ByteArray(1024)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // The input stream is left open; closing it is the caller's job, as in
            // copyResourceToFile.
            return true
        } catch (e: IOException) {
            // Only IOException turns into false. Other exceptions propagate after the finally
            // block runs.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
            return false
        } finally {
            closeQuietly(output)
            StrictMode.setThreadPolicy(policy)
        }
    }

    @JvmStatic
    fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
        // Equal colors, and fractions at or beyond 0 or 1, return an input unchanged, so
        // out-of-range fractions act as clamped.
        if (startColor == endColor) {
            return startColor
        }
        if (fraction <= 0.0f) {
            return startColor
        }
        if (fraction >= 1.0f) {
            return endColor
        }
        // The and 0xff is needed because shr is arithmetic and would carry the sign into the alpha
        // byte. Example: 0xFF336699 gives alpha 1.0 and red 0x33 = 51, which becomes 0.2.
        val startAlpha = ((startColor shr 24) and 0xff) / 255.0f
        // Color channels pass through srgbToLinear before being combined with fraction, and back
        // through linearToSrgb afterwards. Alpha stays on its plain 0..1 scale.
        val startRed = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
        val startGreen = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
        val startBlue = srgbToLinear((startColor and 0xff) / 255.0f)
        val endRed = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
        val endGreen = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
        val endBlue = srgbToLinear((endColor and 0xff) / 255.0f)
        val alpha = y1.n_2.a(((endColor shr 24) and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
        val red = y1.n_2.a(endRed, startRed, fraction, startRed)
        val green = y1.n_2.a(endGreen, startGreen, fraction, startGreen)
        val blue = y1.n_2.a(endBlue, startBlue, fraction, startBlue)
        val redValue = linearToSrgb(red) * 255.0f
        val greenValue = linearToSrgb(green) * 255.0f
        val blueValue = linearToSrgb(blue) * 255.0f
        // Rounding brings each channel back to 0..255. Alpha 255 shifted by 24 sets the sign bit,
        // so opaque results are negative Ints.
        val alphaBits = Math.round(alpha * 255.0f) shl 24
        val argb = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
        return Math.round(blueValue) or argb
    }

    @JvmStatic
    fun xk.b_2.findPolymorphicSerializer(decoder: wk.a_2, klassName: String?): tk.a_2 {
        val module = decoder.a()
        val polymorphic = this as tk.d_2
        val baseClass = polymorphic.a
        // The first lookup is by serial name among subclasses registered for baseClass. An entry
        // of another type is treated as missing by as?.
        val registered = (module.e as Map<*, *>)[baseClass] as Map<*, *>?
        var serializer = registered?.get(klassName) as? tk.a_2
        // Falls back to baseClass's default provider only if it is a one-argument function. It
        // receives klassName, which may be null.
        if (serializer == null) {
            val provider = (module.f as Map<*, *>)[baseClass]
            val defaultProvider = if (TypeIntrinsics.isFunctionOfArity(provider, 1)) {
                provider as Function1<Any?, Any?>
            } else {
                null
            }
            serializer = defaultProvider?.invoke(klassName) as tk.a_2?
        }
        // When neither lookup yields a serializer, xk.s0_2.f receives the base class and the name.
        if (serializer == null) {
            xk.s0_2.f(baseClass, klassName)
        }
        return serializer
    }

    @JvmStatic
    fun xk.b_2.findPolymorphicSerializerForValue(encoder: wk.d_2, value: Any): tk.a_2 {
        val module = encoder.a()
        val polymorphic = this as tk.d_2
        val baseClass = polymorphic.a
        // A value that is not an instance of baseClass never gets a serializer, not even from the
        // default provider.
        var serializer: tk.a_2?
        if (baseClass.isInstance(value)) {
            val registered = (module.c as Map<*, *>)[baseClass] as Map<*, *>?
            serializer = registered?.get(Reflection.getOrCreateKotlinClass(value.javaClass)) as? tk.a_2
            // Registered entries are keyed by the exact runtime class of value. If none matches,
            // the default provider receives the value itself.
            if (serializer == null) {
                val provider = (module.d as Map<*, *>)[baseClass]
                val defaultProvider = if (TypeIntrinsics.isFunctionOfArity(provider, 1)) {
                    provider as Function1<Any?, Any?>
                } else {
                    null
                }
                serializer = defaultProvider?.invoke(value) as tk.a_2?
            }
        } else {
            serializer = null
        }
        if (serializer == null) {
            val subClass = Reflection.getOrCreateKotlinClass(value.javaClass)
            // simpleName is null for anonymous classes, so the class's toString() is used instead.
            val simpleName = subClass.simpleName
            xk.s0_2.f(baseClass, simpleName ?: subClass.toString())
        }
        return serializer
    }

    @JvmStatic
    fun getTempFile(context: Context): File? {
        val cacheDir = context.cacheDir ?: return null
        // pid and tid keep names from different processes and threads apart. Example: pid 1234 and
        // tid 5678 try .font1234-5678-0 through .font1234-5678-99.
        val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
        for (i in 0 until 100) {
            val file = File(cacheDir, prefix + i)
            try {
                // createNewFile returns false for an existing name, so an existing file is never
                // returned. An IOException just moves on to the next index.
                if (file.createNewFile()) {
                    return file
                }
            } catch (e: IOException) {
                // try the next name
            }
        }
        // null once all 100 names are taken or failed, and earlier when cacheDir is null.
        return null
    }

    @JvmStatic
    fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
        val resolver = context.contentResolver
        return try {
            // Opened read-only. use closes the descriptor and the stream on every path.
            resolver.openFileDescriptor(uri, "r", null).use { descriptor ->
                if (descriptor == null) {
                    null
                } else {
                    FileInputStream(descriptor.fileDescriptor).use { stream ->
                        val channel = stream.channel
                        val size = channel.size()
                        // The whole file is mapped from offset 0. A mapping stays valid after its
                        // channel closes, so the buffer outlives both use blocks.
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
                    }
                }
            }
        } catch (e: IOException) {
            // Only IOException, including FileNotFoundException, yields null. SecurityException
            // and other runtime errors propagate.
            null
        }
    }

    @JvmStatic
    fun parseColor(reader: wa.b_2, composition: com.airbnb.lottie.k): ra.a_2 {
        return ra.a_2(va.p_2.a(reader, composition, 1.0f, va.f_2.b, false), 0)
    }

    @JvmStatic
    fun parseFloat(reader: wa.a_2, composition: com.airbnb.lottie.k, isDp: Boolean): ra.b_2 {
        // Values are scaled by xa.g_2.c() only when isDp; otherwise the 1.0f factor leaves them as
        // read.
        return ra.b_2(va.p_2.a(reader, composition, if (isDp) xa.g_2.c() else 1.0f, va.f_2.c, false), 4)
    }

    @JvmStatic
    fun parseGradientColor(reader: wa.b_2, composition: com.airbnb.lottie.k, points: Int): ra.a_2 {
        val parser = g3()
        parser.a = points
        val keyframes = va.p_2.a(reader, composition, 1.0f, parser, false)
        for (i in 0 until keyframes.size) {
            var keyframe = keyframes[i]
            val startValue = keyframe.b
            val endValue = keyframe.c
            // Keyframes missing a start or end value are stored back unchanged.
            if (startValue != null && endValue != null) {
                val startPositions = startValue.a
                val endPositions = endValue.a
                // Only a differing number of stops triggers the merge; equal counts are left as
                // they are.
                if (startPositions.size != endPositions.size) {
                    // Give start and end the same, de-duplicated set of stop positions
                    val count = startPositions.size + endPositions.size
                    val merged = FloatArray(count)
                    System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                    System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                    Arrays.sort(merged)
                    // NaN is unequal to every float, so the first sorted position is always kept.
                    var last = Float.NaN
                    var unique = 0
                    for (j in 0 until count) {
                        val position = merged[j]
                        // After sorting, duplicates sit side by side, so comparing with the last
                        // kept value is enough. Example: start [0, 0.5, 1] and end [0, 1] merge to
                        // [0, 0, 0.5, 1, 1] and compact to [0, 0.5, 1] with unique = 3.
                        if (position != last) {
                            merged[unique] = position
                            unique++
                            last = merged[j]
                        }
                    }
                    val positions = Arrays.copyOfRange(merged, 0, unique)
                    // Both values are rebuilt through b over the same positions, and a new ya.a_2
                    // keyframe replaces the old one at index i.
                    val start = startValue.b(positions)
                    val end = endValue.b(positions)
                    keyframe = ya.a_2(start, end)
                }
            }
            keyframes[i] = keyframe
        }
        return ra.a_2(keyframes, 1)
    }

    @JvmStatic
    fun parseInteger(reader: wa.b_2, composition: com.airbnb.lottie.k): ra.a_2 {
        return ra.a_2(va.p_2.a(reader, composition, 1.0f, va.f_2.d, false), 2)
    }

    @JvmStatic
    fun parsePoint(reader: wa.b_2, composition: com.airbnb.lottie.k): ra.a_2 {
        return ra.a_2(va.p_2.a(reader, composition, xa.g_2.c(), va.f_2.f, true), 3)
    }
}
