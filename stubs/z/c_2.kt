// Stands in for CameraX's DynamicRangesCompat API 33 implementation under its renamed name.
package z

import android.hardware.camera2.params.DynamicRangeProfiles

class c_2(@JvmField val a: DynamicRangeProfiles)
