package app.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HasNoSessionContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final PreferencesRepository owner;

    public HasNoSessionContinuation(PreferencesRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so hasNoSession continues from the label saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasNoSession(this);
    }
}
