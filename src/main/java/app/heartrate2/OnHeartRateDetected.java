/*
 * Event carrying one detected heart rate; two events are equal exactly when their rates match.
 */
package app.heartrate2;

public final class OnHeartRateDetected extends MeasurementEvent {

    public final int rate;

    public OnHeartRateDetected(int i) {
        this.rate = i;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnHeartRateDetected) && rate == ((OnHeartRateDetected) obj).rate);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(rate);
    }

    @Override
    public String toString() {
        return "OnHeartRateDetected(rate=" + rate + ")";
    }
}
