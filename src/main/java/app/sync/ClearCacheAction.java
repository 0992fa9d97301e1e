/*
 * Coroutine body that removes one key from a SyncRepository's cache. invoke makes a copy for the
 * given continuation through create and runs invokeSuspend with Unit. The body finishes without
 * suspending and returns Unit.
 */
package app.sync;

import app.continuation.ContinuationCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import storage.SyncRepository;

public final class ClearCacheAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final SyncRepository repository;

    public ClearCacheAction(SyncRepository repository, String key, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
    }

    /**
     * The value argument is ignored, and the copy keeps the same repository and key.
     */
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ClearCacheAction(this.repository, this.key, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((ClearCacheAction) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result rethrows its exception before the cache is touched.
        kotlin.ResultKt.throwOnFailure(result);

        SyncRepository repository = this.repository;
        // The cache field must hold a ContinuationCache, or this cast throws ClassCastException.
        ContinuationCache cache = (ContinuationCache) repository.cache;

        String key = this.key;
        cache.clear(key);
        return Unit.INSTANCE;
    }
}
