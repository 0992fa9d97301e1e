// Stands in for the holder of CameraX's shared main-thread executor.
package app.concurrent;

public final class ExecutorHolder {
    public static HandlerExecutor mainExecutor;
}
