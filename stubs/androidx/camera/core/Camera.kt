// Stands in for CameraX's Camera: the stand-in back camera.
package androidx.camera.core

class Camera internal constructor() {
    val cameraControl = CameraControl()
}
