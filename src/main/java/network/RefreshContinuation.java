/*
 * Holds the state of a suspended SessionRepository.refresh call. The service and lock fields keep
 * values across the suspension. On resume, invokeSuspend records the result, sets the top bit of
 * label, and calls refresh again with this object.
 */
package network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public SessionRepository service;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public int label;

    public final SessionRepository repository;

    public RefreshContinuation(final SessionRepository repo, final Continuation completion) {
        super(completion);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(this);
    }
}
