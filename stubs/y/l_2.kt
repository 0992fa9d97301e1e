// Stands in for the handler parameters of CameraX's CameraCaptureSessionCompat base implementation under its renamed name.
package y

import android.os.Handler

class l_2(@JvmField val a: Handler?)
