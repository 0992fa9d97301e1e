/*
 * Keeps the state of SyncSource.sync across suspensions: its label, its last result and a saved
 * source. Resuming stores the result and re-enters sync with this continuation as its only
 * argument.
 */
package app.sync;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public SyncSource source;

    public final SyncSource outer;

    public SyncContinuation(SyncSource outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.sync(this);
    }
}
