/*
 * Coroutine body that runs FinishMeasuringStep for its MeasureViewModel and completes with Unit.
 * create ignores the scope and builds a fresh instance holding the same view model, and invoke
 * then runs invokeSuspend on it. The step runs synchronously on whatever thread resumes the
 * coroutine, and no point in this body suspends.
 */
package app.heartrate2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NavigateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasureViewModel viewModel;

    public NavigateSuspendLambda(MeasureViewModel measureviewmodel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = measureviewmodel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigateSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NavigateSuspendLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MeasureViewModel measureViewModel = viewModel;
        // A new step object is created on every run, so no state carries over between invocations.
        new FinishMeasuringStep(measureViewModel).run();
        return Unit.INSTANCE;
    }
}
