// Stands in for CameraX's ImageProxy: a YUV_420_888 frame handed to an analyzer.
package androidx.camera.core

import android.graphics.Rect
import java.nio.ByteBuffer

interface ImageProxy : AutoCloseable {
    val cropRect: Rect
    val width: Int
    val height: Int
    val planes: Array<PlaneProxy>

    interface PlaneProxy {
        val rowStride: Int
        val pixelStride: Int
        val buffer: ByteBuffer
    }
}
