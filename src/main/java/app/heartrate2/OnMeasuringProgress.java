/*
 * Event carrying a measuring progress value; equality and the hash use only that integer.
 */
package app.heartrate2;

public final class OnMeasuringProgress extends MeasurementEvent {

    public final int progress;

    public OnMeasuringProgress(int i) {
        this.progress = i;
    }

    @Override
    public boolean equals(Object obj) {
        // A repeated progress value compares equal, so any consumer that removes duplicate events
        // would drop it.
        return this == obj || ((obj instanceof OnMeasuringProgress) && progress == ((OnMeasuringProgress) obj).progress);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(progress);
    }

    @Override
    public String toString() {
        return "OnMeasuringProgress(progress=" + progress + ")";
    }
}
