/*
 * Future that chains an input future into a second future produced by an AsyncFunction.
 * Futures.transform creates it and registers it as a listener on the input. When the input
 * completes, run applies the function, stores the result future and attaches a ListenerRunnable to
 * it. cancel and the get methods coordinate with run through a one-slot queue carrying the cancel
 * interrupt choice, and through a latch released when run ends. Afterwards run clears the function
 * and input, so later calls skip them through null checks.
 */
package futures;

import callbacks.ErrorCallback;

import app.ui5.ComposeScreens;

import tasks.ExecutorFuture;
import tasks.ListenerRunnable;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TransformFuture extends ForwardingFuture implements Runnable {
    public ExecutorFuture inputFuture;
    public AsyncFunction function;
    /**
     * Capacity one: cancel puts its interrupt choice here, and run takes it when it finds the
     * delegate already cancelled.
     */
    public final LinkedBlockingQueue<Boolean> queue = new LinkedBlockingQueue<>(1);
    /**
     * Counted down in run's finally, so get waits until resultFuture has been set or run has given
     * up.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile ExecutorFuture resultFuture;

    public TransformFuture(AsyncFunction function, ExecutorFuture inputFuture) {
        this.function = function;
        inputFuture.getClass();
        this.inputFuture = inputFuture;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // If the delegate is not done, waits first on the input so its failure surfaces as this
        // call's ExecutionException. It then waits on the latch, so resultFuture is settled, and
        // then on that result before reading the delegate.
        if (!this.delegate.isDone()) {
            ExecutorFuture input = this.inputFuture;
            if (input != null) {
                input.get();
            }
            this.latch.await();
            ExecutorFuture result = this.resultFuture;
            if (result != null) {
                result.get();
            }
        }
        return this.delegate.get();
    }

    @Override
    public final Object get(long duration, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            TimeUnit ns = TimeUnit.NANOSECONDS;
            if (unit != ns) {
                // All waiting is done in nanoseconds. A 2 s limit becomes 2,000,000,000 ns, and if
                // the input takes 0.5 s, 1,500,000,000 ns remain for the latch.
                duration = ns.convert(duration, unit);
                unit = ns;
            }
            ExecutorFuture input = this.inputFuture;
            if (input != null) {
                long start = System.nanoTime();
                input.get(duration, unit);
                // The max keeps a clock that goes backwards from adding time. The remainder can
                // reach zero or below, and the latch then times out at once.
                duration -= Math.max(0L, System.nanoTime() - start);
            }
            long latchWait = System.nanoTime();
            boolean finished = this.latch.await(duration, unit);
            if (!finished) {
                throw new TimeoutException();
            }
            duration -= Math.max(0L, System.nanoTime() - latchWait);
            ExecutorFuture result = this.resultFuture;
            if (result != null) {
                result.get(duration, unit);
            }
        }
        return this.delegate.get(duration, unit);
    }

    // Takes the next element, restoring the interrupt flag afterwards if interrupted while waiting.
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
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

    @Override // futures.ForwardingFuture, tasks.ExecutorFuture
    public final boolean cancel(boolean interruptIfRunning) {
        // Does its work only when the delegate's cancel succeeds. It queues the interrupt choice
        // for run before cancelling the input and result, retrying a put that is interrupted and
        // restoring the flag afterwards.
        boolean cancelled = this.delegate.cancel(interruptIfRunning);
        if (cancelled) {
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        this.queue.put(Boolean.valueOf(interruptIfRunning));
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            ExecutorFuture input = this.inputFuture;
            if (input != null) {
                input.cancel(interruptIfRunning);
            }
            ExecutorFuture result = this.resultFuture;
            if (result != null) {
                result.cancel(interruptIfRunning);
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Object futureResult;
            try {
                // A cancelled input cancels this future too, without interrupting.
                futureResult = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                // An input failure goes to failureListener when one is set; finally still releases
                // the latch.
                Throwable cause = e.getCause();
                if (this.failureListener != null) {
                    this.failureListener.onError(cause);
                }
                return;
            }
            ExecutorFuture intermediate = this.function.apply(futureResult);
            this.resultFuture = intermediate;
            // If this future is not cancelled, a kind 7 ListenerRunnable is attached to the new
            // future on the default executor.
            if (!this.delegate.isCancelled()) {
                intermediate.execute(new ListenerRunnable(7, this, intermediate, false),
                        ComposeScreens.getDefaultCacheInstance());
                return;
            }
            // If cancel ran first, take waits for its queued flag and cancels the new future the
            // same way. This covers a cancel that read resultFuture while it was still null.
            intermediate.cancel(((Boolean) takeUninterruptibly(this.queue)).booleanValue());
            this.resultFuture = null;
        } catch (UndeclaredThrowableException e) {
            // Exceptions and Errors from the function go to failureListener, with
            // UndeclaredThrowableException unwrapped to its cause; none are rethrown.
            Throwable cause = e.getCause();
            if (this.failureListener != null) {
                this.failureListener.onError(cause);
            }
        } catch (Exception e) {
            if (this.failureListener != null) {
                this.failureListener.onError(e);
            }
        } catch (Error e) {
            if (this.failureListener != null) {
                this.failureListener.onError(e);
            }
        } finally {
            // Dropping function and input releases them and makes later get and cancel calls skip
            // the input. Counting down last lets waiting get calls proceed on every path.
            this.function = null;
            this.inputFuture = null;
            this.latch.countDown();
        }
    }
}
