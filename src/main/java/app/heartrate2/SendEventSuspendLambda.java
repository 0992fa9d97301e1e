/*
 * Coroutine body that runs ContinueMeasuringStep for its MeasureViewModel and completes with Unit.
 * create ignores the scope and builds a fresh instance with the same view model, and invoke then
 * runs invokeSuspend on it. The step runs to completion on the current thread, because no point in
 * this body suspends.
 */
package app.heartrate2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendEventSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasureViewModel viewModel;

    public SendEventSuspendLambda(MeasureViewModel measureviewmodel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = measureviewmodel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendEventSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SendEventSuspendLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Each run builds a new step bound to the captured view model.
        ContinueMeasuringStep update = new ContinueMeasuringStep(viewModel);
        update.run();
        return Unit.INSTANCE;
    }
}
