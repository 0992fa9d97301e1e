package app.dailycontent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that applies ShowStateFunction once, using the captured measuring flag and action
 * list. It has no suspension point.
 */
public final class ShowActionsCoroutine extends tj.i_2 implements Function2 {
    public final List actions;
    public final DailyViewModel viewModel;
    public final boolean measuring;

    public ShowActionsCoroutine(DailyViewModel viewModel, boolean isMeasuring, ArrayList actionsList, rj.a_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.measuring = isMeasuring;
        this.actions = actionsList;
    }

    @Override
    public final rj.a_2 create(Object p1, rj.a_2 $completion) {
        // A new instance for each start, sharing the same list reference.
        ShowActionsCoroutine showCoroutineObj = new ShowActionsCoroutine(this.viewModel, this.measuring, (ArrayList)this.actions, $completion);
        return showCoroutineObj;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((ShowActionsCoroutine)create((ik.h0_2)p1, (rj.a_2)continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        sj.a_2 coroutineSingletons = sj.a_2.COROUTINE_SUSPENDED;
        nj.t_2.b($result);
        ShowStateFunction mFunction1 = new ShowStateFunction(this.viewModel, this.measuring, (ArrayList)this.actions);
        this.viewModel.setState(mFunction1);
        return Unit.a;
    }
}
