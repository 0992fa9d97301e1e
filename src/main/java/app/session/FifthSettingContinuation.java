/*
 * Saves the label and result across suspension of IndexedFlow.emitValue. When resumed, it records
 * the result, sets the sign bit of label and calls emitValue again with null and itself.
 */
package app.session;

import c6.IndexedFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthSettingContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final IndexedFlow owner;

    public FifthSettingContinuation(IndexedFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitValue(null, this);
    }
}
