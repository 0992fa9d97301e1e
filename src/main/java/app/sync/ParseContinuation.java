/*
 * Keeps the state of SyncSource.parse across suspensions: its label, its last result and a saved
 * source. Resuming stores the result and re-enters parse with a null first argument.
 */
package app.sync;

public final class ParseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public SyncSource source;

    public final SyncSource outer;

    public ParseContinuation(SyncSource outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.parse(null, this);
    }
}
