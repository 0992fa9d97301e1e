/*
 * Stateless UiAction with one shared INSTANCE; any two instances compare equal and share a fixed
 * hash.
 */
package app.heartrate.screen;

public final class OnHeartRateInfo extends UiAction {
    public static final OnHeartRateInfo INSTANCE = new OnHeartRateInfo();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OnHeartRateInfo);
    }

    public final int hashCode() {
        return -1324320488;
    }

    public final String toString() {
        return "OnHeartRateInfo";
    }
}
