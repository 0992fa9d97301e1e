package app.dailycontent;

import com.quarefen.heartratemonitor.data.model.User;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui2.ContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that hands the day map and user to a ContentCallback reducer in a single setState
 * call, without suspending.
 */
public final class SaveHydrationCoroutine extends tj.i_2 implements Function2 {
    public final DailyViewModel viewModel;
    public final Map map;
    public final User user;
    public SaveHydrationCoroutine(DailyViewModel viewModel, LinkedHashMap map, User user, rj.a_2 continuation) {
        super(2, continuation);
        this.viewModel=viewModel;
        this.map=map;
        this.user=user;

    }

    @Override
    public final rj.a_2 create(Object p1, rj.a_2 $completion) {
        return new SaveHydrationCoroutine(this.viewModel,(LinkedHashMap)this.map, this.user, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        SaveHydrationCoroutine hydrationCoroutineObj = this;
        rj.a_2 $completion2 = (rj.a_2) continuation;
        return ((SaveHydrationCoroutine)hydrationCoroutineObj.create((ik.h0_2)p1, $completion2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        sj.a_2 coroutineSingletonsVal = sj.a_2.COROUTINE_SUSPENDED;
        nj.t_2.b($result);
        // The reducer gets the same map object, so changes made to that map before the reducer
        // runs are seen by it.
        ContentCallback mFunction1 = new ContentCallback(5, (LinkedHashMap)this.map, this.user);
        this.viewModel.setState(mFunction1);
        return Unit.a;
    }
}
