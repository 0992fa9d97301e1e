package app.data.sync;

import app.runtime.MultiHandler;

import java.util.Iterator;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiHandler repository;
    public MultiHandler service;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(MultiHandler repository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call; migrateEvents continues the same iterator position
        // saved here rather than restarting the loop.
        this.label |= Integer.MIN_VALUE;
        return repository.migrateEvents(this);
    }
}
