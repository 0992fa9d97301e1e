// Library copies that R8 merged into app.ui2.ActionLambda (kinds 20, 22), moved here unchanged: Coil's image-loader
// internals and its bitmap decoder (private to Coil). Not in the build.
package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import kotlin.math.roundToInt

class ActionLambdaCoilCopies(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            20 -> { val ref = target as w9.n_2; ref.m0.value as ga.i_2 }
            22 -> {
                // Decodes a bitmap, applying the EXIF orientation and the requested sampling and scaling.
                val options = BitmapFactory.Options()
                val decoder = target as x9.e_2
                val imageSource = decoder.a
                val source = x9.b_2(imageSource.g())
                val buffer = cl.b_2.c(source)
                options.inJustDecodeBounds = true
                // The bounds pass reads from buffer.peek(), so the bytes are not consumed and can
                // be read again for EXIF and for the real decode.
                BitmapFactory.decodeStream(cl.j_2(buffer.peek(), 1), null, options)
                // Any exception held in source.a is rethrown after each read. Otherwise a failed
                // read would surface only as missing bounds or a null bitmap.
                source.a?.let { e -> throw e }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                val policy = decoder.d.ordinal
                val orientation: x9.k = when (policy) {
                    0 -> {
                        x9.k.c
                    }
                    1, 2 -> {
                        // With policy 1, EXIF is read only for MIME types in x9.o_2.a. Policy 2
                        // always reads it, and policy 0 never does.
                        if (policy == 1 && (mimeType == null || !x9.o_2.a.contains(mimeType))) {
                            x9.k.c
                        } else {
                            val exif = m6.g_2(x9.l_2(cl.j_2(buffer.peek(), 1)))
                            val exifOrientation = exif.c(1, "Orientation")
                            // These are EXIF orientation values. 2, 4, 5 and 7 are mirrored, and
                            // 3/4, 5/8 and 6/7 add 180, 270 and 90 degrees of rotation.
                            val flipped = exifOrientation == 2 || exifOrientation == 7 ||
                                exifOrientation == 4 || exifOrientation == 5
                            val degrees = when (exif.c(1, "Orientation")) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            x9.k(flipped, degrees)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                source.a?.let { e -> throw e }
                options.inMutable = false
                val decodeOptions = decoder.b
                val colorSpace: ColorSpace? = decodeOptions.c
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.h
                val rotation = orientation.b
                val isFlipped = orientation.a
                var safeConfig = decodeOptions.b
                // The turned pixels are drawn through a Canvas into a new bitmap. For that path a
                // null or HARDWARE config becomes ARGB_8888.
                if ((isFlipped || rotation > 0) && (safeConfig == null || safeConfig == Bitmap.Config.HARDWARE)) {
                    safeConfig = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so RGB_565 halves memory here without losing
                // transparency.
                if (decodeOptions.g && safeConfig == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    safeConfig = Bitmap.Config.RGB_565
                }
                // An RGBA_F16 source keeps its precision unless a HARDWARE bitmap was requested.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && safeConfig != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else safeConfig
                val metadata = imageSource.f()
                val context = decodeOptions.a
                val size = decodeOptions.d
                if (metadata is x9.a0_2 && size == ha.g_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.d
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth <= 0 || options.outHeight <= 0) {
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // At 90 or 270 degrees the stored width and height swap once the image is
                    // turned, so the target is compared against the turned dimensions.
                    val srcWidth = if (rotation == 90 || rotation == 270) options.outHeight else options.outWidth
                    val srcHeight = if (rotation == 90 || rotation == 270) options.outWidth else options.outHeight
                    val scale = decodeOptions.e
                    val dstWidth = if (size == ha.g_2.c) srcWidth else la.g_2.e(size.a, scale)
                    val dstHeight = if (size == ha.g_2.c) srcHeight else la.g_2.e(size.b, scale)
                    // takeHighestOneBit rounds each ratio down to a power of two, and a ratio of 0
                    // stays 0. For example, a 4000x3000 source with a 1000x1000 target gives
                    // widthSample 4 and heightSample 2 (3 rounded down). Scale ordinal 0 then
                    // picks 2 and ordinal 1 picks 4.
                    val widthSample = (srcWidth / dstWidth).takeHighestOneBit()
                    val heightSample = (srcHeight / dstHeight).takeHighestOneBit()
                    val f: Int = when (scale.ordinal) {
                        0 -> minOf(widthSample, heightSample)
                        1 -> maxOf(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When the target is larger than the source, both samples are 0, so the size
                    // is raised to 1 and no subsampling happens.
                    options.inSampleSize = f.coerceAtLeast(1)
                    val sampleSize = options.inSampleSize.toDouble()
                    // This is the scale left over after sampling. With the numbers above and
                    // sampleSize 2, the fractions are 1000/2000 = 0.5 and 1000/1500 ≈ 0.667.
                    // Ordinal 0 keeps the larger value and ordinal 1 the smaller.
                    val dstWidthFraction = dstWidth / (srcWidth / sampleSize)
                    val dstHeightFraction = dstHeight / (srcHeight / sampleSize)
                    val fraction = when (scale.ordinal) {
                        0 -> maxOf(dstWidthFraction, dstHeightFraction)
                        1 -> minOf(dstWidthFraction, dstHeightFraction)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When decodeOptions.f is set, the image is never scaled up past its sampled
                    // size.
                    val c = if (decodeOptions.f && fraction > 1.0) 1.0 else fraction
                    options.inScaled = c != 1.0
                    if (options.inScaled) {
                        if (c > 1.0) {
                            // A scale fraction is expressed as the ratio inTargetDensity /
                            // inDensity, with Int.MAX_VALUE on one side for precision. For
                            // example, c = 0.5 gives inDensity = Int.MAX_VALUE and inTargetDensity
                            // ≈ 1073741824, so the decode is halved.
                            options.inDensity = (Int.MAX_VALUE / c).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * c).roundToInt()
                        }
                    }
                }
                val rawInput = buffer.use { BitmapFactory.decodeStream(cl.j_2(it, 1), null, options) }
                source.a?.let { e -> throw e }
                val safeRawInput = checkNotNull(rawInput) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                safeRawInput.density = context.resources.displayMetrics.densityDpi
                val bitmap = if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = safeRawInput.width / 2f
                    val centerY = safeRawInput.height / 2f
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val mappedBounds = RectF(0f, 0f, safeRawInput.width.toFloat(), safeRawInput.height.toFloat())
                    matrix.mapRect(mappedBounds)
                    // Turning about the center moves the bounds off the origin, and this
                    // translation puts them back. For example, a 400x200 bitmap turned 90 degrees
                    // about (200,100) maps to left 100, top -100, so it shifts by (100, 100) into
                    // a 200x400 bitmap.
                    if (mappedBounds.left != 0f || mappedBounds.top != 0f) {
                        matrix.postTranslate(-mappedBounds.left, -mappedBounds.top)
                    }
                    val rotatedBitmap = if (rotation == 90 || rotation == 270) {
                        Bitmap.createBitmap(safeRawInput.height, safeRawInput.width, safeRawInput.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(safeRawInput.width, safeRawInput.height, safeRawInput.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(rotatedBitmap).drawBitmap(safeRawInput, matrix, x9.n_2.a)
                    // The unturned bitmap is recycled once it has been copied, and only the turned
                    // one is returned.
                    safeRawInput.recycle()
                    rotatedBitmap
                } else {
                    safeRawInput
                }
                // The flag is true when the result was subsampled or scaled, that is, smaller or
                // larger than the source.
                x9.h_2(BitmapDrawable(context.resources, bitmap), options.inSampleSize > 1 || options.inScaled)
            }
            else -> throw IllegalArgumentException()
        }
    }
}
