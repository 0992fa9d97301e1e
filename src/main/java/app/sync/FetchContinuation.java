/*
 * Keeps the state of SyncSource.fetch across suspensions: its label, its last result, a saved
 * source and a MeasureCollector entry. Resuming stores the result and re-enters fetch with a null
 * first argument.
 */
package app.sync;

import textholder.MeasureCollector;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MeasureCollector entry;
    public int label;
    public Object result;
    public Object source;

    public final SyncSource outer;

    public FetchContinuation(SyncSource outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetch(null, this);
    }
}
