/*
 * Coroutine body that, when run, builds a ScrollToLastDate from the captured LazyListState and
 * CalendarUiModel and passes it, with the captured CoroutineScope, to ik.k0_2.r, then returns Unit
 * at once. create rebuilds the instance with the same three captured values and a new completion,
 * and invoke runs create followed by invokeSuspend.
 */
package app.dailycontent;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ProcessAsyncCoroutine extends tj.i_2 implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final LazyListState dataSource;
    public final CalendarUiModel callback;

    public ProcessAsyncCoroutine(CoroutineScope task, LazyListState lazyList, CalendarUiModel calendarModel, Continuation continuation) {
        super(2, continuation);
        this.scope = task;
        this.dataSource = lazyList;
        this.callback = calendarModel;
    }

    @Override
    public final Continuation create(Object p1, Continuation $completion) {
        ProcessAsyncCoroutine processCoroutineObj = new ProcessAsyncCoroutine(this.scope, this.dataSource, this.callback, $completion);
        return processCoroutineObj;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        // p1 is cast to CoroutineScope, so another argument type throws, yet create ignores it;
        // the scope handed on is always the captured field.
        return ((ProcessAsyncCoroutine)create((CoroutineScope)p1, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletonsVal = CoroutineSingletons.COROUTINE_SUSPENDED;
        nj.t_2.b($result);
        CalendarUiModel calendarModel = this.callback;
        LazyListState dataSource = this.dataSource;
        ScrollToLastDate internalcoroutine = new ScrollToLastDate(dataSource, calendarModel);
        ik.k0_2.r(this.scope, null, null, internalcoroutine, 3);
        return Unit.INSTANCE;
    }
}
