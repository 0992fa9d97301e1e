package app.dailycontent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that hands ScrollToLastDate to ik.k0_2.r with the stored scope. It returns right
 * after, without suspending itself.
 */
public final class ProcessAsyncCoroutine extends tj.i_2 implements Function2 {
    public final ik.h0_2 scope;
    public final h1.c0_2 dataSource;
    public final CalendarUiModel callback;

    public ProcessAsyncCoroutine(nk.f_2 task, h1.c0_2 lazyList, CalendarUiModel calendarModel, rj.a_2 continuation) {
        super(2, continuation);
        this.scope = task;
        this.dataSource = lazyList;
        this.callback = calendarModel;
    }

    @Override
    public final rj.a_2 create(Object p1, rj.a_2 $completion) {
        // create casts the scope back to nk.f_2, so only that type may be stored in the field.
        ProcessAsyncCoroutine processCoroutineObj = new ProcessAsyncCoroutine((nk.f_2)this.scope, this.dataSource, this.callback, $completion);
        return processCoroutineObj;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((ProcessAsyncCoroutine)create((ik.h0_2)p1, (rj.a_2)continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        sj.a_2 coroutineSingletonsVal = sj.a_2.COROUTINE_SUSPENDED;
        nj.t_2.b($result);
        CalendarUiModel calendarModel = this.callback;
        h1.c0_2 dataSource = this.dataSource;
        ScrollToLastDate internalcoroutine = new ScrollToLastDate(dataSource, calendarModel, null);
        // The scroll coroutine gets the same list and calendar model this one was built with.
        ik.k0_2.r(this.scope, null, null, internalcoroutine, 3);
        return Unit.a;
    }
}
