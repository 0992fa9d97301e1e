// Stands in for CameraX's CameraControl: the stand-in camera has no torch, so the request just completes.
package androidx.camera.core

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class CameraControl internal constructor() {
    fun enableTorch(torch: Boolean): ListenableFuture<Void?> = Futures.immediateVoidFuture()
}
