/*
 * Supplies on demand either a plain int or a ScrollToPage built from it, chosen by kind each time
 * invoke runs.
 */
package app.paywall;

import app.insight.ScrollToPage;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;

    public final int value;

    /**
     * Arguments come in (value, kind) order, the reverse of the field declarations.
     */
    public ValueProvider(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final Object invoke() {
        // Kind 0 returns value, 1 returns ScrollToPage(value + 1), any other kind
        // ScrollToPage(value - 1); value 5 gives 5, 6 or 4.
        switch (kind) {
            case 0:
                return value;
            case 1:
                return new ScrollToPage(value + 1);
            default:
                return new ScrollToPage(value - 1);
        }
    }
}
