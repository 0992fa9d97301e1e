/*
 * Holds two untyped slots, primary and secondary, whose contents are fixed by the constructor used
 * and recorded in kind. Each method casts those slots to the types its own constructor stored, so
 * calling a method on an instance built for another kind fails the cast. The roles include
 * replaying legacy Amplitude storage into the current instance, where migrateAll drives
 * runMigrations and the migrate methods in a fixed order. They also cover Coil image-request and
 * memory-cache helpers, and media listener callbacks that remap a period through
 * resolveMediaPeriod before posting a task. The rest are RecyclerView bound checks, an
 * error-correction encoder with a cached generator list, stream parsing and seeking, camera size
 * filtering, billing logging and an event plugin pipeline. Some state is filled lazily, so the
 * methods that build it must run before the ones that read it.
 */
package app.runtime

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.f0_2
import androidx.media3.ui.j0_2
import androidx.media3.ui.x0_2
import androidx.recyclerview.widget.f1_2
import androidx.recyclerview.widget.g1_2
import c9.g0_2
import c9.i0_2
import coil.memory.MemoryCache.Key
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzge
import com.google.android.gms.internal.play_billing.zzgu
import com.google.android.gms.internal.play_billing.zzhd
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import h3.h1_2
import player.internal.a1_2
import player.internal.u0_2
import player.internal.v0_2
import player.internal.w0_2
import player.internal.y0_2
import io.realm.internal.OsObjectStore
import j3.w1_2
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.Properties
import java.util.concurrent.atomic.AtomicInteger
import k3.g3
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose handler whose two slots, [primary] and [secondary], hold different
 * collaborators depending on [kind].
 */
class MultiHandler : h1_2, w7.h_2, c9.c0_2, com.android.billingclient.api.r_2, j0.c_2,
    SuccessContinuation<Any?, Any?>, h2.n_2, q7.c0_2, k7.m_2, j6.m_2 {
    /**
     * Set once by each constructor; after construction only toString reads it, where 19 selects
     * the bounds format.
     */
    val kind: Int
    /**
     * Contents depend on kind, for example a Messenger for kind 1, a bound callback for kind 3 or
     * the plugin mediator map for kind 28; i also fills it with a span holder when it is null.
     */
    var primary: Any? = null
    /**
     * Some constructors leave this null and later calls fill it: migrateAll assigns it for kind 5
     * and getSafeMap for the default kinds. getAmplitude and getDatabaseStorage throw until it is
     * set.
     */
    var secondary: Any? = null

    /**
     * Stores first in primary and second in secondary unchanged; the caller picks kind and must
     * pass values of the types the matching methods cast to.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Same as the three-argument form but with the slots swapped: first ends up in secondary and
     * second in primary, whatever the flag's value.
     */
    constructor(kind: Int, first: Any?, second: Any?, reversed: Boolean) {
        this.kind = kind
        secondary = first
        primary = second
    }

    /**
     * Leaves both slots null; methods that create state on demand, such as i, start from here,
     * while methods that cast a slot to a non-null type throw.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 10 for billing logging: the logger is always stored, even when transport setup throws;
     * in that case its a flag is set to true instead of b being assigned.
     */
    constructor(context: Context, clientInfo: zzgu) {
        kind = 10
        val logger = a7.p_2()
        try {
            te.r_2.b(context)
            logger.b = te.r_2.a().c(re.a_2.e).a("PLAY_BILLING_LIBRARY", qe.b_2("proto"), mh.f_2())
        } catch (e: Throwable) {
            logger.a = true
        }
        secondary = logger
        primary = clientInfo
    }

    /**
     * Kind 5: only the analytics instance is stored; secondary stays null until migrateAll assigns
     * the legacy database storage.
     */
    constructor(amplitude: ab.e_2) {
        kind = 5
        primary = amplitude
    }

    /**
     * Kind 20: primary holds the snapshot utility read by adjustRequestOptions, and secondary
     * holds the object whose h and j decide hardware bitmap use in adjustRequestOptions and
     * buildRequestOptions.
     */
    constructor(timelineRequestFactory: v9.f_2, adSnapshotUtility: la.l_2) {
        kind = 20
        primary = adSnapshotUtility
        val sdkInt = Build.VERSION.SDK_INT
        // Chosen once at construction, e.g. SDK 28 with la.b_2.a false gets b0.d_2(true, false),
        // while SDK 26 or 27 with the flag false gets la.k().
        secondary = if (la.b_2.a) {
            b0.d_2(false, false)
        } else if (sdkInt != 26 && sdkInt != 27) {
            b0.d_2(true, false)
        } else {
            la.k()
        }
    }

    /**
     * Kind 29: primary is the field used by correctErrors and secondary the generator cache,
     * seeded at index 0 with the one-coefficient polynomial 1, so index k later holds the
     * generator of degree k.
     */
    constructor(field: ji.a_2) {
        kind = 29
        primary = field
        val generators = ArrayList<ji.b_2>()
        secondary = generators
        generators.add(ji.b_2(field, intArrayOf(1)))
    }

    /**
     * Kind 4: primary is a quirk lookup that may be null, and secondary carries the camera id that
     * filterSupportedSizes compares against "0" and "1".
     */
    constructor(cameraId: String) {
        kind = 4
        primary = a0.j_2.a.b(a0.m_2::class.java) as a0.m_2?
        secondary = x0_2(cameraId, 1)
    }

    /**
     * Kind 0: the input method service is looked up on the first getInputMethodManager call
     * through a lazy with no locking, so concurrent first calls are not serialized. On SDK 30 and
     * above a g5.b0_2 is also built, with the view assigned to its c field.
     */
    constructor(decorView: View) {
        kind = 0
        primary = decorView
        secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        if (Build.VERSION.SDK_INT >= 30) {
            g5.b0_2(decorView, 9).c = decorView
        }
    }

    /**
     * Kind 7: primary converts SCR values to timestamps in m, and secondary is the search buffer
     * that m refills and l resets.
     */
    constructor(frameCopier: d7.w_2) {
        kind = 7
        primary = frameCopier
        secondary = d7.r_2()
    }

    /**
     * Kinds 17, 18, 25 and 28 get prebuilt slot contents. Every other kind gets an empty HashMap
     * in primary and null in secondary, which is the state getSafeMap expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            17 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }

            18 -> {
                primary = androidx.lifecycle.d0_2()
                secondary = HashMap<Any?, Any?>()
            }

            25 -> {
                // Kind 25: two track sets that storeTrack, isTrackAvailable and hasPendingData
                // read together.
                primary = d3.d_2(0.toByte(), 6)
                secondary = d3.d_2(0.toByte(), 6)
            }

            // Kind 28: one mediator with its own list per plugin type; addPlugin and applyPlugins
            // look types up here and lock each list separately. secondary is not set here, so
            // getAmplitude throws until it is assigned.
            28 -> {
                primary = mapOf(
                    Pair(jb.h_2.Before, jb.f_2(ArrayList())),
                    Pair(jb.h_2.Enrichment, jb.f_2(ArrayList())),
                    Pair(jb.h_2.Destination, jb.f_2(ArrayList())),
                    Pair(jb.h_2.Utility, jb.f_2(ArrayList()))
                )
            }

            else -> primary = HashMap<Any?, Any?>()
        }
    }

    /**
     * Kind 2: secondary is scratch space that j clears and refills on every call, counting slots
     * per content type.
     */
    constructor(itemContentFactory: f0_2) {
        kind = 2
        primary = itemContentFactory
        secondary = LinkedHashMap<Any?, Int>()
    }

    /**
     * Kind 3: one flags object, starting with mask 0, is reused by findChildInRange and
     * isViewFullyVisible, which overwrite its bound fields before each check, so concurrent calls
     * would share it.
     */
    constructor(boundsCallback: g1_2) {
        kind = 3
        primary = boundsCallback
        val boundFlags = f1_2()
        boundFlags.a = 0
        secondary = boundFlags
    }

    /**
     * Kind 8: primary is a four-byte scratch reader reused for each program entry in e, and
     * secondary is the extractor that e registers pids into.
     */
    constructor(extractor: g0_2) {
        kind = 8
        secondary = extractor
        primary = d7.q_2(ByteArray(4), 4)
    }

    /**
     * Kind 1: wraps the binder in a Messenger used by sendMessage; clientExtras is kept in
     * secondary.
     */
    constructor(service: IBinder, clientExtras: Bundle?) {
        kind = 1
        primary = Messenger(service)
        secondary = clientExtras
    }

    /**
     * Walks indexes from start toward end, exclusive, stepping +1 when end > start and -1
     * otherwise; e.g. start 4, end -1 visits 4, 3, 2, 1, 0. The first child passing
     * preferredBoundFlags is returned at once; otherwise the last child passing
     * acceptableBoundFlags is returned, or null. A mask of 0 skips that check, and start equal to
     * end returns null without looking.
     */
    fun findChildInRange(start: Int, end: Int, preferredBoundFlags: Int, acceptableBoundFlags: Int): View? {
        val callback = primary as g1_2
        val parentStart = callback.b()
        val parentEnd = callback.c()
        val step = if (end > start) 1 else -1
        var acceptableMatch: View? = null
        var index = start
        while (index != end) {
            val child = callback.d(index)
            val childStart = callback.a(child)
            val childEnd = callback.e(child)
            val boundFlags = secondary as f1_2
            boundFlags.b = parentStart
            boundFlags.c = parentEnd
            boundFlags.d = childStart
            boundFlags.e = childEnd
            // Preferred is tested before acceptable, so a child matching both ends the search
            // immediately.
            if (preferredBoundFlags != 0) {
                boundFlags.a = preferredBoundFlags
                if (boundFlags.a()) {
                    return child
                }
            }
            if (acceptableBoundFlags != 0) {
                boundFlags.a = acceptableBoundFlags
                if (boundFlags.a()) {
                    acceptableMatch = child
                }
            }
            index += step
        }
        return acceptableMatch
    }

    /**
     * Drops the event when resolveMediaPeriod cannot map the period. Otherwise it hands a task
     * built from this object, the mapped pair and the error to (secondary as a1_2).i through c.
     * The other listener callbacks follow the same pattern and differ only in task class and
     * trailing number.
     */
    override fun B(windowIndex: Int, mediaPeriodId: q7.y_2?, error: Exception?) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(j0_2(this, pair, error, 11))
        }
    }

    /**
     * Reads secondary, not primary, and throws the lateinit-style exception while it is null;
     * addPlugin and processEvent both go through here first.
     */
    fun getAmplitude(): ab.e_2 {
        return secondary as ab.e_2?
            ?: throw UninitializedPropertyAccessException("lateinit property amplitude has not been initialized")
    }

    /**
     * Returns the memory-cache entry for key only when memory reads are enabled (request.t.a) and
     * the cached bitmap fits the request, else null. The lookup tries memoryCache.a first, then
     * memoryCache.b.
     */
    fun findReusableBitmap(request: ga.i_2, key: Key, size: ha.g_2, scale: ha.f_2): ea.b_2? {
        if (!request.t.a) {
            return null
        }
        val memoryCache = (primary as v9.k).c.value as ea.c_2?
        val cached: ea.b_2? = if (memoryCache != null) {
            memoryCache.a.a(key) ?: memoryCache.b.a(key)
        } else {
            null
        }
        if (cached != null) {
            val bitmap = cached.a
            // A bitmap with no config counts as ARGB_8888, so only a real HARDWARE bitmap can be
            // rejected for a request whose q flag is false.
            val config = bitmap.config ?: Bitmap.Config.ARGB_8888
            val valid: Boolean
            if (config == Bitmap.Config.HARDWARE && !request.q) {
                valid = false
            } else {
                val isSampled = cached.b["coil#is_sampled"] as? Boolean ?: false
                // When size equals ha.g_2.c the only test is that the entry is not sampled.
                // Otherwise a stored transformation size must equal the requested size's text, and
                // without one the pixel sizes are compared.
                valid = if (size != ha.g_2.c) {
                    val transformationSize = key.b["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        transformationSize == size.toString()
                    } else {
                        val width = bitmap.width
                        val height = bitmap.height
                        val widthDimension = size.a
                        // An undefined dimension becomes Int.MAX_VALUE, which the exact check
                        // below treats as matching any width or height.
                        val dstWidth = if (widthDimension is ha.a_2) widthDimension.a else Int.MAX_VALUE
                        val heightDimension = size.b
                        val dstHeight = if (heightDimension is ha.a_2) heightDimension.a else Int.MAX_VALUE
                        val multiplier = r1.p_2.j(width, height, dstWidth, dstHeight, scale)
                        val allowInexactSize = la.f_2.a(request)
                        // Inexact mode needs either dimension within 1 pixel after scaling by the
                        // multiplier capped at 1. Exact mode needs both within 1 pixel, e.g. a
                        // 201x100 target matches a 200x100 bitmap.
                        val sizeMatches = if (allowInexactSize) {
                            val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                            Math.abs(dstWidth - width * downsampleMultiplier) <= 1.0 ||
                                Math.abs(dstHeight - downsampleMultiplier * height) <= 1.0
                        } else {
                            (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || Math.abs(dstWidth - width) <= 1) &&
                                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || Math.abs(dstHeight - height) <= 1)
                        }
                        if (sizeMatches) {
                            true
                        } else {
                            // Without a size match the entry is still accepted, unless an exact
                            // request would need scaling (multiplier not 1) or a sampled bitmap
                            // would be scaled up (multiplier above 1).
                            !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                        }
                    }
                } else {
                    !isSampled
                }
            }
            if (valid) {
                return cached
            }
        }
        return null
    }

    /**
     * Returns the legacy store that migrateAll puts in secondary; every migrate method calls it
     * inside its try block, so a missing store is logged rather than thrown out.
     */
    fun getDatabaseStorage(): bb.b_2 {
        return secondary as bb.b_2?
            ?: throw UninitializedPropertyAccessException("lateinit property databaseStorage has not been initialized")
    }

    /**
     * Maps a child window and period to the parent's, offsetting the window index by holder.d,
     * e.g. window 2 with holder.d 3 gives 5. A non-null period id is kept only if some entry of
     * holder.c has the same d, and is then rebuilt from a pair of holder.b and its own a. No match
     * returns null, so callers drop the event, while a null id passes through with only the index
     * offset.
     */
    fun resolveMediaPeriod(windowIndex: Int, mediaPeriodId: q7.y_2?): android.util.Pair<*, *>? {
        val holder = primary as y0_2
        var childMediaPeriodId: q7.y_2? = null
        if (mediaPeriodId != null) {
            for (index in 0 until holder.c.size) {
                if ((holder.c[index] as q7.y_2).d == mediaPeriodId.d) {
                    childMediaPeriodId = mediaPeriodId.a(android.util.Pair.create(holder.b, mediaPeriodId.a))
                    break
                }
            }
            if (childMediaPeriodId == null) {
                return null
            }
        }
        return android.util.Pair.create(windowIndex + holder.d, childMediaPeriodId)
    }

    /**
     * The first call triggers the lazy lookup set up by the kind-0 constructor; other kinds fail
     * the Lazy cast.
     */
    fun getInputMethodManager(): InputMethodManager {
        return (secondary as Lazy<*>).value as InputMethodManager
    }

    /**
     * Snapshots primary into an unmodifiable copy on the first call and returns that same copy
     * afterwards, so later writes to primary are not seen. The lock makes concurrent first calls
     * build it only once.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun getSafeMap(): Map<*, *> {
        if (secondary == null) {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    /**
     * Same forwarding as B, with a v0_2 task and trailing number 1.
     */
    override fun I(windowIndex: Int, mediaPeriodId: q7.y_2?) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(v0_2(this, pair, 1))
        }
    }

    /**
     * Same forwarding as B, with a u0_2 task carrying the load info and trailing number 0.
     */
    override fun J(windowIndex: Int, mediaPeriodId: q7.y_2?, loadEventInfo: q7.p_2?, mediaLoadData: q7.u_2?) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(u0_2(this, pair, loadEventInfo, mediaLoadData, 0))
        }
    }

    /**
     * Same forwarding as B, with a j0_2 task carrying the media data and trailing number 10.
     */
    override fun K(windowIndex: Int, mediaPeriodId: q7.y_2?, mediaLoadData: q7.u_2?) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(j0_2(this, pair, mediaLoadData, 10))
        }
    }

    /**
     * True when either track set holds something; false only when both are empty.
     */
    fun hasPendingData(): Boolean {
        return !(((secondary as d3.d_2).d as w1_2).isEmpty() && ((primary as d3.d_2).d as w1_2).isEmpty())
    }

    /**
     * Uses the same bound setup as findChildInRange but for one view with the fixed mask 24579;
     * the shared flags object keeps that mask afterwards.
     */
    fun isViewFullyVisible(view: View): Boolean {
        val callback = primary as g1_2
        val parentStart = callback.b()
        val parentEnd = callback.c()
        val childStart = callback.a(view)
        val childEnd = callback.e(view)
        val boundFlags = secondary as f1_2
        boundFlags.b = parentStart
        boundFlags.c = parentEnd
        boundFlags.d = childStart
        boundFlags.e = childEnd
        boundFlags.a = 24579
        return boundFlags.a()
    }

    /**
     * Rewrites the legacy row in place with migrateEventRow, stores the converted event, and only
     * then passes the row id to onMigrated. If conversion or storing throws, the error is logged
     * and onMigrated is not called for that row.
     */
    suspend fun migrateSingleEvent(event: JSONObject, storage: db.e_2, onMigrated: (Long) -> Unit) {
        try {
            val rowId = migrateEventRow(event)
            storage.g(e0.c_2.B0(event))
            onMigrated(rowId)
        } catch (e: Exception) {
            val message = "event migration failed: ${e.message}"
            // The message is logged only when x.n_2.a(2, 4) returns a value of 0 or below; the
            // same gate is used by every migrate step.
            if (x.n_2.a(2, 4) <= 0) {
                Log.e("Amplitude", message)
            }
        }
    }

    /**
     * Reads every row of the events table under the storage lock, then migrates them one by one
     * outside it. A failure while reading aborts this table and is logged, while per-row failures
     * stay inside migrateSingleEvent. Callback variant 0 of bb.g_2 is used here, 1 for identifies
     * and 2 for intercepted identifies.
     */
    suspend fun migrateEvents() {
        try {
            val storage = getDatabaseStorage()
            val rows = synchronized(storage) {
                storage.n("events")
            }
            for (row in rows) {
                migrateSingleEvent(row as JSONObject, (primary as ab.e_2).e(), bb.g_2(getDatabaseStorage(), 0))
            }
        } catch (e: Exception) {
            val message = "events migration failed: ${e.message}"
            if (x.n_2.a(2, 4) <= 0) {
                Log.e("Amplitude", message)
            }
        }
    }

    /**
     * Same flow as migrateEvents over the identifys table, with bb.g_2 variant 1.
     */
    suspend fun migrateIdentifies() {
        try {
            val storage = getDatabaseStorage()
            val rows = synchronized(storage) {
                storage.n("identifys")
            }
            for (row in rows) {
                migrateSingleEvent(row as JSONObject, (primary as ab.e_2).e(), bb.g_2(getDatabaseStorage(), 1))
            }
        } catch (e: Exception) {
            val message = "identifies migration failed: ${e.message}"
            if (x.n_2.a(2, 4) <= 0) {
                Log.e("Amplitude", message)
            }
        }
    }

    suspend fun migrateInterceptedIdentifies() {
        try {
            val storage = getDatabaseStorage()
            val rows: List<*> = synchronized(storage) {
                // A store whose d is below 4 yields no rows without querying the interceptor
                // table.
                if (storage.d < 4) {
                    emptyList<Any?>()
                } else {
                    storage.n("identify_interceptor")
                }
            }
            for (row in rows) {
                // Looked up for each row; if the intercept storage is missing, the first row
                // throws and the catch below ends the whole loop.
                val interceptStorage = (primary as ab.e_2).j
                    ?: throw UninitializedPropertyAccessException(
                        "lateinit property identifyInterceptStorage has not been initialized"
                    )
                migrateSingleEvent(row as JSONObject, interceptStorage, bb.g_2(getDatabaseStorage(), 2))
            }
        } catch (e: Exception) {
            val message = "intercepted identifies migration failed: ${e.message}"
            if (x.n_2.a(2, 4) <= 0) {
                Log.e("Amplitude", message)
            }
        }
    }

    /**
     * Copies each of three session values from the legacy store only when the current store has
     * none, then deletes that legacy key. E.g. a null PREVIOUS_SESSION_ID and a legacy 1234 write
     * "1234" and remove previous_session_id. Values that fail toLongOrNull count as missing and
     * get overwritten, and one exception stops the remaining copies.
     */
    suspend fun runMigrations() {
        val amplitude = primary as ab.e_2
        try {
            val previousSessionId = amplitude.e().a(hb.e_2.PREVIOUS_SESSION_ID)?.toLongOrNull()
            val lastEventTime = amplitude.e().a(hb.e_2.LAST_EVENT_TIME)?.toLongOrNull()
            val lastEventId = amplitude.e().a(hb.e_2.LAST_EVENT_ID)?.toLongOrNull()
            val legacyPreviousSessionId = getDatabaseStorage().f("previous_session_id")
            val legacyLastEventTime = getDatabaseStorage().f("last_event_time")
            val legacyLastEventId = getDatabaseStorage().f("last_event_id")
            if (previousSessionId == null && legacyPreviousSessionId != null) {
                amplitude.e().f(hb.e_2.PREVIOUS_SESSION_ID, legacyPreviousSessionId.toString())
                getDatabaseStorage().p("previous_session_id")
            }
            if (lastEventTime == null && legacyLastEventTime != null) {
                amplitude.e().f(hb.e_2.LAST_EVENT_TIME, legacyLastEventTime.toString())
                getDatabaseStorage().p("last_event_time")
            }
            if (lastEventId == null && legacyLastEventId != null) {
                amplitude.e().f(hb.e_2.LAST_EVENT_ID, legacyLastEventId.toString())
                getDatabaseStorage().p("last_event_id")
            }
        } catch (e: Exception) {
            val message = "session data migration failed: ${e.message}"
            if (x.n_2.a(2, 4) <= 0) {
                Log.e("Amplitude", message)
            }
        }
    }

    /**
     * An explicit key on the request wins. Otherwise keyers registered for a class assignable from
     * data's class are tried in order, and the first non-null string becomes the base; with no
     * base the result is null.
     */
    @Suppress("UNCHECKED_CAST")
    fun computeMemoryCacheKey(request: ga.i_2, data: Any, options: ga.m_2, eventListener: v9.c_2): Key? {
        val memoryCacheKey = request.e
        if (memoryCacheKey != null) {
            return memoryCacheKey
        }
        val keyers = (primary as v9.k).f.c
        val count = keyers.size
        var base: String? = null
        for (index in 0 until count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                base = (keyer as ca.b_2<Any>).a(data, options)
                if (base != null) {
                    break
                }
            }
        }
        if (base == null) {
            return null
        }
        val parameters = request.D.a
        val extras: Map<String, String> = if (parameters.isEmpty()) {
            emptyMap()
        } else {
            val map = LinkedHashMap<String, String>()
            val iterator = parameters.entries.iterator()
            // Parameter entries are not supported here; reaching one fails.
            if (iterator.hasNext()) {
                a1.k.u(iterator.next().value)
                throw NullPointerException()
            }
            map
        }
        val transformations = request.l
        // With no extras and no transformations the key is just the base string.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return Key(base)
        }
        val mutableExtras = extras.toMutableMap()
        if (transformations.isNotEmpty()) {
            // Transformations are not supported here; reaching one fails.
            if (transformations.size > 0) {
                a1.k.u(transformations[0])
                throw NullPointerException()
            }
            // Records the requested size so findReusableBitmap can compare it as text against a
            // later request's size.
            mutableExtras["coil#transformation_size"] = options.d.toString()
        }
        return Key(base, mutableExtras)
    }

    /**
     * Ignores messages without a name, and missing params become an empty Bundle. Params whose _o
     * value is clx go to primary and all others to secondary; a null receiver drops the event.
     */
    fun onAnalyticsMessage(id: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            val params = extras.getBundle("params") ?: Bundle()
            val receiver = if ("clx" == params.getString("_o")) {
                primary as dg.b_2?
            } else {
                secondary as dg.b_2?
            }
            receiver?.p(params, name)
        }
    }

    /**
     * Acts only for version 0 or below, and not when primary's c.m is set. The OsObjectStore.c
     * check is repeated inside the transaction, so a store created between the first check and
     * beginTransaction is not created a second time.
     */
    fun ensureObjectStore(version: Int) {
        if (version > 0) {
            return
        }
        if ((primary as io.realm.e0_2).c.m) {
            return
        }
        val realm = secondary as io.realm.g_2
        if (OsObjectStore.c(realm.e) != -1L) {
            return
        }
        realm.e.beginTransaction()
        if (OsObjectStore.c(realm.e) == -1L) {
            OsObjectStore.d(realm.e)
        }
        realm.e.commitTransaction()
    }

    /**
     * Keeps the requested config only when there are no transformations or the config is in
     * la.g_2.a, and otherwise forces ARGB_8888. HARDWARE also falls back to ARGB_8888 when
     * request.q is false or secondary's j rejects the size.
     */
    fun buildRequestOptions(request: ga.i_2, size: ha.g_2): ga.m_2 {
        val noTransformations = request.l.isEmpty()
        var config = request.g
        if (noTransformations || la.g_2.a.contains(config)) {
            if (config == Bitmap.Config.HARDWARE && (!request.q || !(secondary as la.i_2).j(size))) {
                config = Bitmap.Config.ARGB_8888
            }
        } else {
            config = Bitmap.Config.ARGB_8888
        }
        val original = ha.b_2.a
        // If either dimension equals the original marker, scaling is forced to FIT; request.C is
        // used only when both dimensions are set.
        val scale = if (size.a != original && size.b != original) request.C else ha.f_2.FIT
        // RGB_565 is allowed only for requests with r set, no transformations and a final config
        // other than ALPHA_8.
        val allowRgb565 = request.r && request.l.isEmpty() && config != Bitmap.Config.ALPHA_8
        val allowInexactSize = la.f_2.a(request)
        return ga.m_2(
            request.a, config, request.h, size, scale, allowInexactSize, allowRgb565, request.s, request.f,
            request.n, request.o, request.D, request.t, request.u, request.v
        )
    }

    /**
     * Does nothing when the configuration's f flag is set. Runs Before, then Enrichment on its
     * output, then Destination, whose result is discarded; a null from one stage reaches the next
     * as null, and no plugins run on it. Utility plugins are not run on this path.
     */
    fun processEvent(incomingEvent: ib.a_2) {
        if (getAmplitude().a.f) {
            return
        }
        val beforeEvent = applyPlugins(jb.h_2.Before, incomingEvent)
        val enrichedEvent = applyPlugins(jb.h_2.Enrichment, beforeEvent)
        applyPlugins(jb.h_2.Destination, enrichedEvent)
    }

    /**
     * Builds a pooled Message with arg1 fixed at 1 and sends it through the Messenger from the
     * kind-1 constructor; a failed send surfaces as RemoteException to the caller.
     */
    @Throws(RemoteException::class)
    fun sendMessage(what: Int, data: Bundle?, replyTo: Messenger?) {
        val msg: Message = Message.obtain()
        msg.what = what
        msg.arg1 = 1
        msg.setData(data)
        msg.replyTo = replyTo
        (primary as Messenger).send(msg)
    }

    /**
     * Builds a copy only when something changes: HARDWARE becomes ARGB_8888 when secondary's h is
     * false, and a network-enabled policy becomes DISABLED while the snapshot reports offline.
     * Otherwise the same options instance is returned.
     */
    fun adjustRequestOptions(options: ga.m_2): ga.m_2 {
        var config = options.b
        var networkCachePolicy = options.o
        var changed = false
        if (config == Bitmap.Config.HARDWARE && !(secondary as la.i_2).h()) {
            config = Bitmap.Config.ARGB_8888
            changed = true
        }
        if (options.o.a) {
            val callbacks = primary as la.l_2
            // callbacks.a() and the read of e happen under one lock, so no other locked caller
            // runs between them.
            val isOnline = synchronized(callbacks) {
                callbacks.a()
                callbacks.e
            }
            if (!isOnline) {
                networkCachePolicy = ga.b_2.DISABLED
                changed = true
            }
        }
        if (changed) {
            return ga.m_2(
                options.a, config, options.c, options.d, options.e, options.f, options.g, options.h, options.i,
                options.j, options.k, options.l, options.m, options.n, networkCachePolicy
            )
        }
        return options
    }

    /**
     * Delegates to the function stored in secondary; anything else there fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?): Any? {
        return (secondary as (Any?) -> Any?).invoke(value)
    }

    /**
     * Null events are ignored. Wraps the event with the client info from primary and hands it to
     * the logger in secondary; any failure, including one inside the logger, is logged and
     * swallowed.
     */
    fun logBillingEvent(event: zzga?) {
        if (event == null) {
            return
        }
        try {
            val builder: zzhd = zzhe.zzy()
            builder.zzn(primary as zzgu)
            builder.zzl(event)
            (secondary as a7.p_2).q(builder.zzf() as zzhe)
        } catch (throwable: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", throwable)
        }
    }

    /**
     * Delegates to the two-argument function stored in primary.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(receiver: h2.c_2?, value: Any?): Any? {
        return (primary as (h2.c_2?, Any?) -> Any?).invoke(receiver, value)
    }

    /**
     * Same as logBillingEvent, but the event goes into the builder through zzm instead of zzl.
     */
    fun logBillingDetailEvent(event: zzge?) {
        if (event == null) {
            return
        }
        try {
            val builder: zzhd = zzhe.zzy()
            builder.zzn(primary as zzgu)
            builder.zzm(event)
            (secondary as a7.p_2).q(builder.zzf() as zzhe)
        } catch (throwable: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", throwable)
        }
    }

    /**
     * Two items count as equal when the factory in primary gives them the same content type,
     * whether or not the items themselves are equal.
     */
    override fun c(first: Any?, second: Any?): Boolean {
        val factory = primary as f0_2
        return factory.b(first) == factory.b(second)
    }

    /**
     * Returns the span holder that i creates; null until i has added a span.
     */
    override fun d(): Any? {
        return primary as j6.x_2?
    }

    /**
     * Handles the section only when the first u() read is 0 and the second has bit 0x80 set. Then
     * 6 more bytes are skipped and the rest is read as four-byte entries, e.g. 12 remaining bytes
     * give 3 entries.
     */
    override fun e(data: d7.r_2) {
        if (data.u() != 0) {
            return
        }
        if ((data.u() and 0x80) == 0) {
            return
        }
        data.H(6)
        val programCount = data.a() / 4
        val extractor = secondary as g0_2
        for (index in 0 until programCount) {
            val scratch = primary as d7.q_2
            data.e(scratch.b, 0, 4)
            scratch.q(0)
            val programNumber = scratch.i(16)
            scratch.t(3)
            // Entries with program number 0 carry no pid to register here, so their 13 bits are
            // skipped.
            if (programNumber == 0) {
                scratch.t(13)
            } else {
                val pid = scratch.i(13)
                // Each new pid gets a reader once and increments m; a pid already present is left
                // as it is.
                if (extractor.g.get(pid) == null) {
                    extractor.g.put(pid, c9.d0_2(c0.a_2(extractor, pid)))
                    extractor.m++
                }
            }
        }
        // Whatever is registered under key 0 is removed after the loop, once all entries are
        // processed.
        extractor.g.remove(0)
    }

    /**
     * Nothing to prepare; e does all of this instance's work.
     */
    override fun f(timestampAdjuster: d7.w_2?, output: w7.p_2?, idGenerator: i0_2?) {
        // Nothing to set up.
    }

    /**
     * Same forwarding as B, with a u0_2 task and trailing number 1.
     */
    override fun g(windowIndex: Int, mediaPeriodId: q7.y_2?, loadEventInfo: q7.p_2?, mediaLoadData: q7.u_2?) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(u0_2(this, pair, loadEventInfo, mediaLoadData, 1))
        }
    }

    /**
     * Same forwarding as B, with a v0_2 task and trailing number 0.
     */
    override fun h(windowIndex: Int, mediaPeriodId: q7.y_2?) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(v0_2(this, pair, 0))
        }
    }

    /**
     * Metadata with bit 4 set in c is accepted without adding a span. The first span creates the
     * holder, copying a non-Spannable sequence into a SpannableString, and later calls add to that
     * same holder without reading their charSequence. Always returns true.
     */
    override fun i(charSequence: CharSequence, start: Int, end: Int, metadata: j6.t_2): Boolean {
        if ((metadata.c and 4) > 0) {
            return true
        }
        if ((primary as j6.x_2?) == null) {
            primary = j6.x_2(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val span = j6.u_2(metadata)
        (primary as j6.x_2).setSpan(span, start, end, 33)
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun j(slotIds: h3.g1_2) {
        val counts = secondary as LinkedHashMap<Any?, Int>
        counts.clear()
        val iterator = slotIds.a.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val contentType = (primary as f0_2).b(slotId)
            val count = counts[contentType] ?: 0
            if (count == 7) {
                iterator.remove()
                continue
            }
            counts[contentType] = count + 1
        }
    }

    /**
     * Same forwarding as B, with a v0_2 task and trailing number 2.
     */
    override fun k(windowIndex: Int, mediaPeriodId: q7.y_2?) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(v0_2(this, pair, 2))
        }
    }

    /**
     * Resets the search buffer to the shared empty array d7.z_2.f, dropping data left from the
     * last m call.
     */
    override fun l() {
        val empty = d7.z_2.f
        (secondary as d7.r_2).E(empty, empty.size)
    }

    /**
     * Scans at most 20000 bytes from the input's position, e.g. position 990000 in a 1000000-byte
     * input reads 10000. An SCR past the target returns directly if none came before, otherwise
     * the previous SCR's start. One within 100000 below the target returns the current offset. If
     * the window runs out, the last SCR found is returned, or w7.g_2.d when there was none.
     */
    override fun m(input: w7.k, targetTimestamp: Long): w7.g_2 {
        val position = input.d
        val bytesToSearch = Math.min(20000L, input.c - position).toInt()
        val buffer = secondary as d7.r_2
        buffer.D(bytesToSearch)
        input.b(buffer.a, 0, bytesToSearch, false)
        // Offsets are relative to the buffer start, and -9223372036854775807 marks that no SCR has
        // been seen yet.
        var lastScrEnd = -1
        var lastScrStart = -1
        var lastScrTimeUs = -9223372036854775807L
        while (buffer.a() >= 4) {
            // Any four-byte value other than 442 is skipped one byte at a time, so the scan
            // resyncs on arbitrary data.
            if (b8.a_2.a(buffer.a, buffer.b) != 442) {
                buffer.H(1)
                continue
            }
            buffer.H(4)
            val scr = c9.z_2.c(buffer)
            // An SCR that fails to parse still lets the pack be skipped below, but does not update
            // lastScrStart or lastScrTimeUs.
            if (scr != -9223372036854775807L) {
                val scrTimeUs = (primary as d7.w_2).b(scr)
                if (scrTimeUs > targetTimestamp) {
                    return if (lastScrTimeUs == -9223372036854775807L) {
                        w7.g_2(-1, scrTimeUs, position)
                    } else {
                        w7.g_2(0, -9223372036854775807L, position + lastScrStart)
                    }
                }
                if (100000L + scrTimeUs > targetTimestamp) {
                    return w7.g_2(0, -9223372036854775807L, position + buffer.b)
                }
                lastScrStart = buffer.b
                lastScrTimeUs = scrTimeUs
            }
            // Skip the rest of the pack, including an optional system header and PES packets.
            val limit = buffer.c
            // Short or truncated data jumps to the buffer limit, which also ends the outer loop.
            if (buffer.a() < 10) {
                buffer.G(limit)
            } else {
                buffer.H(9)
                // The low three bits of this byte give the stuffing length, e.g. 0xF9 gives 1.
                val stuffingLength = buffer.u() and 7
                if (buffer.a() < stuffingLength) {
                    buffer.G(limit)
                } else {
                    buffer.H(stuffingLength)
                    if (buffer.a() >= 4) {
                        var headerFits = true
                        if (b8.a_2.a(buffer.a, buffer.b) == 443) {
                            buffer.H(4)
                            val systemHeaderLength = buffer.A()
                            if (buffer.a() < systemHeaderLength) {
                                buffer.G(limit)
                                headerFits = false
                            } else {
                                buffer.H(systemHeaderLength)
                            }
                        }
                        if (headerFits) {
                            while (buffer.a() >= 4) {
                                val startCode = b8.a_2.a(buffer.a, buffer.b)
                                // Stops at the next 442 or 441, or at any value whose first three
                                // bytes are not 00 00 01.
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                                    break
                                }
                                buffer.H(4)
                                if (buffer.a() < 2) {
                                    buffer.G(limit)
                                    break
                                }
                                val packetLength = buffer.A()
                                // A packet length that runs past the data is clamped to the limit.
                                buffer.G(Math.min(buffer.c, buffer.b + packetLength))
                            }
                        }
                    } else {
                        buffer.G(limit)
                    }
                }
            }
            // Marks where this pack's data ends, used as the resume offset when the window runs
            // out.
            lastScrEnd = buffer.b
        }
        return if (lastScrTimeUs != -9223372036854775807L) {
            w7.g_2(-2, lastScrTimeUs, position + lastScrEnd)
        } else {
            w7.g_2.d
        }
    }

    /**
     * Same forwarding as B, with a d7.i_2 task carrying state and trailing number 3.
     */
    override fun n(windowIndex: Int, mediaPeriodId: q7.y_2?, state: Int) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(d7.i_2(this, pair, state, 3))
        }
    }

    /**
     * With addToBoth the node goes into both sets; otherwise it goes only into secondary, and only
     * when primary does not already hold it.
     */
    fun storeTrack(node: j3.i0_2, addToBoth: Boolean) {
        val secondarySet = secondary as d3.d_2
        val primarySet = primary as d3.d_2
        if (addToBoth) {
            primarySet.f(node)
            secondarySet.f(node)
        } else if (!primarySet.i(node)) {
            secondarySet.f(node)
        }
    }

    /**
     * An e0.f1_2 failure cancels the future in secondary without interrupting it. Any other
     * failure, like success, completes through primary.a(null), and both results pass through
     * f5.e_2.f(null, ...).
     */
    override fun onFailure(t: Throwable) {
        if (t is e0.f1_2) {
            f5.e_2.f(null, (secondary as of.d_2).cancel(false))
        } else {
            f5.e_2.f(null, (primary as j4.i_2).a(null))
        }
    }

    override fun onSuccess(result: Any?) {
        f5.e_2.f(null, (primary as j4.i_2).a(null))
    }

    /**
     * Sets the plugin up with the instance from getAmplitude before storing it, so a missing
     * instance throws and nothing is added. A plugin whose type has no mediator is set up but
     * never stored.
     */
    fun addPlugin(plugin: jb.i_2) {
        plugin.b(getAmplitude())
        val mediator = (primary as Map<*, *>)[plugin.a()] as jb.f_2?
        if (mediator != null) {
            synchronized(mediator.a) {
                mediator.a.add(plugin)
            }
        }
    }

    /**
     * Returns null when the event is null or no mediator exists for type. Under the list lock,
     * lb.c_2 plugins receive the event through g and cannot replace it, and their exceptions are
     * printed and skipped. Other plugins replace it with c's result; once that is null, the
     * remaining plugins are passed over.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyPlugins(type: jb.h_2, event: ib.a_2?): ib.a_2? {
        var result = event
        val mediator = (primary as Map<*, *>)[type] as jb.f_2?
        if (result != null) {
            if (mediator == null) {
                result = null
            } else {
                synchronized(mediator.a) {
                    for (plugin in mediator.a as List<jb.i_2>) {
                        if (result != null) {
                            if (plugin is lb.c_2) {
                                try {
                                    plugin.g(result)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                result = plugin.c(result)
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Starts from the given sizes and adds extra ones for one device model when format is 34 and
     * the primary quirk is present. It then removes device-specific sizes when the a0.k quirk is
     * registered. E.g. on the first listed device, camera "0" with format 256 loses 4160x3120 and
     * 4000x3000. An empty result is logged but still returned.
     */
    fun filterSupportedSizes(sizes: Array<Size>, format: Int): Array<Size> {
        val all = ArrayList(sizes.asList())
        if ((primary as a0.m_2?) != null) {
            val extraSizes: Array<Size> = if (format == 34 &&
                "motorola".equals(Build.BRAND, ignoreCase = true) &&
                "moto e5 play".equals(Build.MODEL, ignoreCase = true)
            ) {
                arrayOf(
                    Size(1920, 1080), Size(1440, 1080), Size(1280, 720), Size(960, 720),
                    Size(864, 480), Size(720, 480)
                )
            } else {
                arrayOf()
            }
            if (extraSizes.isNotEmpty()) {
                all.addAll(extraSizes.asList())
            }
        }
        val corrector = secondary as x0_2
        // No registered quirk means nothing is excluded.
        val excluded: List<Size> = if (a0.j_2.a.b(a0.k::class.java) == null) {
            ArrayList()
        } else {
            val brand = Build.BRAND
            val cameraId = corrector.b
            if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)) {
                val list = ArrayList<Size>()
                if (cameraId == "0" && format == 256) {
                    list.add(Size(4160, 3120))
                    list.add(Size(4000, 3000))
                }
                list
            } else if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)) {
                val list = ArrayList<Size>()
                if (cameraId == "0" && format == 256) {
                    list.add(Size(4160, 3120))
                    list.add(Size(4000, 3000))
                }
                list
            } else if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                val list = ArrayList<Size>()
                if (cameraId == "0" && (format == 34 || format == 35)) {
                    list.add(Size(720, 720))
                    list.add(Size(400, 400))
                }
                list
            } else if (a0.k.b()) {
                val list = ArrayList<Size>()
                if (cameraId == "0") {
                    if (format == 34) {
                        list.add(Size(4128, 3096))
                        list.add(Size(4128, 2322))
                        list.add(Size(3088, 3088))
                        list.add(Size(3264, 2448))
                        list.add(Size(3264, 1836))
                        list.add(Size(2048, 1536))
                        list.add(Size(2048, 1152))
                        list.add(Size(1920, 1080))
                    } else if (format == 35) {
                        list.add(Size(4128, 2322))
                        list.add(Size(3088, 3088))
                        list.add(Size(3264, 2448))
                        list.add(Size(3264, 1836))
                        list.add(Size(2048, 1536))
                        list.add(Size(2048, 1152))
                        list.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == 34 || format == 35)) {
                    list.add(Size(3264, 2448))
                    list.add(Size(3264, 1836))
                    list.add(Size(2448, 2448))
                    list.add(Size(1920, 1920))
                    list.add(Size(2048, 1536))
                    list.add(Size(2048, 1152))
                    list.add(Size(1920, 1080))
                }
                list
            } else if (!a0.k.a()) {
                if ("REDMI".equals(brand, ignoreCase = true) && "joyeuse".equals(Build.DEVICE, ignoreCase = true)) {
                    val list = ArrayList<Size>()
                    if (cameraId == "0" && format == 256) {
                        list.add(Size(9280, 6944))
                    }
                    list
                } else {
                    rb.a_2.O(
                        "ExcludedSupportedSizesQuirk",
                        "Cannot retrieve list of supported sizes to exclude on this device."
                    )
                    emptyList()
                }
            } else {
                val list = ArrayList<Size>()
                if (cameraId == "0") {
                    if (format == 34) {
                        list.add(Size(4128, 3096))
                        list.add(Size(4128, 2322))
                        list.add(Size(3088, 3088))
                        list.add(Size(3264, 2448))
                        list.add(Size(3264, 1836))
                        list.add(Size(2048, 1536))
                        list.add(Size(2048, 1152))
                        list.add(Size(1920, 1080))
                    } else if (format == 35) {
                        list.add(Size(2048, 1536))
                        list.add(Size(2048, 1152))
                        list.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == 34 || format == 35)) {
                    list.add(Size(2576, 1932))
                    list.add(Size(2560, 1440))
                    list.add(Size(1920, 1920))
                    list.add(Size(2048, 1536))
                    list.add(Size(2048, 1152))
                    list.add(Size(1920, 1080))
                }
                list
            }
        }
        if (excluded.isNotEmpty()) {
            // removeAll drops every copy of each excluded size, including copies added above.
            all.removeAll(excluded)
        }
        if (all.isEmpty()) {
            rb.a_2.O("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
        }
        return all.toTypedArray()
    }

    /**
     * Same forwarding as B, with a w0_2 task carrying the IOException, the cancel flag and
     * trailing number 0.
     */
    override fun s(
        windowIndex: Int,
        mediaPeriodId: q7.y_2?,
        loadEventInfo: q7.p_2?,
        mediaLoadData: q7.u_2?,
        error: IOException?,
        wasCanceled: Boolean
    ) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(w0_2(this, pair, loadEventInfo, mediaLoadData, error, wasCanceled, 0))
        }
    }

    /**
     * Checks primary and, unless primaryOnly, also secondary, which is consulted only when primary
     * misses.
     */
    fun isTrackAvailable(node: j3.i0_2, primaryOnly: Boolean): Boolean {
        var contains = (primary as d3.d_2).i(node)
        if (!primaryOnly) {
            contains = contains || (secondary as d3.d_2).i(node)
        }
        return contains
    }

    /**
     * The result must be a Boolean or null. Builds a g_2 from this and that value and returns the
     * Task that secondary's e.R produces, so the chain continues with that task.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        val enabled = result as Boolean?
        return (secondary as fg.q_2).e.R(androidx.loader.content.g_2(1, this, enabled)) as Task<Any?>
    }

    /**
     * Only kind 19 has a custom form, printing primary and secondary as lower and upper bounds.
     */
    override fun toString(): String {
        return when (kind) {
            19 -> "Bounds{lower=" + (primary as y4.e_2?) + " upper=" + (secondary as y4.e_2?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Treats the first size minus ecBytes entries as data, e.g. 26 entries with ecBytes 10 keep 16
     * data values. The last ecBytes entries are overwritten with the remainder of dividing the
     * data polynomial, shifted by ecBytes places, by the cached generator of degree ecBytes.
     * Throws when ecBytes is 0, when no data is left, or when field objects differ.
     */
    @Suppress("UNCHECKED_CAST")
    fun correctErrors(toEncode: IntArray, ecBytes: Int) {
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toEncode.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val generators = secondary as ArrayList<ji.b_2>
        val field = primary as ji.a_2
        // Extend the cached generator polynomials up to the requested degree.
        if (ecBytes >= generators.size) {
            var lastGenerator = generators[generators.size - 1]
            for (degree in generators.size..ecBytes) {
                var factor = IntArray(2)
                factor[0] = 1
                factor[1] = field.a[degree - 1 + field.f]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    factor = if (firstNonZero == 2) intArrayOf(0) else factor.copyOfRange(firstNonZero, 2)
                }
                val generatorField = lastGenerator.a
                if (generatorField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val coefficients = lastGenerator.b
                if (coefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = generatorField.c
                } else {
                    val product = IntArray(coefficients.size + factor.size - 1)
                    for (i in coefficients.indices) {
                        val coefficient = coefficients[i]
                        for (j in factor.indices) {
                            product[i + j] = product[i + j] xor generatorField.a(coefficient, factor[j])
                        }
                    }
                    lastGenerator = ji.b_2(generatorField, product)
                }
                generators.add(lastGenerator)
            }
        }
        val generator = generators[ecBytes]
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // Leading zero data values are stripped, e.g. [0, 0, 5, 7] becomes [5, 7], and all zeros
        // become [0].
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            infoCoefficients = if (firstNonZero == dataBytes) {
                intArrayOf(0)
            } else {
                infoCoefficients.copyOfRange(firstNonZero, dataBytes)
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        val infoSize = infoCoefficients.size
        // The ecBytes zero slots at the end multiply the data by x to the power ecBytes before
        // division.
        val shifted = IntArray(infoSize + ecBytes)
        for (i in 0 until infoSize) {
            shifted[i] = field.a(infoCoefficients[i], 1)
        }
        var remainder = ji.b_2(field, shifted)
        if (field != generator.a) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val generatorCoefficients = generator.b
        if (generatorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        // Coefficients are stored highest degree first, so for a normalized generator this reads
        // index 0.
        val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generator.b()]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        // Looked up through the field's a and b tables, then used to scale each step so the
        // generator's leading term matches the remainder's.
        val inverseLeadingTerm = field.a[field.d - field.b[leadingTerm] - 1]
        val zero = field.c
        var quotient = zero
        // Polynomial long division of the shifted data by the generator.
        while (remainder.b() >= generator.b()) {
            val remainderCoefficients = remainder.b
            if (remainderCoefficients[0] == 0) {
                break
            }
            val degreeDifference = remainder.b() - generator.b()
            val scale = field.a(remainderCoefficients[remainderCoefficients.size - 1 - remainder.b()], inverseLeadingTerm)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val generatorField = generator.a
            val term: ji.b_2 = if (scale == 0) {
                generatorField.c
            } else {
                val length = generatorCoefficients.size
                val product = IntArray(length + degreeDifference)
                for (i in 0 until length) {
                    product[i] = generatorField.a(generatorCoefficients[i], scale)
                }
                ji.b_2(generatorField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: ji.b_2 = if (scale == 0) {
                zero
            } else {
                val monomialCoefficients = IntArray(degreeDifference + 1)
                monomialCoefficients[0] = scale
                ji.b_2(field, monomialCoefficients)
            }
            quotient = quotient.a(monomial)
            remainder = remainder.a(term)
        }
        val quotientAndRemainder = arrayOf(quotient, remainder)
        val coefficients = quotientAndRemainder[1].b
        // A remainder shorter than ecBytes is left-padded with zeros, e.g. ecBytes 4 with three
        // coefficients writes one 0 and then the three values.
        val zeroCoefficients = ecBytes - coefficients.size
        for (i in 0 until zeroCoefficients) {
            toEncode[dataBytes + i] = 0
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + zeroCoefficients, coefficients.size)
    }

    /**
     * Same forwarding as B, with a v0_2 task and trailing number 3.
     */
    override fun w(windowIndex: Int, mediaPeriodId: q7.y_2?) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(v0_2(this, pair, 3))
        }
    }

    /**
     * Same forwarding as B, with a u0_2 task and trailing number 2.
     */
    override fun y(windowIndex: Int, mediaPeriodId: q7.y_2?, loadEventInfo: q7.p_2?, mediaLoadData: q7.u_2?) {
        val pair = resolveMediaPeriod(windowIndex, mediaPeriodId)
        if (pair != null) {
            ((secondary as a1_2).i as d7.v_2).c(u0_2(this, pair, loadEventInfo, mediaLoadData, 2))
        }
    }

    /**
     * Opens or reuses the legacy store for this instance and puts it in secondary before any
     * migrate step, since each reads it through getDatabaseStorage. The name is lowercased, e.g.
     * Main uses com.amplitude.api_main, while null, empty or $default_instance use
     * com.amplitude.api. The map bb.c_2.a is shared, so instances with the same name get one
     * store.
     */
    suspend fun migrateAll() {
        val amplitude = primary as ab.e_2
        val configuration = amplitude.a
        val instanceName = configuration.e?.lowercase(Locale.getDefault())
        val databaseName = if (instanceName != null && instanceName.isNotEmpty() && instanceName != "\$default_instance") {
            "com.amplitude.api_$instanceName"
        } else {
            "com.amplitude.api"
        }
        val instances = bb.c_2.a
        var storage = instances[databaseName] as bb.b_2?
        if (storage == null) {
            val logger = configuration.h.u(amplitude)
            storage = bb.b_2(configuration.b, databaseName, logger)
            instances[databaseName] = storage
        }
        secondary = storage
        // Read before runMigrations, which may fill LAST_EVENT_TIME from the legacy store; reading
        // it afterwards would hide a first run and skip the identify migrations.
        val firstRunSinceUpgrade = amplitude.e().a(hb.e_2.LAST_EVENT_TIME)?.toLongOrNull() == null
        try {
            val deviceId = getDatabaseStorage().g("device_id")
            val userId = getDatabaseStorage().g("user_id")
            // Legacy device and user ids are copied only into empty identity slots, so ids already
            // in the current identity storage win.
            if (deviceId != null || userId != null) {
                val identityStorage: g3 = amplitude.k
                    ?: throw UninitializedPropertyAccessException("lateinit property identityStorage has not been initialized")
                val identity = identityStorage.c as n0.b_2
                val storedUserId = (identity.b as Properties).getProperty("user_id", null)
                if ((identity.b as Properties).getProperty("device_id", null) == null && deviceId != null) {
                    val currentStorage: g3 = amplitude.k
                        ?: throw UninitializedPropertyAccessException("lateinit property identityStorage has not been initialized")
                    (currentStorage.c as n0.b_2).y("device_id", deviceId)
                }
                if (storedUserId == null && userId != null) {
                    val currentStorage: g3 = amplitude.k
                        ?: throw UninitializedPropertyAccessException("lateinit property identityStorage has not been initialized")
                    (currentStorage.c as n0.b_2).y("user_id", userId)
                }
            }
        } catch (e: Exception) {
            val message = "device/user id migration failed: ${e.message}"
            if (x.n_2.a(2, 4) <= 0) {
                Log.e("Amplitude", message)
            }
        }
        // Runs session values first, then intercepted identifies and identifies on a first run
        // only, and events last. Each step catches and logs its own failures, so one failing step
        // does not stop the next.
        runMigrations()
        if (firstRunSinceUpgrade) {
            migrateInterceptedIdentifies()
            migrateIdentifies()
        }
        migrateEvents()
    }

    companion object {
        @JvmStatic
        fun createSuccessResult(chain: ba.l_2?, request: ga.i_2, key: Key, value: ea.b_2): ga.o_2 {
            val drawable = BitmapDrawable(request.a.resources, value.a)
            val extras = value.b
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            val isPlaceholderCached = chain is ba.l_2 && chain.g
            return ga.o_2(drawable, request, x9.g_2.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun migrateEventRow(event: JSONObject): Long {
            val rowId: Long = event.getLong("\$rowId")
            event.put("event_id", rowId)
            val library: JSONObject? = event.optJSONObject("library")
            if (library != null) {
                event.put("library", "${library.getString("name")}/${library.getString("version")}")
            }

            val timestamp: Any? = event.opt("timestamp")
            if (timestamp != null) {
                event.put("time", timestamp)
            }

            val uuid: Any? = event.opt("uuid")
            if (uuid != null) {
                event.put("insert_id", uuid)
            }

            val apiProperties: JSONObject? = event.optJSONObject("api_properties")
            var value: Any?
            if (apiProperties != null) {
                value = apiProperties.opt("androidADID")
                if (value != null) {
                    event.put("adid", value)
                }

                value = apiProperties.opt("android_app_set_id")
                if (value != null) {
                    event.put("android_app_set_id", value)
                }

                value = apiProperties.opt("productId")
                if (value != null) {
                    event.put("productId", value)
                }

                value = apiProperties.opt("quantity")
                if (value != null) {
                    event.put("quantity", value)
                }

                value = apiProperties.opt("price")
                if (value != null) {
                    event.put("price", value)
                }

                val location: JSONObject? = apiProperties.optJSONObject("location")
                if (location != null) {
                    value = location.opt("lat")
                    if (value != null) {
                        event.put("location_lat", value)
                    }

                    value = location.opt("lng")
                    if (value != null) {
                        event.put("location_lng", value)
                    }
                }
            }

            // Top-level revenue fields are applied after api_properties, so they overwrite
            // productId, quantity and price copied from there.
            value = event.opt("\$productId")
            if (value != null) {
                event.put("productId", value)
            }

            value = event.opt("\$quantity")
            if (value != null) {
                event.put("quantity", value)
            }

            value = event.opt("\$price")
            if (value != null) {
                event.put("price", value)
            }

            value = event.opt("\$revenueType")
            if (value != null) {
                event.put("revenueType", value)
            }

            return rowId
        }

        @JvmStatic
        fun buildErrorResult(request: ga.i_2, throwable: Throwable): ga.e_2 {
            val drawable: Drawable? = if (throwable is ga.l_2) {
                la.f_2.b(request, request.K, request.J, request.M.l)
                    ?: la.f_2.b(request, request.I, request.H, request.M.k)
            } else {
                la.f_2.b(request, request.I, request.H, request.M.k)
            }
            return ga.e_2(drawable, request, throwable)
        }
    }
}
