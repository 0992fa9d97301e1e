// Library copies R8 merged into app.screens2.BaseDecoder (InfoScreenUtils.kt), moved here unchanged: Compose's SimpleLayout
// and ParagraphInfo search, Realtime Database server values, kotlinx-serialization's AbstractDecoder.
package app.screens2

import java.util.ArrayList

abstract class InfoScreenUtilsLibraryCopies : wk.c_2, wk.a_2 {

    companion object {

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
