package app.ui2;

import com.quarefen.heartratemonitor.data.model.DateFilterType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that hands the items and the chosen custom filter to the view model as a StateReducer
 * of kind 2.
 */
public final class ApplyCustomDateFilter extends tj.i_2 implements Function2 {
    public final HistoryViewModel presenter;
    public final List items;
    public final DateFilterType.Custom customFilter;

    public ApplyCustomDateFilter(HistoryViewModel handler, ArrayList arrayList, DateFilterType.Custom startTime, rj.a_2 continuation) {
        super(2, continuation);
        this.presenter = handler;
        this.items = arrayList;
        this.customFilter = startTime;
    }

    @Override
    public final rj.a_2 create(Object obj, rj.a_2 continuation) {
        // The same list reference is passed on, not copied, so later changes to it are visible to
        // every created copy.
        return new ApplyCustomDateFilter(presenter, (ArrayList) items, customFilter, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyCustomDateFilter) create((ik.h0_2) obj, (rj.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        nj.t_2.b(obj);
        DateFilterType.Custom customFilter = this.customFilter;
        // The cast cannot fail because the constructor only accepts an ArrayList.
        ArrayList items = (ArrayList) this.items;
        StateReducer reducer = new StateReducer(2, items, customFilter);
        presenter.updateState(reducer);
        return Unit.INSTANCE;
    }
}
