package app.dailycontent;

import app.ui2.StateReducer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that applies StateReducer 15 to the view model state once. It has no suspension point.
 */
public final class ClearStateCoroutine extends tj.i_2 implements Function2 {
    public final DailyViewModel viewModel;

    public ClearStateCoroutine(DailyViewModel viewModel, rj.a_2 continuation) {
        super(2, continuation);
        this.viewModel=viewModel;
    }

    @Override
    public final rj.a_2 create(Object p1, rj.a_2 $completion) {
        // Each start gets a new instance tied to the same view model.
        return new ClearStateCoroutine(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((ClearStateCoroutine)create((ik.h0_2)p1, (rj.a_2)continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        sj.a_2 coroutineSingletonsVal = sj.a_2.COROUTINE_SUSPENDED;
        nj.t_2.b($result);
        StateReducer mFunction1 = new StateReducer(15);
        this.viewModel.setState(mFunction1);
        return Unit.a;
    }
}
