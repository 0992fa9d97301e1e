/*
 * Coroutine body bound to one MeasureViewModel that, when started, applies a DispatchFunction
 * built with 0 as a state update and then finishes with Unit. No step suspends. create ignores the
 * scope argument and copies only the view model, so each invoke runs on a fresh instance.
 */
package app.heartrate2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmitDefaultEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasureViewModel viewModel;

    public EmitDefaultEventLambda(MeasureViewModel measureviewmodel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = measureviewmodel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitDefaultEventLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is cast only to match create's parameter; no value from it is used.
        return ((EmitDefaultEventLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The update is handed to setState as a function, so the view model applies it to its
        // current state.
        DispatchFunction update = new DispatchFunction(0);
        viewModel.setState(update);
        return Unit.INSTANCE;
    }
}
