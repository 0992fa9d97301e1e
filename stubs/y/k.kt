// Stands in for CameraX's CameraCaptureSessionCompat API 28 implementation under its renamed name.
package y

import android.hardware.camera2.CameraCaptureSession

class k(@JvmField val a: CameraCaptureSession, @JvmField val b: Any?)
