// Stands in for CameraX's Preview: the stand-in camera has no picture, so nothing reaches the surface.
package androidx.camera.core

class Preview private constructor() : UseCase() {
    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {}

    interface SurfaceProvider

    class Builder {
        fun build(): Preview = Preview()
    }
}
