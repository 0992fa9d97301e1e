/*
 * Executor whose behaviour is fixed by kind at construction: kind 0 runs each task synchronously
 * on the caller's thread, and every other kind discards the task without running it.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    private final void post(Runnable runnable) {}

    @Override
    public final void execute(Runnable runnable)
    {
        switch (kind) {
            case 0:
                // Runs the task on the calling thread
                runnable.run();
                return;
            default:
                return;
        }
    }
}
