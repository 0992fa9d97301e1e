/*
 * Stateless UiAction where every instance equals every other. hashCode is Integer.hashCode(2),
 * which is 2, matching the fixed from=2 text in toString.
 */
package app.heartrate.screen;

public final class OnHrvPremiumClick extends UiAction {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnHrvPremiumClick)) {
            return false;
        }
        ((OnHrvPremiumClick) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(2);
    }

    public final String toString() {
        return "OnHrvPremiumClick(from=2)";
    }
}
