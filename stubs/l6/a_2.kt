// Stands in for CameraX's CameraCaptureSessionCompat base implementation under its renamed name.
package l6

import android.hardware.camera2.CameraCaptureSession
import y.l_2

class a_2(@JvmField val a: CameraCaptureSession, @JvmField val b: l_2)
