// Stands in for CameraX's CameraDeviceCompat API 28 implementation under its renamed name.
package y

import android.hardware.camera2.CameraDevice

class r_2(@JvmField val a: CameraDevice, @JvmField val b: Any?)
