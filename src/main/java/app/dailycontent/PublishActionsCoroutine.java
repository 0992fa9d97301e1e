package app.dailycontent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui2.ContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that pushes the built action list and the day map into the view model state in a
 * single setState call.
 */
public final class PublishActionsCoroutine extends tj.i_2 implements Function2 {
    public final Map dayMap;
    public final List actions;
    public final DailyViewModel viewModel;

    public PublishActionsCoroutine(DailyViewModel viewModel, ArrayList actions, LinkedHashMap dayMap, rj.a_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.actions = actions;
        this.dayMap = dayMap;
    }

    @Override
    public final rj.a_2 create(Object p1, rj.a_2 $completion) {
        // Each start gets a new instance holding the same list and map references.
        return new PublishActionsCoroutine(this.viewModel, (ArrayList)this.actions, (LinkedHashMap)this.dayMap, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((PublishActionsCoroutine)create((ik.h0_2)p1, (rj.a_2)continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        sj.a_2 coroutineSingletonsVal = sj.a_2.COROUTINE_SUSPENDED;
        nj.t_2.b($result);
        // There is no suspension point, so the body finishes on its first run.
        ContentCallback mFunction1 = new ContentCallback(4, (ArrayList)this.actions, (LinkedHashMap)this.dayMap);
        this.viewModel.setState(mFunction1);
        return Unit.a;
    }
}
