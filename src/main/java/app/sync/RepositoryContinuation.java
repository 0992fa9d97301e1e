/*
 * Keeps the state of SyncRepository.runSync across suspensions: its label, its last result and a
 * saved repository. Resuming stores the result and re-enters runSync with this continuation as its
 * only argument.
 */
package app.sync;

import storage.SyncRepository;

public final class RepositoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public SyncRepository repository;

    public final SyncRepository outer;

    public RepositoryContinuation(SyncRepository outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the resumed state before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.outer.runSync(this);
    }
}
