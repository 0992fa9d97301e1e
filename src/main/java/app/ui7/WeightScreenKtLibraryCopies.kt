package app.ui7

// Library copies R8 merged into WeightScreenKt.kt, moved here unchanged: CameraX's camera2 capture request
// builder (not served), Firebase's component registrars, datatransport's log helpers and the Compose runtime's
// internal slot writer. Nothing in the app calls them; this file stays in build-excluded.txt.

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import android.util.Range
import android.view.Surface

@SuppressLint("RestrictedApi")
fun applyParameters(
    builder: CaptureRequest.Builder,
    config: g0.t0_2,
) {
    val configuration = g0.t0_2.a(d0.e_2.c(config).b)
    for (option in configuration.e()) {
        @Suppress("UNCHECKED_CAST")
        val key = option.c as CaptureRequest.Key<Any>
        // A key the builder rejects is logged and skipped, and the remaining options are still
        // applied.
        try {
            builder[key] = configuration.b(option)
        } catch (e: IllegalArgumentException) {
            rb.a_2.B(
                "Camera2CaptureRequestBuilder",
                "CaptureRequest.Key is not supported: $key"
            )
        }
    }
}

@SuppressLint("RestrictedApi")
fun createCaptureRequest(
    captureConfig: g0.z_2,
    cameraDevice: CameraDevice?,
    configuredSurfaceMap: Map<g0.e0_2, Surface>
): CaptureRequest? {
    // Without an open camera there is nothing to build, so null is returned.
    if (cameraDevice == null) {
        return null
    }

    val surfaceList = captureConfig.a.toList()
    val outputSurfaceList = arrayListOf<Surface>()
    surfaceList.forEach {
        // Every surface in the config must already be configured; otherwise an
        // IllegalArgumentException is thrown.
        requireNotNull(configuredSurfaceMap[it]) { "DeferrableSurface not in configuredSurfaceMap" }
            .also { surface ->
                outputSurfaceList.add(surface)
            }
    }

    // A request with no output targets cannot be submitted, so null is returned.
    if (outputSurfaceList.isEmpty()) {
        return null
    }

    // A reprocess request is built only for the zero-shutter-lag template when a
    // TotalCaptureResult is available; every other case uses the normal template.
    val captureRequest: CaptureRequest.Builder? =
        if (captureConfig.c == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG &&
            captureConfig.h != null &&
            captureConfig.h!!.n() is TotalCaptureResult
        ) {
            rb.a_2.A(
                "Camera2CaptureRequestBuilder",
                "createReprocessCaptureRequest"
            )
            x.v_2.a(
                cameraDevice,
                captureConfig.h!!.n() as TotalCaptureResult
            )
        } else {
            rb.a_2.A(
                "Camera2CaptureRequestBuilder",
                "createCaptureRequest"
            )
            cameraDevice.createCaptureRequest(captureConfig.c)
        }

    val config = captureConfig.b as g0.t0_2

    applyParameters(captureRequest!!, config)

    // Make sure the fps range key is applied.
    val configuredOptions =
        g0.t0_2.a(d0.e_2.c(config).b)
    // The FPS range is written only when it was not among the applied options and differs from
    // g0.f_2.e.
    if (!configuredOptions.k(w.a_2.X(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE))) {
        @Suppress("UNCHECKED_CAST")
        val rangeOfFps = config.h(
            g0.z_2.k,
            g0.f_2.e
        ) as Range<Int>
        if (rangeOfFps != g0.f_2.e) {
            @Suppress("UNCHECKED_CAST")
            captureRequest.set(
                CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, config.h(
                    g0.z_2.k,
                    g0.f_2.e
                ) as Range<Int>
            )
        }
    }

    if (config.k(g0.z_2.i)) {
        val jpegOrientation = config.b(
            g0.z_2.i
        ) as Int?
        captureRequest[CaptureRequest.JPEG_ORIENTATION] = jpegOrientation
    }

    if (config.k(g0.z_2.j)) {
        val jpegQualityUnsigned = config.b(
            g0.z_2.j
        ) as Int
        // JPEG_QUALITY takes a Byte; toByte keeps the low 8 bits, so 100 stays 100 and 200 becomes
        // -56.
        captureRequest[CaptureRequest.JPEG_QUALITY] = jpegQualityUnsigned.toByte()
    }

    // Targets are added after all parameters, so both template paths receive the same outputs.
    outputSurfaceList.forEach {
        captureRequest.addTarget(it)
    }

    // The tag travels with the request, so capture callbacks can tell which config produced a
    // result.
    captureRequest.setTag(captureConfig.g)
    return captureRequest.build()
}

fun createComponent(name: String, value: String): zf.a_2<*> {
    val entry = vh.a_2(name, value)
    val builder = zf.a_2.a(vh.a_2::class.java)
    builder.c = 1
    builder.f = i7.g_2(entry)
    return builder.b()
}

// Debug log under the "TRuntime." tag prefix.
fun logDebug(tag: String, format: String, arg: Any?) {
    // The prefix uses 9 characters; on older Android versions, isLoggable rejects tags longer than
    // 23 characters.
    val fullTag = "TRuntime.".concat(tag)
    // The check runs before String.format, so nothing is formatted when debug logging is off for
    // this tag.
    if (Log.isLoggable(fullTag, Log.DEBUG)) {
        Log.d(fullTag, String.format(format, arg))
    }
}

// Error log under the "TRuntime." tag prefix.
fun logError(e: Exception, tag: String, message: String) {
    val fullTag = "TRuntime.".concat(tag)
    if (Log.isLoggable(fullTag, Log.ERROR)) {
        Log.e(fullTag, message, e)
    }
}

fun createContextComponent(name: String, provider: i7.e_2): zf.a_2<*> {
    val builder = zf.a_2.a(vh.a_2::class.java)
    builder.c = 1
    builder.a(zf.h_2.a(Context::class.java))
    builder.f = af.h_2(20, name, provider)
    return builder.b()
}

// Closes groups until the writer's current parent contains the given index.
fun moveToParentOf(writer: y1.c2_2, applier: y1.e_2<*>, index: Int) {
    while (true) {
        val parent = writer.v
        // The index must lie strictly between the current parent and writer.u; an index equal to
        // the parent does not match, except index 0 at root 0.
        if (index > parent && index < writer.u || parent == 0 && index == 0) {
            return
        }
        // Each pass leaves one group, so the loop runs once per enclosing level above the target.
        writer.H()
        if (writer.u(writer.v)) {
            applier.e()
        }
        writer.i()
    }
}
