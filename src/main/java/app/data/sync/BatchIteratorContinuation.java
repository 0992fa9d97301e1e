package app.data.sync;

import app.runtime.MultiHandler;

import java.util.Iterator;

public final class BatchIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiHandler repository;
    public MultiHandler service;
    public Iterator iterator;
    public Object result;
    public int label;

    public BatchIteratorContinuation(MultiHandler repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so migrateIdentifies keeps going with the saved
        // iterator instead of restarting from the first element.
        this.label |= Integer.MIN_VALUE;
        return repository.migrateIdentifies(this);
    }
}
