/*
 * Coroutine body that, when run, pushes a ContentCallback of kind 4 carrying the actions list and
 * day map into DailyViewModel.setState, then finishes with Unit without suspending. create copies
 * the three captured values onto a new instance, and invoke chains create and invokeSuspend.
 */
package app.dailycontent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui2.ContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PublishActionsCoroutine extends tj.i_2 implements Function2<Object, Object, Object> {
    /**
     * Declared as Map and List, but the constructor accepts only LinkedHashMap and ArrayList,
     * which the casts in create and invokeSuspend rely on.
     */
    public final Map dayMap;
    public final List actions;
    public final DailyViewModel viewModel;

    public PublishActionsCoroutine(DailyViewModel viewModel, ArrayList actions, LinkedHashMap dayMap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.actions = actions;
        this.dayMap = dayMap;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation $completion) {
        return new PublishActionsCoroutine(this.viewModel, (ArrayList)this.actions, (LinkedHashMap)this.dayMap, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((PublishActionsCoroutine)create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletonsVal = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nj.t_2.b($result);
        // The list and map are passed on as-is; no copy is made here.
        ContentCallback mFunction1 = new ContentCallback(4, (ArrayList)this.actions, (LinkedHashMap)this.dayMap);
        this.viewModel.setState((kotlin.jvm.functions.Function1) mFunction1);
        return Unit.INSTANCE;
    }
}
