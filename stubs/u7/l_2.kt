// Plain stand-in for Media3's MediaCodecVideoRenderer under its renamed name: its surface, event dispatcher,
// first-frame flag and dropped-buffer counters.
package u7

import android.os.Handler

interface l_2 {
    val N1: Any?
    val C1: Dispatcher
    var Q1: Boolean
    fun L0(droppedInputBufferCount: Int, droppedDecoderBufferCount: Int)

    interface Dispatcher { val b: Handler? }
}
