package app.data.sync;

import app.runtime.MultiHandler;

public final class RangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiHandler repository;
    public MultiHandler service;
    /**
     * Boxed, so each of these four can hold null as well as a value.
     */
    public Long lastModified;
    public Long lastSync;
    public Long startTime;
    public Long endTime;
    public Object result;
    public int label;

    public RangeContinuation(MultiHandler repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; syncRange continues at label with the bounds saved
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncRange(this);
    }
}
