/*
 * Coroutine body that hands a string key to a repository's store. It holds a UserRepository2, in a
 * field named viewModel, and the key, and each run calls store.update(key) once. create copies
 * both into a new instance bound to the given continuation, and invoke creates that instance and
 * runs it straight away with Unit.
 */
package network;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearStringAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserRepository2 viewModel;
    public final String key;

    public ClearStringAction(final UserRepository2 viewModel, final String key, final Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new ClearStringAction(this.viewModel, this.key, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ClearStringAction) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so store.update is not called.
        ResultKt.throwOnFailure($result);
        // The key is passed exactly as captured, including null if that is what was given.
        this.viewModel.store.update(this.key);
        return Unit.INSTANCE;
    }
}
