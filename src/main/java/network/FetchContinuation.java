/*
 * Holds the state of a suspended SessionRepository.fetch call. The token, owner and lock fields
 * keep values across the suspension. On resume, invokeSuspend stores the result, sets the top bit
 * of label, and calls fetch again with this object.
 */
package network;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public String token;
    public SessionRepository owner;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public int label;

    public final SessionRepository repository;

    public FetchContinuation(final SessionRepository repo, final Continuation completion) {
        super(completion);
        this.repository = repo;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
