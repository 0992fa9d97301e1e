// Stands in for CameraX's ImmediateFuture (not served): a future done from the start, kind 0 with a value, else failed.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import tasks.ExecutorFuture;

public class ImmediateFuture implements ExecutorFuture {
    public static final ImmediateFuture NULL = new ImmediateFuture(null, 0);

    public final Object value;
    public final int type;

    public ImmediateFuture(Object value, int type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public void execute(Runnable runnable, Executor executor) {
        executor.execute(runnable);
    }

    @Override
    public boolean cancel(boolean interruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (type != 0) {
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public Object get(long duration, TimeUnit unit) throws ExecutionException {
        // The timeout and unit are ignored, and unlike CameraX this stub does not reject a null
        // unit.
        return get();
    }
}
