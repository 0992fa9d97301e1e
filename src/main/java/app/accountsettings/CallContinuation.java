package app.accountsettings;

import c6.IndexedFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended IndexedFlow.emitValue call.
 */
public final class CallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IndexedFlow this$0;

    public CallContinuation(IndexedFlow indexedFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = indexedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resumption. emitValue is re-entered with a null
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitValue(null, this);
    }
}
