/*
 * Coroutine body for the profile view model that emits a one-off effect instead of changing state.
 * Each run builds a StateFactory with argument 24 and passes it to emitEffect. create copies the
 * owner into a new instance for the given continuation, and invoke runs that copy with Unit as the
 * initial result.
 */
package app.profile;

import id.StateFactory;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadOptionsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileViewModel owner;

    public LoadOptionsAction(final ProfileViewModel owner, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        return new LoadOptionsAction(this.owner, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((LoadOptionsAction) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failure rethrows here, so no effect is emitted.
        ResultKt.throwOnFailure($result);
        StateFactory factory = new StateFactory(24);
        // Goes through emitEffect rather than setState, so the state object is not replaced.
        this.owner.emitEffect(factory);
        return Unit.INSTANCE;
    }
}
