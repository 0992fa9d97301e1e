// Stands in for CameraX's CameraDeviceCompat base implementation under its renamed name.
package y

import android.hardware.camera2.CameraDevice

class q_2(@JvmField val a: CameraDevice, @JvmField val b: s_2)
