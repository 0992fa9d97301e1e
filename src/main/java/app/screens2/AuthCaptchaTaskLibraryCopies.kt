// Library copies R8 merged into app.screens2.AuthCaptchaTask, moved here unchanged: Firebase's reCAPTCHA task, Compose's
// text-selection handles, core's permission check, a font resolver, a text style merge and a text-range update.
package app.screens2

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.format.DateFormat
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.firebase_auth_api.zzafn
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import components.DialogButton
import components.ScreenAction
import app.navigation.ScreenContent
import components.SectionText
import components.ToggleChange
import debugmenu.ConfirmButtonContent
import debugmenu.DebugMenuCallback
import debugmenu.DebugMenuEffect
import debugmenu.DebugMenuState
import debugmenu.DebugMenuViewModel
import dialogs.DismissButton
import heartrate.DialogVisibility
import heartrate.TimeConfirmAction
import java.util.Locale
import java.util.Objects
import k3.c2_2
import kotlin.math.ceil
import measurement.MeasurementItems
import model.HeartRateMeasurement
import pickers.DatePickerContent
import pickers.OwnerLookup
import theme.AppColors
import topbar.TopBars
import app.compose.ui.a3_2
import app.compose.ui.b3_2
import app.compose.ui.c8_2
import app.compose.ui.e9
import app.compose.ui.f9_2
import app.compose.ui.i9_2
import app.compose.ui.j9
import app.compose.ui.k4_2
import app.compose.ui.k9_2
import app.compose.ui.y7_2
import app.compose.ui.z2_2
import y1.q2_2

abstract class AuthCaptchaTaskLibraryCopies(@JvmField val kind: Int) {

    abstract fun runWithToken(token: String?): Task<*>

    fun runWithRecaptcha(auth: FirebaseAuth, requestId: String, action: RecaptchaAction): Task<*> {
        val fallback = qg.c_2(22, false)
        fallback.b = this
        // auth.j is read while holding the monitor of auth itself.
        val recaptchaHelper = synchronized(auth) { auth.j }
        if (recaptchaHelper != null) {
            val config = recaptchaHelper.c as zzafn?
            if (config != null && config.zzb("EMAIL_PASSWORD_PROVIDER")) {
                val task = recaptchaHelper.P(requestId, false, action)
                val retry = ah.d_2(26, requestId, recaptchaHelper, action, fallback)
                return task.continueWithTask(fallback).continueWithTask(retry)
            }
        }
        // With no helper or no enabled config, the call first runs with a null token. The
        // continuation carries action, auth, requestId and fallback to act on its result.
        val task = runWithToken(null)
        val retry = ah.d_2(25, false)
        retry.b = action
        retry.c = auth
        retry.d = requestId
        retry.e = fallback
        return task.continueWithTask(retry)
    }

    companion object {
        @JvmStatic
        fun HandlePopup(offsetProvider: OffsetProvider, alignment: k2.c_2, content: g2.a_2, composer: y1.q_2, changed: Int) {
            composer.X(476043083)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(offsetProvider) else composer.i(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(content)) 256 else 128)
            }
            // A skip happens only when each parameter field reads 2 and bit 0 is clear. The
            // restart lambda sets bit 0 with changed or 1, so a restart never skips.
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.P()
            } else {
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.g(offsetProvider)) 1 else 0)
                var positionProvider = composer.K()
                // The position provider is cached. It is rebuilt only when the alignment field
                // reads 32 or offsetProvider is found to differ.
                if (invalid != 0 || positionProvider === y1.m_2.a) {
                    positionProvider = HandlePositionProvider(alignment, offsetProvider)
                    composer.f0(positionProvider)
                }
                i4.l_2.a(
                    positionProvider as HandlePositionProvider, null, i4.a0_2(false, true, true, 1, true, false), content, composer,
                    ((dirty shl 3) and 0x1c00) or 0x180,
                    2
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = androidx.compose.foundation.lazy.layout.g1_2(offsetProvider, alignment, content, changed, 10)
            }
        }

        @JvmStatic
        fun SelectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: d4.h_2,
            handlesCrossed: Boolean,
            handleSize: Long,
            modifier: k2.o_2,
            composer: y1.q_2,
            changed: Int
        ) {
            var size = handleSize
            composer.X(-843755800)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.g(offsetProvider) else composer.i(offsetProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(direction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The handleSize field is never compared and is always marked as the 2 case. Its
                // bits are then masked out of dirtyBits below, so it plays no part in skipping or
                // caching.
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composer.A()) {
                composer.P()
            } else {
                // The incoming handleSize is kept only on the composer.P() path. Every other pass
                // replaces it with the unspecified value. The restart lambda passes on the
                // replaced size, not the caller's.
                composer.R()
                val dirtyBits: Int
                if ((changed and 1) != 0 && !composer.z()) {
                    composer.P()
                    dirtyBits = dirty and 0xe000.inv()
                } else {
                    dirtyBits = dirty and 0xe000.inv()
                    // Both packed halves are NaN: no explicit size.
                    size = 9205357640488583168L
                }
                composer.s()
                val rtl = d4.h_2.Rtl
                val ltr = d4.h_2.Ltr
                val isLeft: Boolean
                // For the start handle, isLeft holds when the layout is Ltr and the handles are
                // not crossed, or Rtl and crossed. For example, Ltr with no crossing gives isLeft
                // true here and false for the end handle.
                if (isStartHandle) {
                    val handleWidth = HandleSize.width
                    isLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                } else {
                    val handleWidth = HandleSize.width
                    isLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
                }
                val alignment = if (isLeft) k2.a_2.b else k2.a_2.a
                val offsetBits = dirtyBits and 0xe
                // Semantics are rebuilt when the isStartHandle field reads 32, when offsetProvider
                // differs, or when isLeft changed since the last pass.
                val invalid = ((dirtyBits and 0x70) == 32) or
                    (offsetBits == 4 || (dirtyBits and 8) != 0 && composer.i(offsetProvider)) or composer.h(isLeft)
                var semantics = composer.K()
                if (invalid || semantics === y1.m_2.a) {
                    semantics = HandleSemantics(offsetProvider, isStartHandle, isLeft)
                    composer.f0(semantics)
                }
                val semanticsModifier = q3.n_2.b(modifier, false, semantics as Function1<*, *>)
                val viewConfiguration = composer.l(k3.o1_2.q) as k3.a3_2
                HandlePopup(
                    offsetProvider, alignment,
                    g2.b_2.b(280174801, HandleContent(viewConfiguration, size, isLeft, semanticsModifier, offsetProvider), composer),
                    composer, offsetBits or 0x180
                )
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restarted: y1.q_2, _: Int ->
                    SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, size, modifier, restarted, changed or 1)
                }
            }
        }

        @JvmStatic
        fun SelectionHandleIcon(changed: Int, modifier: k2.o_2, isVisible: Function0<*>, composer: y1.q_2, isLeft: Boolean) {
            composer.X(2111672474)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(isVisible)) 32 else 16)
            }
            // The isLeft field is folded in only for this test. Nothing later reads dirty.
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.h(isLeft)) 256 else 128) else dirty) and 0x93) == 146 &&
                composer.A()
            ) {
                composer.P()
            } else {
                val sizedModifier = androidx.compose.foundation.layout.c_2.n(modifier, HandleSize.width, HandleSize.height)
                val drawer = HandleDrawer(isVisible, isLeft, 0)
                // The handle is drawn at the fixed HandleSize, whatever the incoming modifier
                // size.
                g1.c_2.a(k2.a_2.b(sizedModifier, c2_2.a, drawer), composer)
            }
            val scope = composer.t()
            if (scope != null) {
                scope.d = { restarted: y1.q_2, _: Int -> SelectionHandleIcon(changed or 1, modifier, isVisible, restarted, isLeft) }
            }
        }

        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.packageName
            // A -1 from checkPermission is returned at once, so no app-op check runs.
            if (context.checkPermission(permission, pid, uid) == -1) {
                return -1
            }
            // A null result from t4.i_2.d ends the check with 0, and no app op is consulted.
            val op = t4.i_2.d(permission) ?: return 0
            if (packageName == null) {
                val packages = context.packageManager.getPackagesForUid(uid)
                // A null or empty package list for the uid counts as denied. Otherwise the first
                // package listed is used.
                if (packages == null || packages.isEmpty()) {
                    return -1
                }
                packageName = packages[0]
            }
            // On API 29 and above the op is checked first for Binder.getCallingUid(). Only when
            // that returns 0 is it checked again for this uid with t4.j_2.b(context).
            val mode = if (Process.myUid() == uid && Objects.equals(context.packageName, packageName)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    val appOps = t4.j_2.c(context)
                    var checked = t4.j_2.a(appOps, op, Binder.getCallingUid(), packageName)
                    if (checked == 0) {
                        checked = t4.j_2.a(appOps, op, uid, t4.j_2.b(context))
                    }
                    checked
                } else {
                    t4.i_2.c(t4.i_2.a(context, AppOpsManager::class.java), op, packageName)
                }
            } else {
                t4.i_2.c(t4.i_2.a(context, AppOpsManager::class.java), op, packageName)
            }
            // Any app-op mode other than 0 maps to -2, so the permission is granted but the op is
            // not allowed.
            return if (mode != 0) -2 else 0
        }

        @JvmStatic
        fun createResolver(context: Context): x3.f_2 {
            val loader = x3.a_2(context)
            // The adjustment is read only on API 31 and above. Older versions use 0.
            val adjustment = if (Build.VERSION.SDK_INT >= 31) x3.m_2.a.a(context) else 0
            val interceptor = x3.b_2(adjustment)
            return x3.f_2(loader, interceptor)
        }

        @JvmStatic
        fun createHandleImage(density: o2.c_2, radius: Float): r2.g_2 {
            val size = ceil(radius).toInt() * 2
            var image = x5.a_2.a
            var canvas = x5.a_2.b
            var drawScope = x5.a_2.c
            // The image, canvas and draw scope are shared in x5.a_2 and reused across calls. They
            // are reallocated only when missing or smaller than size, so the cached image never
            // shrinks. For example, radius 10.3 gives ceil 11, so size is 22.
            if (image == null || canvas == null || size > image.a.width || size > image.a.height) {
                image = r2.m0_2.g(size, size, 1)
                x5.a_2.a = image
                canvas = r2.m0_2.b(image)
                x5.a_2.b = canvas
            }
            if (drawScope == null) {
                drawScope = t2.b_2()
                x5.a_2.c = drawScope
            }
            val layoutDirection = density.a.layoutDirection
            val bitmap = image.a
            // The draw area is taken from the cached bitmap, which may be larger than size, not
            // from size itself.
            val imageSize = pf.b_2.k(bitmap.width.toFloat(), bitmap.height.toFloat())
            val params = drawScope.a
            // The shared draw scope's density, direction, canvas and size are saved here and
            // restored after drawing. This leaves it as it was found for the next caller.
            val previousDensity = params.a
            val previousDirection = params.b
            val previousCanvas = params.c
            val previousSize = params.d
            params.a = density
            params.b = layoutDirection
            params.c = canvas
            params.d = imageSize
            canvas.h()
            t2.d_2.w(drawScope, r2.v_2.b, 0L, drawScope.h(), 0.0f, 58)
            t2.d_2.w(drawScope, r2.m0_2.e(4278190080L), 0L, pf.b_2.k(radius, radius), 0.0f, 120)
            t2.d_2.y0(drawScope, r2.m0_2.e(4278190080L), radius, h0.e_2.p(radius, radius), null, 0, 120)
            canvas.t()
            params.a = previousDensity
            params.b = previousDirection
            params.c = previousCanvas
            params.d = previousSize
            return image
        }

        // Connector, dash, start, end, other, initial-quote and final-quote punctuation.
        @JvmStatic
        fun resolveStyle(style: z8.g_2?, ids: Array<String>?, map: Map<String, *>): z8.g_2? {
            if (style == null) {
                if (ids == null) {
                    return null
                }
                if (ids.size == 1) {
                    // A single id returns the map's own object rather than a merged copy.
                    return map[ids[0]] as z8.g_2?
                }
                if (ids.size > 1) {
                    // Several ids are merged in array order into a new object, so the map entries
                    // are not changed.
                    val merged = z8.g_2()
                    for (id in ids) {
                        merged.a(map[id] as z8.g_2?)
                    }
                    return merged
                }
            } else {
                // When style is given, every named entry is merged into it in place, and style
                // itself is returned.
                if (ids != null && ids.size == 1) {
                    style.a(map[ids[0]] as z8.g_2?)
                    return style
                }
                if (ids != null && ids.size > 1) {
                    for (id in ids) {
                        style.a(map[id] as z8.g_2?)
                    }
                }
            }
            return style
        }

        /**
         * Both arguments are read through s3.i0_2: e gives a start and d an end, as the local
         * names show. The result covers four cases: no overlap before range, no overlap after it,
         * full cover, and partial overlap.
         */
        @JvmStatic
        fun rangeAfterDelete(range: Long, deleted: Long): Long {
            var start = s3.i0_2.e(range)
            var end = s3.i0_2.d(range)
            // This branch runs only when deleted and range truly overlap. Ranges that merely touch
            // at an edge fall to the shift or no-change cases below.
            if (s3.i0_2.e(deleted) < s3.i0_2.d(range) && s3.i0_2.e(range) < s3.i0_2.d(deleted)) {
                // When deleted covers all of range, range collapses to an empty range at deleted's
                // start.
                if (s3.i0_2.e(deleted) <= s3.i0_2.e(range) && s3.i0_2.d(range) <= s3.i0_2.d(deleted)) {
                    start = s3.i0_2.e(deleted)
                    end = start
                } else if (s3.i0_2.e(range) <= s3.i0_2.e(deleted) && s3.i0_2.d(deleted) <= s3.i0_2.d(range)) {
                    end -= s3.i0_2.c(deleted)
                } else {
                    val deletedStart = s3.i0_2.e(deleted)
                    // For a partial overlap that starts before range's start, range is cut back to
                    // end at deleted's start.
                    if (start >= s3.i0_2.d(deleted) || deletedStart > start) {
                        end = s3.i0_2.e(deleted)
                    } else {
                        // For a partial overlap on the other side, range now starts at deleted's
                        // start, and its end moves back by s3.i0_2.c(deleted).
                        start = s3.i0_2.e(deleted)
                        end -= s3.i0_2.c(deleted)
                    }
                }
            } else if (end > s3.i0_2.e(deleted)) {
                start -= s3.i0_2.c(deleted)
                end -= s3.i0_2.c(deleted)
            }
            return qc.f1_2.b(start, end)
        }
    }
}
