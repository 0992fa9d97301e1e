package app.screens2

import lambdas.g3
import lambdas.n2_2
import lambdas.r2_2
import lambdas.s2_2
import java.util.Arrays
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.TypeIntrinsics
import app.screens2.b0_2
import app.screens2.c0_2
import app.screens2.c1_2
import app.screens2.d0_2
import app.screens2.j1_2
import app.screens2.t_2

/** Library copies R8 merged into SubscriptionScreens (Compose Crossfade and SelectionContainer, kotlinx-serialization polymorphic lookup, Lottie parsers), moved here unchanged; out of the build. */
object SubscriptionScreensLibraryCopies {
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
