package app.data.sync;

import app.runtime.MultiHandler;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiHandler repository;
    public MultiHandler service;
    public int retryCount;
    public Object result;
    public int label;

    public FetchContinuation(MultiHandler repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so runMigrations picks up at label with service and
        // retryCount saved here.
        this.label |= Integer.MIN_VALUE;
        return repository.runMigrations(this);
    }
}
