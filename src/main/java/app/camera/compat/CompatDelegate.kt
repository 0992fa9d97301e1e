/*
 * Holds one target object whose type depends on how the instance was built, and implements several
 * unrelated callback interfaces by casting target to the type each method expects. The
 * constructors choose the target: two store a caller value, the kind-only constructor builds one
 * from kind, and the session and device constructors pick a wrapper by API level. A method works
 * only when target holds the type it casts to; otherwise the cast throws ClassCastException. kind
 * also selects the branch taken in onFailure and z, so an instance must carry the kind those
 * methods test.
 */
package app.camera.compat

import android.graphics.drawable.Drawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.media3.common.Metadata
import ch.t_2
import com.google.common.base.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import d7.r_2
import e1.q_2
import gg.p_2
import java.io.EOFException
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import n1.w0_2
import app.screens2.j_2
import app.screens2.m_2
import app.screens2.q1_2
import app.screens2.u_2
import s3.i0_2
import u7.z_2
import x.g0_2
import x.v0_2
import y.k
import y.l_2
import y.n_2
import y.s_2
import y3.a0_2

class CompatDelegate :
    m_2,
    sg.a_2,
    z_2,
    xg.d_2,
    q_2,
    ia.a_2,
    com.google.common.util.concurrent.FutureCallback<Void?>,
    Continuation<Any?, Any?> {
    /**
     * Tested by onFailure (14) and z (6); the session and device constructors fix it at 17 and 18,
     * and i builds an instance with 23.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable so the two-argument constructors can store a caller value; stays null after the
     * (kind, flag) constructor.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 9 gives r_2(10), which o reads headers into; 24 gives the map that l searches; 16 gives
     * wg.e_2(4) on API 28 or later and wg.e_2(5) below; every other kind gets a main-looper
     * Handler.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> target = r_2(10)
            16 -> target = if (Build.VERSION.SDK_INT >= 28) wg.e_2(4) else wg.e_2(5)
            24 -> target = ConcurrentHashMap<Any, Any>(16)
            else -> target = Handler(Looper.getMainLooper())
        }
    }

    constructor(session: CameraCaptureSession, handler: Handler?) {
        this.kind = 17
        // On API 28 and later y.k gets no handler; older APIs pass the handler through l_2.
        this.target =
            if (Build.VERSION.SDK_INT >= 28) y.k(session, null)
            else l6.a_2(session, l_2(handler))
    }

    constructor(device: CameraDevice, handler: Handler?) {
        this.kind = 18
        // On API 28 and later a null device makes requireNonNull throw NullPointerException.
        this.target =
            if (Build.VERSION.SDK_INT >= 28) y.r_2(Objects.requireNonNull(device), null)
            else y.q_2(device, s_2(handler))
    }

    override fun b() {
        val renderer = this.target as u7.l_2
        d7.a_2.k(renderer.N1)
        val surface = renderer.N1
        val listener = renderer.C1
        val handler = listener.b as Handler?
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(com.facebook.appevents.internal.a_2(listener, surface, elapsedRealtime, 2))
        }
        renderer.Q1 = true
    }

    override fun n() {
        val renderer = this.target as u7.l_2
        renderer.L0(0, 1)
    }

    override fun e(f: Float): Float {
        return (this.target as q_2).e(f)
    }

    /**
     * On success the result string goes to q of the target; on failure the exception message is
     * logged and q receives a fixed placeholder string.
     */
    override fun then(task: Task<Any?>): Any? {
        val jVar = this.target as j_2
        if (task.isSuccessful) {
            return jVar.q(task.result as String?)
        }
        Log.e(
            "RecaptchaCallWrapper",
            "Failed to get Recaptcha token, error - " + Preconditions.checkNotNull(task.exception)!!.message + "\n\n Failing open with a fake token.")
        return jVar.q("NO_RECAPTCHA")
    }

    /**
     * TaskCompletionSource rejects a second completion with IllegalStateException, so j and k
     * together may run at most once per source.
     */
    override fun j(s: String) {
        (this.target as TaskCompletionSource<String>).setResult(s)
    }

    override fun k(s: String) {
        val error: Exception = Exception(s)
        (this.target as TaskCompletionSource<Any?>).setException(error)
    }

    override fun f(drawable: Drawable?) {
        val nVar = this.target as w9.n_2
        // A null drawable yields a Loading state with no painter.
        val painter = if (drawable != null) nVar.j(drawable) else null
        nVar.k(coil.compose.AsyncImagePainter.State.Loading(painter))
    }

    override fun onSuccess(result: Void?) {
    }

    override fun onFailure(e: Throwable) {
        // Kind 14 treats target as g0_2; any other kind treats it as v0_2.
        when (this.kind) {
            14 -> {
                val captureSession = this.target as g0_2
                synchronized(captureSession.a) {
                    (captureSession.e.b as v0_2).p()
                    // Logging and b() happen only when x.n_2.l returns 3, 5 or 6 and the failure
                    // is not a CancellationException.
                    when (x.n_2.l(captureSession.l)) {
                        3, 5, 6 -> if (e !is CancellationException) {
                            rb.a_2.P("CaptureSession", "Opening session with fail ${x.n_2.n(captureSession.l)}", e)
                            captureSession.b()
                        }
                    }
                }
            }
            else -> {
                val failedSession = this.target as v0_2
                failedSession.m()
                val captureSessionRepository = failedSession.b
                // Calls m on each session listed before the failed one; sessions after it are
                // untouched, and if it isn't listed, every session gets m.
                for (session in captureSessionRepository.t() as ArrayList<v0_2>) {
                    if (session === failedSession) {
                        break
                    }
                    session.m()
                }
                synchronized(captureSessionRepository.b) {
                    (captureSessionRepository.e as LinkedHashSet<Any?>).remove(failedSession)
                }
            }
        }
    }

    /**
     * Returns true only when j() holds, the compiled segment's a.a is non-empty, d is non-null and
     * d.d() is non-null; it then calls r with the given position and isStartOfSelection false.
     */
    override fun d(l: Long, u: u_2): Boolean {
        val session = this.target as q1_2
        if (session.j()) {
            val compiledSegment = session.l()
            if (compiledSegment.a.a.isNotEmpty()) {
                val state = session.d
                if (state != null) {
                    if (state.d() != null) {
                        r(session.l(), l, false, u)
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Same guards as d, but first calls j?.b(), stores m in session.m, sets session.r to -1 and
     * calls h(true), then calls r with that stored position and isStartOfSelection true.
     */
    override fun c(m: Long, u: u_2): Boolean {
        val session = this.target as q1_2
        if (session.j()) {
            val compiledSegment = session.l()
            if (compiledSegment.a.a.isNotEmpty()) {
                val state = session.d
                if (state != null) {
                    if (state.d() != null) {
                        session.j?.b()
                        session.m = m
                        session.r = -1
                        session.h(true)
                        r(session.l(), session.m, true, u)
                        return true
                    }
                }
            }
        }
        return false
    }

    // Switches the handle state to Cursor or Selection depending on the updated range.
    fun r(value: a0_2, position: Long, isStartOfSelection: Boolean, adjustment: u_2) {
        val handleState =
            if (i0_2.b(q1_2.c(this.target as q1_2, value, position, isStartOfSelection, false, adjustment, false))) w0_2.Cursor
            else w0_2.Selection
        (this.target as q1_2).r(handleState)
    }

    /**
     * Ignores both arguments and always returns 0.
     */
    override fun a(x: Float, y: Float): Float {
        return 0.0f
    }

    companion object {
        /**
         * Returns z.d_2.a below API 33 or when the characteristic is absent; otherwise wraps the
         * profiles with kind 23. The f5.e_2.f check always passes, since lower APIs returned
         * earlier.
         */
        @JvmStatic
        fun i(n: n_2): CompatDelegate {
            val sdk = Build.VERSION.SDK_INT
            if (sdk < 33) {
                return z.d_2.a
            }
            val arr =
                n.a(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                    ?: return z.d_2.a
            f5.e_2.f(
                "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                sdk >= 33)
            return CompatDelegate(z.c_2(arr), 23)
        }
    }

    /**
     * Kind 6 passes target.d(e) and o1 to o2's a; any other kind returns o2 unchanged when o1 is
     * true, else forwards to the target's z with null in place of o1.
     */
    override fun z(e: ug.e_2, o1: Any?, o2: Any?): Any? {
        return when (this.kind) {
            6 -> {
                val value = o1 as t_2
                (o2 as ug.a_2).a((this.target as ug.e_2).d(e), value)
            }
            else -> {
                if (o1 as Boolean) return o2
                (this.target as xg.d_2).z(e, null, o2)
            }
        }
    }

    override fun g() {
    }

    fun h(): ua.a_2? {
        val holder = this.target as p_2
        val store = holder.d as y9.f_2
        // holder.b(true) and the lookup share one lock on store, so no other block synchronized on
        // store runs between them; a missing entry gives null.
        val entry = synchronized(store) {
            holder.b(true)
            store.g((holder.b as y9.b_2).a)
        }
        return if (entry != null) ua.a_2(entry, 1) else null
    }

    fun l(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, key: zk.n_2): Any? {
        // Null if the descriptor has no map or its map has no entry for key.
        val map = (this.target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        return map?.get(key)
    }

    // Insets the drawing area by the given amounts and moves the origin to the top-left inset.
    fun m(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = this.target as n0.b_2
        val transform = drawContext.i()
        // E.g. a 100 by 80 area with left 10, top 5, right 10, bottom 5 becomes 80 by 70.
        val size = pf.b_2.k(
            q2.f_2.d(drawContext.u()) - (right + left),
            q2.f_2.b(drawContext.u()) - (bottom + top))
        // The negated comparison also rejects NaN; the size is applied before the origin moves to
        // left, top.
        if (!(q2.f_2.d(size) >= 0.0f) || !(q2.f_2.b(size) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        drawContext.H(size)
        transform.r(left, top)
    }

    // Peeks the ID3 tags at the start of the input; only the first tag is parsed, the rest are skipped.
    fun o(input: w7.k, format: androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate): Metadata? {
        val buffer = this.target as r_2
        var metadata: Metadata? = null
        var bytesRead = 0
        // Each pass reads a 10-byte header and stops on EOF or an unexpected marker; after
        // skipping 3 bytes it reads the length, and a tag spans length plus 10 bytes.
        while (true) {
            try {
                input.b(buffer.a, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            buffer.G(0)
            if (buffer.x() != 4801587) {
                break
            }

            buffer.H(3)
            val frameLength = buffer.t()
            val skippedBytes = frameLength + 10
            if (metadata == null) {
                val tagData = ByteArray(skippedBytes)
                System.arraycopy(buffer.a, 0, tagData, 0, 10)
                input.b(tagData, 10, frameLength, false)
                metadata = k8.b_2(format).l0(tagData, skippedBytes)
            } else {
                input.e(frameLength, false)
            }
            // With tags of length 100 and 50, bytesRead ends at 110 + 60 = 170.
            bytesRead += skippedBytes
        }
        // input.f is reset to 0 before e receives the total for every tag consumed.
        input.f = 0
        input.e(bytesRead, false)
        return metadata
    }

    // Scales around the given pivot.
    fun p(scaleX: Float, scaleY: Float, pivot: Long) {
        // Translate, scale, translate back keeps the pivot fixed: with pivot (50, 50) and scale 2,
        // (50, 50) stays put and (60, 50) maps to (70, 50).
        val transform = (this.target as n0.b_2).i()
        transform.r(q2.c_2.d(pivot), q2.c_2.e(pivot))
        transform.b(scaleX, scaleY)
        transform.r(-q2.c_2.d(pivot), -q2.c_2.e(pivot))
    }

    fun q(f1: Float, f2: Float) {
        (this.target as n0.b_2).i().r(f1, f2)
    }
}
