/*
 * Coroutine body that, when run, hands the owning DailyViewModel a StateReducer built with 15
 * through setState and finishes with Unit without suspending. create clones it around a new
 * completion with the same view model, and invoke chains create and invokeSuspend, so each call
 * runs on a fresh instance.
 */
package app.dailycontent;

import app.ui2.StateReducer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DailyViewModel viewModel;

    public ClearStateCoroutine(DailyViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel=viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation $completion) {
        return new ClearStateCoroutine(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((ClearStateCoroutine)create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletonsVal = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so setState is never reached
        // in that case.
        kotlin.ResultKt.throwOnFailure($result);
        StateReducer mFunction1 = new StateReducer(15);
        this.viewModel.setState((kotlin.jvm.functions.Function1) mFunction1);
        return Unit.INSTANCE;
    }
}
