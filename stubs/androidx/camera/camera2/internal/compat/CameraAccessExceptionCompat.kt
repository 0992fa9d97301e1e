// Stands in for CameraX's camera2 CameraAccessExceptionCompat.
package androidx.camera.camera2.internal.compat

class CameraAccessExceptionCompat(cause: Throwable) : Exception(cause)
