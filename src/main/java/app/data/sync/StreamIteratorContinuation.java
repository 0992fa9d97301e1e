package app.data.sync;

import app.runtime.MultiHandler;

import java.util.Iterator;

public final class StreamIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiHandler repository;
    public MultiHandler service;
    public Iterator iterator;
    public Object result;
    public int label;

    public StreamIteratorContinuation(MultiHandler repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so migrateInterceptedIdentifies continues with the
        // saved iterator rather than iterating again from the start.
        this.label |= Integer.MIN_VALUE;
        return repository.migrateInterceptedIdentifies(this);
    }
}
