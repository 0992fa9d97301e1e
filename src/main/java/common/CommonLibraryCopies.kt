// Library copies R8 merged into common/Common.kt, moved here unchanged (not built; listed in build-excluded.txt): LayoutNode
// internals (resetState, readCompositionLocal), Firebase's Crashlytics lookup, Navigation's private navigator-name cache,
// the runtime's composition-local map, kotlinx's internal channel classes (createChannel) and CameraX's viewport crop rects.
package common

import android.graphics.Matrix
import android.graphics.Matrix.ScaleToFit
import android.graphics.Rect
import android.graphics.RectF
import android.util.Rational
import app.ui.util.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.common.j1_2
import f9.a1_2
import f9.y0_2
import g0.f_2
import j3.n_2
import j3.s1
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import y1.i1_2


fun resetState(s: s1) {
    n_2.f(s).C()
}

fun getFirebaseCrashlytics(): FirebaseCrashlytics =
    FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

/**
 * The name is cached per class, so the annotation is read only on the first call.
 */
fun getNavigatorName(navClass: Class<*>): String {
    val cache = a1_2.b
    var name = cache[navClass] as String?
    if (name == null) {
        name = navClass.getAnnotation(y0_2::class.java)?.value
        // A missing or empty name throws IllegalArgumentException and nothing is cached.
        require(!name.isNullOrEmpty()) { "No @Navigator.Name annotation found for ${navClass.simpleName}" }
        cache[navClass] = name
    }
    return name
}

fun findLocalValue(providerValues: q3.k, key: q3.w_2): Any? = providerValues.a[key]

fun createChannel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): kk.g_2 = when (capacity) {
    // A rendezvous channel has no buffer, so any non-suspending overflow policy gets a one-slot
    // buffer instead.
    Channel.RENDEZVOUS -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
        kk.g_2(0, null)
    } else {
        kk.q_2(1, onBufferOverflow, null)
    }

    // Conflated means one slot with DROP_OLDEST. Any overflow policy other than the default is
    // rejected with IllegalArgumentException.
    Channel.CONFLATED -> {
        require(onBufferOverflow == BufferOverflow.SUSPEND) {
            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
        }
        kk.q_2(1, BufferOverflow.DROP_OLDEST, null)
    }

    Channel.UNLIMITED -> kk.g_2(Int.MAX_VALUE, null)

    // Buffered channels use the library's default capacity.
    Channel.BUFFERED -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
        kk.g_2(kk.j_2.b, null)
    } else {
        kk.q_2(1, onBufferOverflow, null)
    }

    else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
        kk.g_2(capacity, null)
    } else {
        kk.q_2(capacity, onBufferOverflow, null)
    }
}

fun computeCropRects(
    sensorRect: android.graphics.Rect,
    isFrontCamera: Boolean,
    sourceAspectRatio: Rational?,
    compensation: Int,
    scaleType: Int,
    effectsCount: Int,
    effectMap: HashMap<*, *>
): HashMap<j1_2, Rect> {
    val isSensorEmpty = sensorRect.width() <= 0 || sensorRect.height() <= 0
    f5.e_2.b("Cannot compute viewport crop rects zero sized sensor rect.", !isSensorEmpty)

    // Starts as the whole sensor and is only ever narrowed by the loop below.
    var resultRect = RectF(sensorRect)
    val effectToTransformation = HashMap<j1_2, Matrix>()

    // Each output gets a matrix that fits its own size into the sensor rect, keeping aspect ratio
    // and centering it. resultRect shrinks to the part every output covers. Example: sensor
    // 4000x3000 and output 1920x1080 scale by 4000/1920, giving 0,375,4000,2625.
    for (entry in effectMap.entries) {
        val matrix = Matrix()
        val outConfig = entry.value as f_2
        val size = outConfig.a
        val srcRect = RectF(0.toFloat(), 0.toFloat(), size.width.toFloat(), size.height.toFloat())
        matrix.setRectToRect(srcRect, RectF(sensorRect), ScaleToFit.CENTER)
        effectToTransformation[entry.key as j1_2] = matrix

        val dest = RectF()
        matrix.mapRect(dest, srcRect)
        resultRect.intersect(dest)
    }

    // For 90 and 270 the ratio is transposed, so 16/9 becomes 9/16. A null ratio passes through
    // only here; every other compensation dereferences it with !! and throws a
    // NullPointerException on null.
    val cameraAspectRatio: Rational?
    if (compensation == 90 || compensation == 270) {
        cameraAspectRatio = if (sourceAspectRatio == null) null else Rational(
            sourceAspectRatio.denominator,
            sourceAspectRatio.numerator
        )
    } else {
        cameraAspectRatio = Rational(sourceAspectRatio!!.numerator, sourceAspectRatio.denominator)
    }

    // Scale type 3 keeps the intersected rect unchanged. Any other value needs a non-null aspect
    // ratio, and only 0, 1 and 2 (START, CENTER, END) are accepted.
    if (scaleType != 3) {
        val matrix = Matrix()
        val source = RectF(
            0.toFloat(), 0.toFloat(),
            cameraAspectRatio!!.numerator.toFloat(),
            cameraAspectRatio.denominator.toFloat()
        )
        when (scaleType) {
            0 -> matrix.setRectToRect(source, resultRect, ScaleToFit.START)
            1 -> matrix.setRectToRect(source, resultRect, ScaleToFit.CENTER)
            2 -> matrix.setRectToRect(source, resultRect, ScaleToFit.END)
            else -> throw IllegalStateException("Unexpected scale type: $scaleType")
        }

        val rotated = RectF()
        matrix.mapRect(rotated, source)
        // True when exactly one of "effectsCount is 1" and "front camera" holds; this decides
        // which mirror case below applies.
        val isDerotated = (effectsCount == 1) xor isFrontCamera

        // Mirror cases for the eight combinations of compensation (0, 90, 180, 270) and
        // isDerotated; any other compensation throws. The centers are read from resultRect before
        // it is reassigned, so each flip is about the center of the fitted region. Example:
        // centerX 2000 and rotated spanning 100..1000 gives 3000..3900.
        resultRect = when {
            compensation == 0 && !isDerotated -> rotated
            compensation == 90 && isDerotated -> rotated
            compensation == 0 && isDerotated -> {
                val dx = resultRect.centerX()
                RectF(
                    dx + dx - rotated.right,
                    rotated.top,
                    dx + dx - rotated.left,
                    rotated.bottom
                )
            }

            compensation == 270 && !isDerotated -> {
                val dx = resultRect.centerX()
                RectF(
                    dx + dx - rotated.right,
                    rotated.top,
                    dx + dx - rotated.left,
                    rotated.bottom
                )
            }

            compensation == 90 && !isDerotated || compensation == 180 && isDerotated -> {
                val dy = resultRect.centerY()
                RectF(
                    rotated.left,
                    dy + dy - rotated.bottom,
                    rotated.right,
                    dy + dy - rotated.top
                )
            }

            // These cases flip about both axes: first vertically around centerY, then horizontally
            // around centerX.
            compensation == 180 && !isDerotated || compensation == 270 && isDerotated -> {
                val dy = resultRect.centerY()
                val flipped =
                    RectF(rotated.left, dy + dy - rotated.bottom, rotated.right, dy + dy - rotated.top)
                val dx = resultRect.centerX()
                RectF(dx + dx - flipped.right, flipped.top, dx + dx - flipped.left, flipped.bottom)
            }

            else -> throw IllegalArgumentException("Invalid argument: mirrored ${isDerotated} rotation $compensation")
        }
    }

    // Maps the shared crop back into each output's own coordinates with the inverse of its fitting
    // matrix. dest and iMatrix are reused on every pass, and round() takes each edge to the
    // nearest integer.
    val result = HashMap<j1_2, Rect>()
    val dest = RectF()
    val iMatrix = Matrix()
    for (entry in effectToTransformation.entries) {
        entry.value.invert(iMatrix)
        iMatrix.mapRect(dest, resultRect)
        val rect = Rect()
        dest.round(rect)
        result[entry.key] = rect
    }
    return result
}

fun readCompositionLocal(node: j3.l_2, local: i1_2): Any? {
    // Reading from a detached node always ends in a NullPointerException.
    if (!(node as Modifier.Node).node.isAttached) {
        h0.e_2.b0("Cannot read CompositionLocal because the Modifier node is not currently attached.")
        throw NullPointerException()
    }
    val localMap = n_2.f(node).p0 as g2.e_2
    return y1.d_2.N(localMap, local)
}
