// Plain stand-in for CameraX's CaptureSession under its renamed name: its lock, opener holder, state and finishClose.
package x

interface g0_2 {
    val a: Any
    val e: OpenerHolder
    val l: Int
    fun b()

    interface OpenerHolder { val b: Any? }
}
