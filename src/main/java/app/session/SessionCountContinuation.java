/*
 * Saves the label and result across suspension of PreferencesRepository.getSessionCount. On
 * resumption it records the result, sets the label's sign bit and calls getSessionCount again with
 * itself.
 */
package app.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionCountContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final PreferencesRepository owner;

    public SessionCountContinuation(PreferencesRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSessionCount(this);
    }
}
