package app.profile;

import c6.IndexedFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of a suspended IndexedFlow.emitValue call so that it can resume later.
 */
public final class SuspendCallState extends ContinuationImpl {
    public final IndexedFlow dataSource;
    public Object result;
    public int label;

    public SuspendCallState(IndexedFlow dataSource, Continuation completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so emitValue continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.emitValue(null, this);
    }
}
