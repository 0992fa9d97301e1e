package app.data.sync;

import app.runtime.MultiHandler;

import kotlin.jvm.functions.Function1;

public final class ThresholdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiHandler repository;
    /**
     * Kept as a primitive field so the value survives suspension.
     */
    public long timestamp;
    public Function1 callback;
    public Object result;
    public int label;

    public ThresholdContinuation(MultiHandler repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call; migrateSingleEvent then restores timestamp and
        // callback from this frame.
        this.label |= Integer.MIN_VALUE;
        // The three nulls carry nothing on resume.
        return repository.migrateSingleEvent(null, null, null, this);
    }
}
