// Stands in for the helpers of CameraX's CaptureSession.State, kept as ordinal + 1, under their renamed name.
package x

object n_2 {
    @JvmStatic
    fun l(state: Int) = state - 1

    @JvmStatic
    fun n(state: Int) = arrayOf("UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED")[state - 1]
}
