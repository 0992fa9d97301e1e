/*
 * Estimates heart rate from camera frames by tracking the average red level of a fingertip held
 * over the lens. analyze copies the YUV planes into an NV21 array and reports finger presence from
 * the mean byte value. It then converts each pixel to red, averages the red, and smooths it over
 * the last five frames. A beat is counted each time this level falls below the mean of four recent
 * readings. Once a second has passed, the beat rate is range-checked, folded into a three-entry
 * history and reported. An AtomicBoolean lets one frame be processed at a time, and each exit
 * closes the frame and clears it.
 */
package app.heartrate

import android.graphics.ImageFormat
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.util.concurrent.atomic.AtomicBoolean

class HeartRateAnalyzer(
    private val onHeartRateDetected: (Int) -> Unit,
    private val onFingerDetected: (Boolean) -> Unit
) : ImageAnalysis.Analyzer {
    override fun analyze(imageProxy: ImageProxy) {
        // compareAndSet claims the flag atomically, so a frame arriving while another is being
        // analyzed is closed and skipped rather than queued.
        if (!processing.compareAndSet(false, true)) {
            // Already processing, drop this frame
            imageProxy.close()
            return
        }

        // Convert YUV planes to NV21 managing any planar layout and row/pixel stride
        val cropRect = imageProxy.cropRect
        val ySize = cropRect.width() * cropRect.height()
        // YUV_420_888 reports 12 bits per pixel, so the array holds one and a half bytes per crop
        // pixel, e.g. a 640x480 crop gives 460800 bytes.
        val nv21 = ByteArray(ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) * ySize / 8)

        val planes = imageProxy.planes
        val crop = imageProxy.cropRect

        // scratch buffer for reading rows
        val rowBuf = ByteArray(planes[0].rowStride)

        val imageWidth = imageProxy.width
        val imageHeight = imageProxy.height

        var channelOffset = 0
        var outputStride = 1
        for (i in 0..2) {
            when (i) {
                0 -> { channelOffset = 0; outputStride = 1 }
                // NV21 puts interleaved V and U bytes after the luma block, so plane 1 fills the
                // odd slots and plane 2 the even ones, each stepping two bytes per pixel.
                1 -> { channelOffset = imageHeight * imageWidth + 1; outputStride = 2 }
                2 -> { channelOffset = imageHeight * imageWidth; outputStride = 2 }
            }

            val buffer = planes[i].buffer
            val rowStride = planes[i].rowStride
            val pixelStride = planes[i].pixelStride
            // Chroma planes are half size in each direction, so crop position and extent are
            // halved for planes 1 and 2.
            val shift = if (i == 0) 0 else 1
            val w = crop.width() shr shift
            val h = crop.height() shr shift

            buffer.position((crop.top shr shift) * rowStride + (crop.left shr shift) * pixelStride)

            var row = 0
            while (row < h) {
                val length: Int
                if (pixelStride == 1 && outputStride == 1) {
                    // Fast path: pixel-packed
                    length = w
                    buffer[nv21, channelOffset, w]
                    channelOffset += length
                } else {
                    // Strided path: copy sequentially into rowBuf then select pixels
                    length = (w - 1) * pixelStride + 1
                    buffer[rowBuf, 0, length]
                    for (x in 0 until w) {
                        nv21[channelOffset] = rowBuf[x * pixelStride]
                        channelOffset += outputStride
                    }
                }
                // Skips the rest of the row's padding; after the last row there is nothing left to
                // skip.
                if (row < h - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
                row++
            }
        }

        // Average of the raw frame bytes decides whether a finger covers the camera
        val pixels = nv21
        var sum = 0.0
        var pixelCount = 0
        // Bytes are summed as signed values in the range -128..127.
        for (pixel in pixels) {
            sum += pixel
            pixelCount++
        }
        val averageArgb = if (pixelCount == 0) Double.NaN else sum / pixelCount
        val hasFinger = averageArgb.toInt() > 35
        onFingerDetected.invoke(hasFinger)

        val frame = pixels.clone()
        val redValue = if (frame == null) 0 else {
            val uvSize = imageHeight * imageWidth
            var total = 0

            var yIndex = 0
            for (y in 0 until imageHeight) {
                var uvIndex = uvSize + (y shr 1) * imageWidth
                var u = 0
                var v = 0
                for (x in 0 until imageWidth) {
                    if (yIndex >= frame.size) break

                    // Masking reads the byte as 0..255; luma is then lowered by 16 and clamped at
                    // zero.
                    val yPixel = 0xff and frame[yIndex].toInt()
                    val y1 = if (yPixel - 16 < 0) 0 else yPixel - 16

                    // Two neighbouring pixels share each V/U pair, so the pair is read on even x
                    // and reused on odd x; y shr 1 advances the chroma row once per two luma rows.
                    if ((x and 1) == 0) {
                        if (uvIndex >= frame.size) break
                        v = (0xff and frame[uvIndex++].toInt()) - 128
                        u = (0xff and frame[uvIndex++].toInt()) - 128
                    }

                    var r = y1 * 1192 + v * 1634
                    var g = y1 * 1192 - v * 833 - u * 400
                    var b = y1 * 1192 + u * 2066

                    // Values are clamped to 0..262143 (18 bits); shl 6 masked with 0xFF0000 keeps
                    // the top eight bits, so r = 262143 yields red 255.
                    r = if (r < 0) 0 else if (r > 262143) 262143 else r
                    g = if (g < 0) 0 else if (g > 262143) 262143 else g
                    b = if (b < 0) 0 else if (b > 262143) 262143 else b

                    val rgb = -0x1000000 or (r shl 6 and 0xFF0000) or (g shr 2 and 0xFF00) or (b shr 10 and 0xFF)
                    
                    total += rgb shr 16 and 0xFF

                    yIndex++
                }
            }
            // Dividing the summed red channel by the pixel count gives a mean red level of 0..255.
            total / uvSize
        }

        // Keep only the most recent samples
        if (avgStore.size >= 5) avgStore.removeAt(0)

        // Update window
        val current = redValue
        // The list keeps at most five values with the oldest removed first, so readings 200, 202,
        // 204, 206, 208 give rAvg 204.
        avgStore.add(current)
        val rAvg = avgStore.average().toInt()

        // Validate reading
        if (rAvg == 0 || rAvg == 255) {
            // A mean of exactly 0 or 255 ends the frame without touching the beat history or the
            // timer.
            imageProxy.close()
            processing.set(false)
            return
        }

        // Average of the positive entries in the history window serves as threshold
        var rAvgMax = 0
        var rAvgCount = 0
        for (sample in beatsHistory) {
            if (sample > 0) {
                rAvgMax += sample
                rAvgCount++
            }
        }
        // The mean counts only filled slots; with none filled the threshold is 0, so any positive
        // reading is GREEN.
        val threshold = if (rAvgCount > 0) rAvgMax / rAvgCount else 0

        // Count a beat each time the signal drops below the threshold
        val newState: SignalState = if (rAvg < threshold) SignalState.RED else if (rAvg > threshold) SignalState.GREEN else state
        // A beat counts only on entering RED, and a reading equal to the threshold keeps the
        // previous state. With history 210, 212, 214, 216 the threshold is 213, so 211 after GREEN
        // counts one beat.
        if (newState == SignalState.RED && newState != state) {
            beatCount += 1.0
        }
        // Wraps the four-slot ring so the newest reading overwrites the oldest.
        if (beatsIndex == beatsHistorySize) beatsIndex = 0
        beatsHistory[beatsIndex++] = rAvg
        if (newState != state) state = newState

        // Calculate BPM once at least a second has passed
        val endTime = System.currentTimeMillis()
        // startTime starts at 0, so the first check sees a huge elapsed time and a near-zero rate,
        // which the range check rejects and which restarts the timer. Two beats in 1.2 s give 100
        // BPM.
        val elapsed = (endTime - startTime) / 1000.0
        if (elapsed >= 1.0) {
            val bpmRaw = (beatCount / elapsed * 60.0).toInt()

            // Validate BPM range (30-180 BPM)
            if (bpmRaw < 30 || bpmRaw > 180) {
                // Reset and try again
                startTime = System.currentTimeMillis()
                beatCount = 0.0
                imageProxy.close()
                processing.set(false)
                return
            }

            if (bpmIndex == bpmHistorySize) bpmIndex = 0
            beatsPerMinuteHistory[bpmIndex++] = bpmRaw

            // Calculate average BPM from history
            var bpmSum = 0
            var count = 0
            // Slots not yet written stay 0 and are left out of the mean.
            for (i in beatsPerMinuteHistory.indices) {
                if (beatsPerMinuteHistory[i] > 0) {
                    bpmSum += beatsPerMinuteHistory[i]
                    count++
                }
            }
            val bpm = bpmSum / count
            bpm.toString()
            val beatsPerMinute = bpm

            // Reset counter for next measurement
            startTime = System.currentTimeMillis()
            beatCount = 0.0

            // Update result with validated BPM
            onHeartRateDetected.invoke(beatsPerMinute)
        }

        imageProxy.close()
        processing.set(false)
    }

    /**
     * Counts beats since startTime and is reset whenever a rate is computed or rejected.
     */
    private var beatCount = 0.0
    private var startTime: Long = 0
    private var beatsIndex = 0
    private var bpmIndex = 0

    /**
     * Whether the signal is below (RED) or above (GREEN) the running threshold
     */
    internal enum class SignalState {
        RED,
        GREEN
    }

    private val processing = AtomicBoolean(false)

    // Signal history used for the threshold
    private val beatsHistorySize = 4
    private val beatsHistory = IntArray(beatsHistorySize)

    // BPM history
    private val bpmHistorySize = 3
    private val beatsPerMinuteHistory = IntArray(bpmHistorySize)

    private val avgStore: MutableList<Int> = ArrayList()
    /**
     * The initial state is GREEN, so the first drop below the threshold counts as a beat.
     */
    private var state = SignalState.GREEN
}
