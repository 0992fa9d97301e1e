/*
 * Wraps one untyped value behind many interfaces, and the integer kind fixed at construction
 * decides what that value holds. Most constructors set kind and either store or build the value.
 * The constructor that takes only a kind creates a fresh container for that kind and falls back to
 * a HashSet. Most interface methods cast value to the type they expect, so a call on an instance
 * built for another kind fails at the cast. The only mutable state is value, which g can replace;
 * the companion holds a shared instance and the JSON helper that p uses.
 */
package app.wrapper

import a0.l_2
import lambdas.e_2
import lambdas.g0_2
import lambdas.n_2
import lambdas.u_2
import lambdas.y2_2
import a2.d_2
import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.p_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import bj.i_2
import c6.f1_2
import c6.i1_2
import c6.u0_2
import coil.memory.MemoryCache
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import d1.e2_2
import d1.h_2
import d7.r_2
import app.ui.common.p0_2
import app.memory.g_2
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import lk.d2_2
import lk.p1_2
import o.j_2
import org.json.JSONException
import org.json.JSONObject
import t8.m_2
import y1.q2_2

/**
 * Multi-purpose holder: [kind] selects which role the instance plays and how [value] is used.
 */
@Suppress("UNUSED", "UNCHECKED_CAST")
class TypedWrapper : u_2, j_2, p_2, m_2, aj.a_2, h.a_2<Any?>, dg.b_2, eg.a_2, j0.c_2<Any?>, e1.b_2, g_2,
    Continuation<Any?, Any?>, g5.g_2 {

    /**
     * Role code. onCreateView, onFailure, onSuccess and toString read it to choose their branch.
     */
    val kind: Int
    /**
     * Payload whose runtime type must match what the called method casts it to. It is null after
     * the (kind, ignored) constructor.
     */
    var value: Any? = null

    /**
     * Leaves value null. The Boolean is never read and only separates this overload from
     * constructor(kind).
     */
    constructor(kind: Int, ignored: Boolean) {
        this.kind = kind
    }

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(builder: ua.c_2) {
        kind = 19
        value = builder.b as zzai<*>
    }

    /**
     * Builds a fresh value for the kinds listed. For example, kind 4 gets the a7.p_2 that setCount
     * uses, kind 5 the HashMap that trackChildChange expects, kind 13 the r_2 that q parses with,
     * and kind 21 the d_2 that cancelPendingRequests and resumeAll walk. Any unlisted kind, such
     * as 0, gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            2 -> SparseArray<Any>(10)
            4 -> a7.p_2(0)
            5 -> HashMap<Any, Any>()
            12 -> a0.j_2.a.b(l_2::class.java) as l_2
            13 -> r_2()
            17 -> p1_2.c(i1_2.b)
            21 -> d_2(arrayOfNulls<h_2>(16))
            22 -> nj.m_2.a(db.a_2.a)
            else -> HashSet<Any>()
        }
    }

    /**
     * value stays null when no quirk of that class is found.
     */
    constructor(quirks: y2_2) {
        kind = 11
        val quirk = quirks.b(a0.a_2::class.java) as a0.a_2?
        value = quirk?.a
    }

    /**
     * Kind 10. createViewModel casts value back to the n0.b_2 built here.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, defaultCreationExtras: t6.c_2) {
        kind = 10
        value = n0.b_2(store, factory, defaultCreationExtras)
    }

    constructor(inflater: i_2) {
        kind = 15
        value = inflater
    }

    constructor(factory2: LayoutInflater.Factory2) {
        kind = 16
        value = factory2
    }

    constructor(info: ContentInfo) {
        kind = 29
        value = info
    }

    private fun ignoreError(error: Throwable) {}

    /**
     * Applies only to the builder constructor (kind 19). Reads element 0 of the stored zzai.
     */
    fun getPurchaseToken(): String = ((value as zzai<*>)[0] as com.android.billingclient.api.l_2).a()

    /**
     * The target is the absolute offset signed by the velocity. Offset -30 with velocity 500 gives
     * 30, offset 30 with velocity -500 gives -30, and a zero velocity gives 0. value must be an
     * n_2.
     */
    override fun C(scope: e2_2, offset: Float, velocity: Float, onAnimationStep: e1.g_2, continuation: e1.j_2): Any? {
        val animationState = e_2.b(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        return e1.p_2.b(
            scope,
            Math.signum(velocity) * distance,
            offset,
            animationState,
            value as n_2,
            onAnimationStep,
            continuation
        )
    }

    override fun H(menu: o.l_2) {
        (value as ActionMenuView).t0?.H(menu)
    }

    /**
     * No lookup is done, so every key misses with null.
     */
    override fun a(key: MemoryCache.Key): ea.b_2? = null

    /**
     * The level argument is ignored.
     */
    override fun b(level: Int) {}

    override fun c(): ClipData = (value as ContentInfo).clip

    /**
     * Computes the bitmap's size first, then passes it with the entry to value, which must be an
     * ea.h_2.
     */
    override fun e(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = e0.c_2.c0(bitmap)
        (value as ea.h_2).d(key, bitmap, extras, size)
    }

    /**
     * Stores the receiver that p later reads; a null receiver makes p do nothing. Level 3 is
     * Log.DEBUG.
     */
    override fun g(receiver: fg.r_2?) {
        value = receiver
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    /**
     * Ignores index and returns the same value for every position.
     */
    override fun get(index: Int): g0_2 = value as g0_2

    override fun h(): Int = (value as ContentInfo).flags

    override fun i(): ContentInfo = value as ContentInfo

    override fun j(): Int = (value as ContentInfo).source

    /**
     * The parameter value shadows the field, so this.value is the a7.p_2 of kind 4. Nothing
     * happens when increment is false.
     */
    fun setCount(value: Int, increment: Boolean) {
        val bits = this.value as a7.p_2
        if (increment) bits.b(value)
    }

    /**
     * Reads all c continuations from requests.a into an array before calling z on any of them.
     * Afterwards l() must return true, or the method throws.
     */
    fun cancelPendingRequests(cause: CancellationException) {
        val requests = value as d_2<*>
        val size = requests.c
        val continuations = Array(size) { index -> (requests.a[index] as h_2).b }
        for (continuation in continuations) {
            continuation.z(cause)
        }
        if (!requests.l()) {
            throw IllegalStateException("uncancelled requests present")
        }
    }

    /**
     * Sends the parsed response code and the result's extras to the activity's receiver only when
     * one is set. It logs unless resultCode is -1 and responseCode is 0, and it finishes the
     * activity on every path.
     */
    override fun m(result: Any?) {
        val activityResult = result as ActivityResult
        val activity = value as ProxyBillingActivityV2
        val data = activityResult.b
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a
        val receiver = activity.e
        receiver?.send(responseCode, data?.extras)
        val resultCode = activityResult.a
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode"
            )
        }
        activity.finish()
    }

    /**
     * The key is the fixed prefix plus the qualified name, so repeated calls with one class use
     * the same key. Classes with no qualified name are rejected before any lookup.
     */
    fun <T : ViewModel> createViewModel(modelClass: fk.c_2<T>): T {
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return (value as n0.b_2).v(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName")
    }

    /**
     * value must be a d2_2 whose current value is an f1_2, as updateState writes.
     */
    fun currentState(): f1_2 = (value as d2_2<*>).value as f1_2

    /**
     * Kind 15 tries each prefix in i_2.e in order, treats ClassNotFoundException as a miss, and
     * stops at the first non-null view; if none succeeds it falls back to i_2.b. Every other kind
     * delegates to the wrapped Factory2.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        when (kind) {
            15 -> {
                val inflater = value as i_2
                var view: View? = null
                for (prefix in i_2.e) {
                    try {
                        view = inflater.createView(name, prefix, attrs)
                        if (view != null) break
                    } catch (e: ClassNotFoundException) {
                        // Try the next prefix.
                    }
                }
                return view ?: i_2.b(inflater, name, attrs)
            }
            else -> return (value as LayoutInflater.Factory2).onCreateView(parent, name, context, attrs)
        }
    }

    /**
     * Only kind 24 reacts, by closing its p0_2. onSuccess is the mirror: it does nothing for kind
     * 24 and runs value as a Runnable for any other kind.
     */
    override fun onFailure(t: Throwable) {
        when (kind) {
            24 -> (value as p0_2).close()
            else -> {}
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            24 -> {}
            else -> (value as Runnable).run()
        }
    }

    /**
     * The breadcrumb is the literal $A$: followed by the event's JSON. Its timestamp is the
     * current time minus core.d. If serialization throws JSONException, the event is logged and
     * dropped.
     */
    override fun p(params: Bundle, name: String) {
        val receiver = value as fg.r_2?
        if (receiver != null) {
            try {
                val breadcrumb = "\$A\$:" + serializeEvent(params, name)
                val core = receiver.a
                val timestamp = System.currentTimeMillis() - core.d
                val controller = core.g
                controller.e.Q(fg.n_2(controller, timestamp, breadcrumb))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    /**
     * Setting the limit to offset + length before the position bounds parsing to this sample.
     * Every box opens with an 8-byte size and type, and non-cue boxes are skipped by their size
     * minus those 8 bytes. A cue box is read child by child until its remaining bytes hit 0; for
     * example, a 40-byte cue box leaves 32 bytes for children.
     */
    override fun q(data: ByteArray, offset: Int, length: Int, outputOptions: t8.l_2, output: d7.c_2) {
        val parsable = value as r_2
        parsable.E(data, offset + length)
        parsable.G(offset)
        val cues = ArrayList<c7.b_2>()
        while (parsable.a() > 0) {
            d7.a_2.d("Incomplete Mp4Webvtt Top Level box header found.", parsable.a() >= 8)
            val boxSize = parsable.g()
            // Box type 'vttc'
            if (parsable.g() == 1987343459) {
                var remaining = boxSize - 8
                var text: CharSequence? = null
                var builder: c7.a_2? = null
                while (remaining > 0) {
                    d7.a_2.d("Incomplete vtt cue box header found.", remaining >= 8)
                    val childSize = parsable.g()
                    val childType = parsable.g()
                    // Both the 8-byte header and the payload are subtracted, so childSize counts
                    // its own header.
                    remaining -= 8
                    val payloadSize = childSize - 8
                    // Decodes payloadSize bytes starting at position b, before H moves past them.
                    val payload = String(parsable.a, parsable.b, payloadSize, jf.e_2.c)
                    parsable.H(payloadSize)
                    remaining -= payloadSize
                    // Box type 'sttg': cue settings
                    if (childType == 1937011815) {
                        val cueInfo = b9.g_2()
                        b9.h_2.e(payload, cueInfo)
                        builder = cueInfo.a()
                        // continue skips the payload check for a settings box.
                        continue
                    }
                    // Box type 'payl': cue text
                    if (childType == 1885436268) {
                        text = b9.h_2.f(null, Collections.emptyList(), payload.trim { it <= ' ' })
                    }
                }
                // A cue box with no payload child still yields a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: c7.b_2
                // If settings were parsed, their builder is kept and only the text is set;
                // otherwise a default cue info carries the text.
                if (builder != null) {
                    builder.a = text
                    cue = builder.a()
                } else {
                    val cueInfo = b9.g_2()
                    cueInfo.c = text
                    cue = cueInfo.a().a()
                }
                cues.add(cue)
                continue
            }
            parsable.H(boxSize - 8)
        }
        // All cues from the sample are emitted in one call, with the same constant for both times.
        output.accept(t8.a_2(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * When emojiCompat.b() returns 1, the result is a fixed a4.m_2(true). Otherwise a new state
     * starting at false is returned, and an a4.i_2 holding that state and this wrapper is
     * registered with emojiCompat.
     */
    fun collectCode(): q2_2 {
        val emojiCompat = j6.h_2.a()
        val state: q2_2
        if (emojiCompat.b() == 1) {
            state = a4.m_2(true)
        } else {
            val loaded = y1.d_2.K(false)
            emojiCompat.h(a4.i_2(loaded, this))
            state = loaded
        }
        return state
    }

    /**
     * Returns false when no listener is set. Otherwise the listener must be a TypedWrapper that
     * wraps a Toolbar, and its E0 decides.
     */
    override fun s(menu: o.l_2, item: MenuItem): Boolean {
        val listener = (value as ActionMenuView).y0
        return listener != null && ((listener as TypedWrapper).value as Toolbar).E0.a(item)
    }

    override fun t(): Int = 2

    /**
     * Ignores the task and returns what the wrapped Callable returns; exceptions from call
     * propagate.
     */
    override fun then(task: Task<Any?>): Any? = (value as Callable<*>).call()

    /**
     * Only kind 29 gets the custom text.
     */
    override fun toString(): String = when (kind) {
        29 -> "ContentInfoCompat{${value as ContentInfo}}"
        else -> super.toString()
    }

    fun getStateValue(amplitude: ab.e_2): eb.a_2 = (value as nj.l_2<*>).value as eb.a_2

    /**
     * Resumes every stored continuation with Unit in index order, then calls h() on the container.
     */
    fun resumeAll() {
        val requests = value as d_2<*>
        for (i in 0..requests.c - 1) {
            val continuation = (requests.a[i] as h_2).b
            continuation.resumeWith(Result.success(Unit))
        }
        requests.h()
    }

    /**
     * Folds a new child change into the one already recorded under the same name, so the map holds
     * one net change per child. For example, type 2 after type 1 becomes a type 4 carrying the new
     * b and the earlier b, and type 1 after type 2 removes the entry. Any other pairing, such as 1
     * after 1, throws.
     */
    fun trackChildChange(change: zg.c_2) {
        val changeType = change.a
        xg.k.b("Only child changes supported for tracking", changeType == 2 || changeType == 4 || changeType == 1)
        val name = change.d
        xg.k.c(!name.equals(ch.c_2.d))
        val map = value as HashMap<ch.c_2, zg.c_2>
        if (map.containsKey(name)) {
            val prev = map[name]
            val oldType = prev!!.a
            if (changeType == 2 && oldType == 1) {
                map.put(name, zg.c_2(4, change.b, name, prev.b))
            } else if (changeType == 1 && oldType == 2) {
                map.remove(name)
            } else if (changeType == 1 && oldType == 4) {
                map.put(name, zg.c_2(1, prev.c, name, null))
            } else if (changeType == 4 && oldType == 2) {
                map.put(name, zg.c_2(2, change.b, name, null))
            } else if (changeType == 4 && oldType == 4) {
                map.put(name, zg.c_2(4, change.b, name, prev.c))
            } else {
                throw IllegalStateException("Illegal combination of changes: $change occurred after $prev")
            }
        } else {
            // The first change for a name is stored as is.
            map.put(name, change)
        }
    }

    /**
     * Rereads the current value and recomputes on every pass until l accepts the pair. An x0_2 or
     * i1_2.b is replaced outright. A d_2 is replaced only by a newState with a larger a; for
     * example, 3 replaces 2, but 2 does not. A u0_2 is kept, and any other state throws.
     */
    fun updateState(newState: f1_2) {
        var stateFlow: d2_2<Any?>
        var current: Any?
        var updated: Any?
        do {
            stateFlow = value as d2_2<Any?>
            current = stateFlow.value
            val currentState = current as f1_2?
            updated = when {
                currentState is c6.x0_2 || currentState == i1_2.b -> newState
                currentState is c6.d_2 -> if (newState.a > currentState.a) newState else currentState
                currentState is u0_2 -> currentState
                else -> throw NoWhenBranchMatchedException()
            }
            // Null is swapped for mk.c_2.b in both the expected and the new value before l is
            // called.
            val nullSymbol = mk.c_2.b
            if (current == null) {
                current = nullSymbol
            }
            if (updated == null) {
                updated = nullSymbol
            }
        } while (!stateFlow.l(current, updated))
    }

    companion object {
        /**
         * Volatile, so a write from one thread is visible to readers on others.
         */
        @Volatile
        @JvmField
        var instance: TypedWrapper? = null

        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(params: Bundle, name: String): String {
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in params.keySet()) {
                parameters.put(key, params.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }
    }
}
