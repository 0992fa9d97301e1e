/*
 * Event carrying the camera permission result; equality and the hash depend only on granted.
 */
package app.heartrate2;

public final class OnCameraPermission extends MeasurementEvent {

    public final boolean granted;

    public OnCameraPermission(boolean z) {
        this.granted = z;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnCameraPermission) && granted == ((OnCameraPermission) obj).granted);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(granted);
    }

    @Override
    public String toString() {
        // toString prints the label CameraPermission rather than the class name.
        return "CameraPermission(granted=" + granted + ")";
    }
}
