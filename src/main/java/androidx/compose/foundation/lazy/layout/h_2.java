package androidx.compose.foundation.lazy.layout;

import java.util.concurrent.CancellationException;

/**
 * Cancellation carrying an int reason code and a1.o_2 details.
 */
public final class h_2 extends CancellationException {
    public final int a;
    public final a1.o_2 b;

    public h_2(int reason, a1.o_2 details) {
        this.a = reason;
        this.b = details;
    }
}
