/*
 * Event reporting whether a finger is detected; equality and the hash depend only on detected.
 */
package app.heartrate2;

public final class OnFingerDetected extends MeasurementEvent {

    public final boolean detected;

    public OnFingerDetected(boolean z) {
        this.detected = z;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnFingerDetected) && detected == ((OnFingerDetected) obj).detected);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(detected);
    }

    @Override
    public String toString() {
        return "OnFingerDetected(detected=" + detected + ")";
    }
}
