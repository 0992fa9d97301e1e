/*
 * Future that forwards every ExecutorFuture call to a delegate future fixed at construction. The
 * delegate is either passed in or, for the no-argument constructor, built by FutureFactory from a
 * MultiHolder around this object. Listener registration and the done and cancelled checks are
 * final and stay pure forwarding. cancel and both get methods can be overridden, and
 * TransformFuture overrides them to add its own waiting and cancelling steps.
 */
package futures;

import adapters.FutureFactory;

import callbacks.ErrorCallback;

import tasks.ExecutorFuture;

import app.ui.viewtree.MultiHolder;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ForwardingFuture implements ExecutorFuture {
    public final ExecutorFuture delegate;
    /**
     * Not read here; TransformFuture.run reports failures to it when it is set.
     */
    public ErrorCallback failureListener;

    public ForwardingFuture() {
        this.delegate = FutureFactory.create(new MultiHolder(this, 5));
    }

    /**
     * Returns an existing ForwardingFuture unchanged, so wrapping never nests one forwarder inside
     * another.
     */
    public static ForwardingFuture wrapIfNeeded(ExecutorFuture future) {
        if (future instanceof ForwardingFuture) {
            return (ForwardingFuture) future;
        }
        return new ForwardingFuture(future);
    }

    public ForwardingFuture(ExecutorFuture future) {
        // Throws NullPointerException for a null future before anything is stored.
        future.getClass();
        this.delegate = future;
    }

    @Override // tasks.ExecutorFuture
    public final void execute(Runnable runnable, Executor executor) {
        this.delegate.execute(runnable, executor);
    }

    @Override // tasks.ExecutorFuture
    public boolean cancel(boolean interruptIfRunning) {
        return this.delegate.cancel(interruptIfRunning);
    }

    @Override // tasks.ExecutorFuture
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override // tasks.ExecutorFuture, java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override // tasks.ExecutorFuture, java.util.concurrent.Future
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override // tasks.ExecutorFuture, java.util.concurrent.Future
    public Object get(long duration, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(duration, unit);
    }
}
