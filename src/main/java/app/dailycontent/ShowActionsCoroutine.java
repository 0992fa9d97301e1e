/*
 * Coroutine body that, when run, applies a ShowStateFunction carrying the measuring flag and
 * actions list to the view model's state through setState, then returns Unit without suspending.
 * create rebuilds it around a new completion with the same view model, flag and list, and invoke
 * chains create and invokeSuspend.
 */
package app.dailycontent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShowActionsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final List actions;
    public final DailyViewModel viewModel;
    public final boolean measuring;

    public ShowActionsCoroutine(DailyViewModel viewModel, boolean isMeasuring, ArrayList actionsList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.measuring = isMeasuring;
        this.actions = actionsList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation $completion) {
        ShowActionsCoroutine showCoroutineObj = new ShowActionsCoroutine(this.viewModel, this.measuring, (ArrayList)this.actions, $completion);
        return showCoroutineObj;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((ShowActionsCoroutine)create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so the state update is skipped.
        kotlin.ResultKt.throwOnFailure($result);
        // The cast holds because the constructor accepts only an ArrayList; the same instance is
        // passed on.
        ShowStateFunction mFunction1 = new ShowStateFunction(this.viewModel, this.measuring, (ArrayList)this.actions);
        this.viewModel.setState((Function1) mFunction1);
        return Unit.INSTANCE;
    }
}
