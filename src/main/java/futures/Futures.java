/*
 * Static helpers for ExecutorFuture: wrapping a constant value, reading a finished future without
 * being interrupted, attaching a completion callback, and chaining one future into another through
 * an AsyncFunction. addTimeoutListener and transform both work by registering a Runnable on the
 * input future with execute, so their work happens on the given executor.
 */
package futures;

import adapters.FutureFactory;

import androidx.appcompat.widget.p1_2;

import assertions.Assertions;

import caching.CacheOwner;

import callbacks.ErrorCallback;
import callbacks.ListenerList;

import app.ui5.ComposeScreens;

import executors.TaskExecutor;

import app.heartrate2.Logger2;

import resolvers.SafeResolver;

import tasks.ExecutorFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
    public static final Logger2 sharedHelper = new Logger2(26);

    /**
     * Asserts that the future has already finished, so the uninterruptible get below should not
     * wait; an ExecutionException passes through to the caller.
     */
    public static Object getDoneUnchecked(Future future) throws ExecutionException {
        boolean done = future.isDone();
        Assertions.check("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    public static ImmediateFuture immediateFuture(Object value) {
        // Every null value shares the single ImmediateFuture.NULL instance.
        if (value == null) {
            return ImmediateFuture.NULL;
        }
        return new ImmediateFuture(value, 0);
    }

    public static ExecutorFuture makeSafe(ExecutorFuture taskFuture) {
        taskFuture.getClass();
        // A finished future is returned as is; only a pending one gets wrapped.
        if (taskFuture.isDone()) {
            return taskFuture;
        }
        return FutureFactory.create(new SafeResolver(taskFuture, 1));
    }

    public static void addTimeoutListener(boolean shouldTimeout, ExecutorFuture future, ErrorCallback errorCallback, TaskExecutor executor) {
        future.getClass();
        errorCallback.getClass();
        executor.getClass();
        CacheOwner cacheOwner = new CacheOwner(errorCallback);
        // The kind 0 TaskRunnable reads the finished future and calls onSuccess or onFailure on
        // the CacheOwner.
        future.execute(new TaskRunnable(0, future, cacheOwner), executor);
        if (shouldTimeout) {
            p1_2 task = new p1_2(future, 16);
            TaskExecutor listenerExecutor = ComposeScreens.getDefaultCacheInstance();
            ListenerList listenerList = errorCallback.listeners;
            // The extra task is registered only when the callback has a listener list.
            if (listenerList != null) {
                listenerList.addListener(task, listenerExecutor);
            }
        }
    }

    public static TransformFuture transform(ExecutorFuture input, AsyncFunction function, Executor executor) {
        TransformFuture output = new TransformFuture(function, input);
        // The output is returned at once, and its run method fires on the executor after the input
        // completes.
        input.execute(output, executor);
        return output;
    }

    // Blocks until the future completes, restoring the interrupt flag afterwards if interrupted while waiting.
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
