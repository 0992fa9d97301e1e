// Plain stand-in for CameraX's SynchronizedCaptureSession under its renamed name, with its CaptureSessionRepository.
package x

interface v0_2 {
    val b: Repository
    fun m()
    fun p()

    interface Repository {
        val b: Any
        val e: Any
        fun t(): Any
    }
}
