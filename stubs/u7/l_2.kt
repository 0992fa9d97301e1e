// Plain stand-in for Media3's MediaCodecVideoRenderer under its renamed name (surface, dispatcher, first frame, drops).
package u7

import android.os.Handler

interface l_2 {
    val N1: Any?
    val C1: Dispatcher
    var Q1: Boolean
    fun L0(droppedInputBufferCount: Int, droppedDecoderBufferCount: Int)

    interface Dispatcher { val b: Handler? }
}
