package androidx.compose.foundation.lazy.layout;

/**
 * Deadline in System.nanoTime units. The field may be reassigned after construction.
 */
public final class a_2 {
    public long a;

    public a_2(long deadlineNanos) {
        this.a = deadlineNanos;
    }

    // Nanoseconds left until the deadline, never negative.
    public long a() {
        return Math.max(0L, this.a - System.nanoTime());
    }

    public a_2() {
    }
}
