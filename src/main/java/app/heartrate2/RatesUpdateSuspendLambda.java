/*
 * Coroutine body that pushes a new rate list and a flag into the MeasureViewModel state, then
 * completes with Unit. create copies all three captured values into a fresh instance and ignores
 * the scope. invokeSuspend wraps the values in a ListUpdateLambda with variant 0 and passes it to
 * setState.
 */
package app.heartrate2;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RatesUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MeasureViewModel viewModel;
    /**
     * This flag becomes the second argument of ChartUiState.copy, the isEplFilterSelected
     * position.
     */
    public final boolean updateRoute;
    public final List rates;

    public RatesUpdateSuspendLambda(MeasureViewModel measureviewmodel, boolean flag, List list, Continuation continuation) {
        super(2, continuation);
        viewModel = measureviewmodel;
        updateRoute = flag;
        rates = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RatesUpdateSuspendLambda(viewModel, updateRoute, rates, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation)
    {
        return ((RatesUpdateSuspendLambda) create((CoroutineScope) coroutinescope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Variant 0 makes the lambda cast the current state to ChartUiState and keep its
        // isMeasuring and showDateFilter values, so the view model's state must be that type.
        ListUpdateLambda listupdatelambda = new ListUpdateLambda(0, rates, updateRoute);
        viewModel.setState(listupdatelambda);
        return Unit.INSTANCE;
    }

}
