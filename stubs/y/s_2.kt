// Stands in for the handler parameters of CameraX's CameraDeviceCompat base implementation under its renamed name.
package y

import android.os.Handler

class s_2(@JvmField val a: Handler?)
