/*
 * A Future whose execute method takes a runnable and the executor to run it on.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
    void execute( Runnable runnable, Executor executor );
}
