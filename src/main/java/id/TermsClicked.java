/*
 * Stateless UI action for a terms tap, used through the single INSTANCE.
 */
package id;

public final class TermsClicked extends UiAction {
    public static final TermsClicked INSTANCE = new TermsClicked();

    public boolean equals(Object obj) {
        // Any TermsClicked object equals any other, matching the constant hash.
        if (this != obj && !(obj instanceof TermsClicked)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1806034839;
    }

    public String toString() {
        return "TermsClicked";
    }
}
