/*
 * Holds the state of a suspended call to the static SessionRepository.sync. The service and lock
 * fields keep values across the suspension. On resume, invokeSuspend saves the result, sets the
 * top bit of label, and calls sync with the repository and this object.
 */
package network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public SessionRepository service;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public int label;

    public final SessionRepository repository;

    public SyncContinuation(final SessionRepository repo, final Continuation completion) {
        super(completion);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SessionRepository.sync(this.repository, this);
    }
}
