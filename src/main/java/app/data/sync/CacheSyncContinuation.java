package app.data.sync;

import cache.CacheRepository;

import app.logging.MessageLogger;

import ab.f_2;

public final class CacheSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CacheRepository repository;
    public CacheRepository source;
    public f_2 cursor;
    public MessageLogger batch;
    public Object result;
    public int label;

    public CacheSyncContinuation(CacheRepository source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks this as a resumed call; syncCache then continues from label using
        // source, cursor and batch saved here.
        return repository.syncCache(this);
    }
}
