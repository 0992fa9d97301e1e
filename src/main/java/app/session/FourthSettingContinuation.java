/*
 * State holder for a suspending IndexedFlow.emitValue call. On resumption it keeps the incoming
 * result, ORs the sign bit into label and re-enters emitValue on its owner with null and itself.
 */
package app.session;

import c6.IndexedFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthSettingContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final IndexedFlow owner;

    public FourthSettingContinuation(IndexedFlow owner, Continuation continuation) {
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
