// Stands in for CameraX's UseCase, the base of what binds to a camera.
package androidx.camera.core

abstract class UseCase
