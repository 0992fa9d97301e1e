/*
 * Holds the label and result saved across suspension of IndexedFlow.emitValue for the owner it was
 * built with.
 */
package app.session;

import c6.IndexedFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InnerContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final IndexedFlow owner;

    public InnerContinuation(IndexedFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Marks the continuation as resumed and re-enters the owner's suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption while the lower label bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitValue(null, this);
    }
}
