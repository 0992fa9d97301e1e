/*
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once. That body
 * completes in a single step without suspending, so the state update happens on the first resume.
 */
package app.ui2;

import com.quarefen.heartratemonitor.data.model.DateFilterType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that hands the items and the chosen custom filter to the view model as a ContentCallback
 * of kind 2.
 */
public final class ApplyCustomDateFilter extends tj.i_2 implements Function2<Object, Object, Object> {
    public final HistoryViewModel presenter;
    /**
     * Declared as List, but the constructor only accepts an ArrayList, which is why create and
     * invokeSuspend can cast it back.
     */
    public final List items;
    public final DateFilterType.Custom customFilter;

    public ApplyCustomDateFilter(HistoryViewModel handler, ArrayList arrayList, DateFilterType.Custom startTime, Continuation continuation) {
        super(2, continuation);
        this.presenter = handler;
        this.items = arrayList;
        this.customFilter = startTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped, and the copy shares the same presenter, items and filter,
        // so each run uses the values captured at construction.
        return new ApplyCustomDateFilter(presenter, (ArrayList) items, customFilter, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyCustomDateFilter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nj.t_2.b(obj);
        DateFilterType.Custom customFilter = this.customFilter;
        ArrayList items = (ArrayList) this.items;
        ContentCallback reducer = new ContentCallback(2, items, customFilter);
        presenter.setState((Function1) reducer);
        return Unit.INSTANCE;
    }
}
