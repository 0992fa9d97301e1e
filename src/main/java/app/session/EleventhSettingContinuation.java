/*
 * Keeps the label and result of a suspended IndexedFlow.emitValue call. On resumption it stores
 * the result, sets the label's sign bit and re-enters emitValue with null and itself.
 */
package app.session;

import c6.IndexedFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EleventhSettingContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final IndexedFlow owner;

    public EleventhSettingContinuation(IndexedFlow owner, Continuation continuation) {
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
