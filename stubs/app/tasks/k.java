// Stand-in for the Firebase direct executor (renamed app.tasks.k).
package app.tasks;

import java.util.concurrent.Executor;

public final class k implements Executor {
    public static final k INSTANCE = new k();

    @Override
    public void execute(Runnable command) { command.run(); }
}
