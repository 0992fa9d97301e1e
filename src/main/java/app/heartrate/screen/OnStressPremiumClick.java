/*
 * Stateless UiAction where every instance equals every other. hashCode is Integer.hashCode(1),
 * which is 1, matching the fixed from=1 text in toString.
 */
package app.heartrate.screen;

public final class OnStressPremiumClick extends UiAction {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnStressPremiumClick)) {
            return false;
        }
        ((OnStressPremiumClick) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(1);
    }

    public final String toString() {
        return "OnStressPremiumClick(from=1)";
    }
}
