/*
 * ImmediateFuture that also serves as a ScheduledFuture whose delay is always zero.
 */
package futures;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends ImmediateFuture implements ScheduledFuture {
    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        Delayed delayed = (Delayed) other;
        // Orders by remaining delay; against another future with 5 ns left, this gives
        // Long.compare(0, 5) = -1.
        return Long.compare(getDelay(TimeUnit.NANOSECONDS), delayed.getDelay(TimeUnit.NANOSECONDS));
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }

    public ImmediateScheduledFuture(Object value, int type) {
        super(value, type);
    }
}
